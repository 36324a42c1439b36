package ru.gardetra.sbis.design.topNavigation.view

private class FooterPriorityComparator<T> : Comparator<Any?> {

    /**
     * Both arguments must be FooterItemData or the cast throws. Items sort by their behaviour, in the enum order.
     */
    override fun compare(a: Any?, b: Any?) =
        compareValues(
            (a as SbisTopNavigationView.FooterItemData).model.behavior,
            (b as SbisTopNavigationView.FooterItemData).model.behavior
        )
}
