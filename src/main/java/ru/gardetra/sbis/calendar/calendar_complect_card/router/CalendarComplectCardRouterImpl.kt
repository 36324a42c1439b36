/*
 * Opens document links in the browser on behalf of the complect card, using the given context.
 */
package ru.gardetra.sbis.calendar.calendar_complect_card.router

import android.content.Context

import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.CommonUtils

/**
 * Роутер
 */
internal class CalendarComplectCardRouterImpl(private val context: Context) : CalendarComplectCardRouter {

    /**
     * The common error string is passed so that it can be shown if the link cannot be opened.
     */
    override fun showDocumentLink(link: String) {
        CommonUtils.openLinkInBrowser(context, link, R.string.common_open_link_browser_error)
    }
}
