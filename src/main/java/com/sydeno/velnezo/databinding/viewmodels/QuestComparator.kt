/*
 * Wraps Quest's own compare method in a Comparator for use with sortedWith.
 */
package com.sydeno.velnezo.databinding.viewmodels

import com.sydeno.velnezo.models.Quest

internal object QuestComparator : Comparator<Quest> {

    override fun compare(r1: Quest, r2: Quest): Int {
        return r1.compare(r2)
    }
}
