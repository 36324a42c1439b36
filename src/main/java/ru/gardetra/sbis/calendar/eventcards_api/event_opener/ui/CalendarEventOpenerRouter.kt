package ru.gardetra.sbis.calendar.eventcards_api.event_opener.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocRequest
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Navigator that performs navigation actions between UI components.
 */
interface CalendarEventOpenerRouter : Router<Fragment> {

    /**
     * Navigate to the day event screen.
     */
    fun showDayEventActivity(arg: CalendarDayEventCardArg.OpenEvent)

    /**
     * Show a dialog with the given message.
     *
     * @param message - error message
     */
    fun showRightDialog(message: String)

    /**
     * Show a dialog notifying that sync is in progress.
     */
    fun showSyncInProgressDialog()

    /**
     * Show a dialog notifying about failure during event sync.
     *
     * @param message - error message
     */
    fun showSyncErrorDialog(message: SbisString)

    /**
     * Open document link.
     *
     * @param url - document link to be opened.
     */
    fun showDocumentLink(url: String)

    /**
     * Navigate to document.
     */
    fun openDocument(request: OpenDocRequest)
}
