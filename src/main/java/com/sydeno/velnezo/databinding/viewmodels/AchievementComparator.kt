/*
 * Wraps Achievement's own compare method in a Comparator, so achievement lists can be ordered with
 * sortedWith.
 */
package com.sydeno.velnezo.databinding.viewmodels

import com.sydeno.velnezo.models.Achievement

internal object AchievementComparator : Comparator<Achievement> {

    override fun compare(r1: Achievement, r2: Achievement): Int {
        return r1.compare(r2)
    }

}
