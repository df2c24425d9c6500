/*
 * Binding variable ids: STATE_PROPERTY selects the view model, ALL marks whole-value changes.
 */
package com.sydeno.spinner;

public class BindingIds {
  public static final int ALL = 0;
  public static final int STATE_PROPERTY = 15;
}
