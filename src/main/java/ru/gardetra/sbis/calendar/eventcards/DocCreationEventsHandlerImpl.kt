/*
 * Listens, from construction on, to completed document actions reported by the events command
 * wrapper, and keeps only business trip new or correction events. On the main thread it turns each
 * one into a card-opening intent plus a title and subtitle. A callback registered through
 * subscribeEventActionComplete receives the result. With no callback registered, a system
 * notification is posted instead. The stored callback is the only mutable state, and it is read at
 * delivery time, so registering or clearing it affects only later events.
 */
package ru.gardetra.sbis.calendar.eventcards

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationManagerCompat

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Date

import ru.gardetra.sbis.calendar_decl.calendar.events.DocumentLoadData
import ru.gardetra.sbis.calendar.eventcards.notification.DocSyncErrorNotification
import ru.gardetra.sbis.calendar.eventcards.ui.CalendarDayEventActivity
import ru.gardetra.sbis.calendar.generated.EventAction
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCommandWrapper
import ru.gardetra.sbis.crud.event_controller.EventActionComplete

import timber.log.Timber

/**
 * Класс для обработки событий создания документов календарем и открытия карточки
 *
 * @param eventsCommandWrapper обертка для подписки на события редактирования (создания) документов/событий
 */
class DocCreationEventsHandlerImpl(
        private val applicationContext: Context,
        private val eventsCommandWrapper: CalendarEventsCommandWrapper
) : DocCreationEventsHandler {

    companion object {
        /**
         * A fixed id makes each new notification replace the previous one rather than stack.
         */
        const val NOTIFICATION_ID = Int.MAX_VALUE - 2457
    }

    /**
     * Created on first use, so the manager is only obtained when a notification is actually
     * posted.
     */
    private val notificationManager: NotificationManagerCompat by lazy { NotificationManagerCompat.from(applicationContext) }

    /**
     * Null means nobody is subscribed, which is the case where a notification is shown.
     */
    private var docSyncActionComplete: ((title: String, subtitle: String, complete: EventActionComplete, intent: Intent) -> Unit)? = null

    init {
        // The stream is subscribed as soon as the instance is built, so events arriving before any
        // callback is registered go to notifications.
        subscribeActionCompleteEvent()
    }

    private fun createEventCardIntent(dto: EventDto, errorMessage: String?): Intent {
        // Document id and load data are attached only for new business trips; correction events
        // get just type, uuid and the optional error.
        val isBtNewEvent = dto.type == EventType.BUSINESS_TRIP_NEW
        return CalendarDayEventActivity.getDayEventActivityIntent(dto.type.name, dto.uuid, applicationContext).apply {
            if (isBtNewEvent) {
                dto.documentId?.let { CalendarDayEventActivity.addDocId(this, it) }
                dto.documentUuid?.let { CalendarDayEventActivity.addDocumentLoadData(this, DocumentLoadData(it, true, false, null, false)) }
            }
            errorMessage?.let { CalendarDayEventActivity.addErrorMessage(this, it) }
        }
    }

    /**
     * Any action other than edit or create gives an empty string.
     */
    private fun getActionCompleteSuccessfulString(complete: EventActionComplete, context: Context) = when (complete.action) {
        EventAction.EDIT -> context.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_document_successfully_edited)
        EventAction.CREATE -> context.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_document_successfully_created)
        else -> ""
    }

    private fun getTitleAndSubtitle(complete: EventActionComplete): Pair<String, String> {
        // A null event gives an empty title. For example, an event with duration 3 shows "start -
        // end", while duration 1 shows only the start date.
        val title = complete.event?.let { event ->
            var subtitle = if (event.duration > 1) {
                "${formatToPeriod(event.timeStart)} - ${formatToPeriod(event.timeEnd)}"
            } else {
                formatToPeriod(event.timeStart)
            }
            // Corrections get a fixed correction label in front of the dates; other events use
            // their draw info title.
            if (event.docTypeString == "BTCorrection") {
                subtitle = "${applicationContext.resources.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_business_trip_correction)} $subtitle"
            } else {
                subtitle = "${event.drawInfo.title} $subtitle"
            }
            // в проперти title записали название завявки заявку/коомандировку и дату или период дат
            subtitle
        } ?: ""

        // The subtitle is the error message when one is present, otherwise the success text for
        // the action.
        return title to (complete.errorMessage ?: getActionCompleteSuccessfulString(complete, applicationContext))
    }

    private fun formatToPeriod(date: Date): String = DateFormatUtils.format(date, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)

    @SuppressLint("CheckResult")
    private fun subscribeActionCompleteEvent() {
        eventsCommandWrapper.eventActionCompleteCallback(null)
                .filter {
                    // Events of any other type, or with a null event, are dropped here.
                    it.event?.type == EventType.BUSINESS_TRIP_NEW || it.event?.type == EventType.BUSINESS_TRIP_CORRECTION
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    response.event?.let { event ->
                        val intent = createEventCardIntent(event, response.errorMessage)
                        val (title, subtitle) = getTitleAndSubtitle(response)
                        // The invoke returns Unit, which is non-null, so the elvis branch runs
                        // only when no callback is set.
                        docSyncActionComplete?.invoke(title, subtitle, response, intent)
                                ?: notificationManager.notify(
                                    NOTIFICATION_ID,
                                    DocSyncErrorNotification(applicationContext, title, subtitle, intent).builder
                                    .build()
                            )
                    }
                }) { error ->
                    Timber.e(error)
                }
    }

    override fun subscribeEventActionComplete(docSyncActionComplete: (title: String, subtitle: String, complete: EventActionComplete, intent: Intent) -> Unit) {
        // Replaces any earlier callback, since only one is kept.
        this.docSyncActionComplete = docSyncActionComplete
    }

    override fun unsubscribeEventActionComplete() {
        // After this, later events fall back to notifications.
        this.docSyncActionComplete = null
    }
}
