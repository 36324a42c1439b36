package ru.gardetra.sbis.design.topNavigation.util

import android.annotation.SuppressLint
import android.view.View
import ru.gardetra.sbis.design.tabs.R
import ru.gardetra.sbis.design.tabs.view.SbisTabsView
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.toolbox_decl.toolbar.TabsHierarchyLevel

/**
 * Утилитный файл для [SbisTopNavigationView]. Node для агрегации работы с [TabsHierarchyLevel] для
 * [SbisTopNavigationView]
 */
@SuppressLint("TensorForeignIdUsageIssue")
fun SbisTopNavigationView.markTabsAsDescendantOfNavigationTopLevelMainItemChild() {
    // Uses the same key and value as the SbisTabsView overload, so marking either view stores an
    // identical level. Changing one without the other makes the two marks disagree.
    setTag(
        R.id.sbis_tabs_view_tag_is_on_nested_level_screen,
        TabsHierarchyLevel.DESCENDANT_OF_TOP_LEVEL_MAIN_ITEM_CHILD
    )
}

/**
 * Utils file for [SbisTopNavigationView]. Node to aggregate work with [TabsHierarchyLevel] for [SbisTopNavigationView]
 *
 */
@SuppressLint("TensorForeignIdUsageIssue")
fun SbisTabsView.markTabsAsDescendantOfNavigationTopLevelMainItemChild() {
    setTag(
        R.id.sbis_tabs_view_tag_is_on_nested_level_screen,
        TabsHierarchyLevel.DESCENDANT_OF_TOP_LEVEL_MAIN_ITEM_CHILD
    )
}
