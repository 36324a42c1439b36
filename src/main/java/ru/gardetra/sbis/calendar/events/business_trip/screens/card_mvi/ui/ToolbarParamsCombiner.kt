/*
 * Bundles the toolbar title and four visibility flags into one ToolbarParams value, in the shape
 * of a five-argument suspend transform.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.BusinessTripCardViewImpl.ToolbarParams

/**
 * Корутинная функция для комбинации параметров toolbar'а
 *
 */
private class ToolbarParamsCombiner : suspend (String, Boolean, Boolean, Boolean, Boolean) -> ToolbarParams {
    /**
     * Arguments map by position, so swapping two Boolean inputs silently swaps which toolbar
     * buttons show.
     */
    override suspend fun invoke(
        title: String, showHistory: Boolean, showClose: Boolean,
        showApply: Boolean, showExpand: Boolean
    ) = ToolbarParams(title, showHistory, showClose, showApply, showExpand)
}
