/*
 * Wraps a category list in a public field and stores it as given.
 */
package com.sydeno.velnezo.models;

import java.util.List;

public class CategoryResult {
    public List<Category> Categories;

    public CategoryResult(List<Category> categories) {
        Categories = categories;
    }
}
