/*
 * Routes calendar event actions to the screens and dialogs that show them: documents go to
 * docOpener, event cards to an activity intent, links to a web view activity, and rights, sync
 * error and sync progress messages to OK dialogs. Every method wraps its work in execute and uses
 * the fragment the block receives for its context, child fragment manager or activity start.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_opener.ui

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocRequest
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Реализация роутера для открытия события календаря.
 *
 * @param docOpener       [DocOpener].
 * @param webViewFeature  [WebViewFeature].
 * @param dayEventActivityProvider [CalendarDayEventActivityProvider].
 */
internal class CalendarEventOpenerRouterImpl(
    private val docOpener: DocOpener,
    private val dayEventActivityProvider: CalendarDayEventActivityProvider,
    private val webViewFeature: WebViewFeature
) : FragmentRouter(),
    CalendarEventOpenerRouter {

    /**
     * requireContext throws if the fragment is not attached when the block runs.
     */
    override fun openDocument(request: OpenDocRequest) = execute {
        docOpener.open(it.requireContext(), request)
    }

    /**
     * The provider builds the intent from the event argument, and the fragment itself starts the
     * activity.
     */
    override fun showDayEventActivity(arg: CalendarDayEventCardArg.OpenEvent) = execute {
        it.startActivity(
            dayEventActivityProvider.getDayEventActivityIntent(
                arg,
                it.requireContext()
            )
        )
    }

    /**
     * The url is passed to the web view unchanged.
     */
    override fun showDocumentLink(url: String) = execute {
        webViewFeature.showWebViewActivity(it.requireContext(), url)
    }

    /**
     * Shows an OK dialog with the message, no second text and a fixed tag; the negative button
     * handler closes the dialog's container through its model.
     */
    override fun showRightDialog(message: String) = execute {
        ConfirmationDialog.UseCase.OkDialog(
            message,
            null,
            tag = EVENT_RIGHTS_DIALOG_TAG,
            disableDialogOnNegativeButton = { model, _ -> model.closeContainer() }
        ).show(it.childFragmentManager)
    }

    /**
     * Same dialog as for rights, but the SbisString is resolved against the fragment context
     * first.
     */
    override fun showSyncErrorDialog(message: SbisString) = execute {
        ConfirmationDialog.UseCase.OkDialog(
            message.getString(it.requireContext()),
            null,
            tag = EVENT_SYNC_ERROR_DIALOG,
            disableDialogOnNegativeButton = { model, _ -> model.closeContainer() }
        ).show(it.childFragmentManager)
    }

    /**
     * The text is a fixed string resource, so this dialog takes no argument.
     */
    override fun showSyncInProgressDialog() = execute {
        ConfirmationDialog.UseCase.OkDialog(
            it.requireContext().getString(R.string.calendar_design_sync_in_progress_dialog_text),
            null,
            tag = EVENT_SYNC_PROGRESS_DIALOG_TAG,
            disableDialogOnNegativeButton = { model, _ -> model.closeContainer() }
        ).show(it.childFragmentManager)
    }

    /**
     * Each of the three dialogs has its own tag in the child fragment manager.
     */
    private companion object {
        private const val EVENT_RIGHTS_DIALOG_TAG = "event_rights_dialog_tag"
        private const val EVENT_SYNC_ERROR_DIALOG = "event_sync_error_dialog"
        private const val EVENT_SYNC_PROGRESS_DIALOG_TAG = "event_sync_progress_dialog_tag"
    }
}
