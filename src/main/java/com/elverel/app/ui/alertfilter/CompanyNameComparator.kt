package com.elverel.app.ui.alertfilter

import com.elverel.app.model.Company2

/**
 * A Comparator used to sort a list of Company2 objects by name.
 */
internal class CompanyNameComparator<T> : Comparator<T> {
    /**
     * Natural String order, case-sensitive, so "Zeta" sorts before "alpha". Both arguments must be
     * Company2.
     */
    override fun compare(s1: T, s2: T): Int {
        return compareValues((s1 as Company2).name, (s2 as Company2).name)
    }
}
