/*
 * Declares the MVIKotlin store contract for opening a calendar event: a single intent carries an
 * EventOpenerRequest, and every outcome reaches the UI as a one-shot label naming the dialog,
 * event screen, link or document to show.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_opener.store

import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocRequest

internal interface CalendarEventOpenerStore : Store<CalendarEventOpenerStore.Intent, CalendarEventOpenerStore.State, CalendarEventOpenerStore.Label> {

    sealed interface Intent {
        data class OpenEventByRequest(val request: EventOpenerRequest) : Intent
    }

    sealed interface Label {
        data object ShowSyncInProgressDialog : Label

        data class ShowEventSyncErrorDialog(
            val message : SbisString
        ) : Label

        data class ShowRightDialog(val message: String) : Label

        data class ShowDayEventActivity(val arg: CalendarDayEventCardArg.OpenEvent) : Label

        data class ShowDocumentLink(val url: String) : Label

        data class OpenDoc(val request: OpenDocRequest) : Label
    }

    /**
     * Holds no data; it is Parcelable only so the factory can save and restore it through a
     * StateKeeper.
     */
    @Parcelize
    class State : Parcelable
}
