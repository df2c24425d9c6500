/*
 * Serializable wrapper for an optional list of boolean answers.
 */
package com.sydeno.velnezo.zebelkhanhelpers

import java.io.Serializable

class BooleanListHolder(
    val answers: List<Boolean>? = null
) : Serializable
