/*
 * Fills a TabsBuilder with one tab per calendar tab, in list order, each keyed by its tab type's
 * navxId.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import ru.gardetra.sbis.calendar.ui.calendar.main.contract.CalendarViewModelTab
import ru.gardetra.sbis.design.tabs.util.TabsBuilder

internal class TabsBuilderAction(private val calendarTabs: List<CalendarViewModelTab>, private val fragment: CalendarMainFragment) : (TabsBuilder) -> Unit {

    override fun invoke(builder: TabsBuilder) {
        calendarTabs.forEach { tab ->
            builder.tab {
                navxId = tab.tabType.navxId
                content {
                    // Only a DefaultIconTab flagged isTabWithCounter gets the fragment's
                    // countersFlow; every other tab is built without counters, using the toolbar's
                    // current context.
                    if (tab is CalendarViewModelTab.DefaultIconTab && tab.isTabWithCounter) {
                        tab.createTabWithCounter(this, fragment.toolbar.currContext, fragment.countersFlow)
                    } else {
                        tab.createTab(this, fragment.toolbar.currContext)
                    }
                }
            }
        }
    }
}
