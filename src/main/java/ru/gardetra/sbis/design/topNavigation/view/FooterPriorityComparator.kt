package ru.gardetra.sbis.design.topNavigation.view

private class FooterPriorityComparator<T> : Comparator<Any?> {

    /**
     * Both arguments must be FooterItemData or the cast throws. Items sort by ascending priority.
     */
    override fun compare(a: Any?, b: Any?) =
        compareValues(
            (a as SbisTopNavigationView.FooterItemData).model.content.priority,
            (b as SbisTopNavigationView.FooterItemData).model.content.priority
        )
}
