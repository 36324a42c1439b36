/*
 * Turns plan-vacation pushes into single, ungrouped Android notifications with open, change and
 * take actions. The base GroupedNotificationController gets PlanVacationNotificationDataFactory,
 * which parses each message into a PlanVacationNotificationPushModel for createSingleNotification.
 * That method builds three PendingIntents and hands them to PlanVacationNotificationVacation. The
 * open and take intents launch the day-event activity through createVacationIntent, with
 * VacationChoice mapped by the params extension to CalendarOpenEventParams. The change action
 * first tries a main-activity intent carrying TransferVacationDeeplinkAction and otherwise takes
 * the same day-event route.
 */
package ru.gardetra.sbis.calendar.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import ru.gardetra.sbis.calendar.R
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.di.CalendarSingletonComponentProvider
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.deeplink.TransferVacationDeeplinkAction
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.controller.base.GroupedNotificationController
import ru.gardetra.sbis.pushnotification.notification.PushNotification
import ru.gardetra.sbis.pushnotification_utils.PendingIntentSupportUtils
import timber.log.Timber

/**
 * Контроллер для отображения уведомлений о переносе отпуска
 * Логика отображения группы, уведомлений и действий над ними берется из базового класса
 */
class PlanVacationNotificationController(context: Context) :
    GroupedNotificationController<PlanVacationNotificationPushModel>
        (context, PlanVacationNotificationDataFactory()) {

    override fun getPluralsTitleRes(): Int = R.plurals.calendar_plan_vacation

    override fun getContentCategory(): PushContentCategory = CalendarContentCategory()

    // --- Создание нового уведомления

    /**
     * Необходимо ли группировать уведомления
     * Так как нам не нужно группировать нотификации, то false
     */
    override fun needToGroup(): Boolean = false

    /**
     * Создание одиночной нотификации
     */
    override fun createSingleNotification(data: PlanVacationNotificationPushModel, requestCode: Int): PushNotification {
        Timber.d("createSingleNotification docId = ${data.docId}, " +
                "msg = \"${data.message.message}\" data = \"${data.message.data}\" extraData = \"${data.message.extraData}\"")

        if (data.workId == null) {
            Timber.e(
                "error createSingleNotification docId = ${data.docId}, " +
                        "msg = \"${data.message.message}\" data = \"${data.message.data}\" extraData = \"${data.message.extraData}\""
            )
        }

        // Request codes requestCode, +1 and +2 give the three PendingIntents separate identities,
        // since Android matches PendingIntents by request code and intent data but not by extras;
        // for requestCode 10 the card, change and take intents get 10, 11 and 12. The change
        // button falls back to the day-event CHANGE intent when createPendingTransferIntent
        // returns null.
        return PlanVacationNotificationVacation(
            context.applicationContext,
            "",
            data,
            eventCardIntent = createPendingIntent(data.workId!!, data, VacationChoice.OPEN, requestCode),
            eventChangeIntent = createPendingTransferIntent(data, requestCode + 1)
                ?: createPendingIntent(data.workId!!, data, VacationChoice.CHANGE, requestCode + 1),
            eventTakeIntent = createPendingIntent(data.workId!!, data, VacationChoice.TAKE, requestCode + 2),
        )
    }

    // --- Действие на нажатие по нотификации

    /**
     * Создание интента для открытия события
     */
    override fun createIntentForSingle(data: PlanVacationNotificationPushModel, requestCode: Int): PendingIntent? {
        // A tap on the notification body passes docIdLong, not workId, as the workId of the event
        // card; a missing or non-numeric docId makes this method return null.
        return data.docIdLong?.let {
            createPendingIntent(it, data, VacationChoice.OPEN, requestCode)
        }
    }

    /**
     * Wraps the day-event intent with a back stack via pushIntentHelper; FLAG_ONE_SHOT lets each
     * PendingIntent fire once, FLAG_UPDATE_CURRENT refreshes the extras of a matching existing
     * one, and both go through PendingIntentSupportUtils.mutateToImmutableFlagsIfNeeded.
     */
    private fun createPendingIntent(
        docId: Long,
        data: PlanVacationNotificationPushModel,
        choice: VacationChoice,
        requestCode: Int
    ): PendingIntent {
        return pushIntentHelper.createIntentWithBackStack(
            createVacationIntent(docId, data, choice),
            contentCategory,
            requestCode,
            PendingIntentSupportUtils.mutateToImmutableFlagsIfNeeded(
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
            ),
        )
    }

    /**
     * Builds the change-dates intent on the main activity, opening the calendar menu item with a
     * transfer-vacation deeplink; it returns null when the main activity provider or its intent is
     * missing, and the caller then uses the day-event CHANGE intent.
     */
    private fun createPendingTransferIntent(
        data: PlanVacationNotificationPushModel,
        requestCode: Int
    ): PendingIntent? {
        val mainActivityProvider = CalendarCommonComponent.getInstance(context)
            .dependency.getMainActivityProvider()
            ?: return null
        val intent = mainActivityProvider.getMainActivityIntent()?.apply {
            // The deeplink gets docIdLong and workId, either of which may be null, and null for
            // its other two arguments.
            putExtras(
                bundleOf(
                    "NAVIGATION_MENU_POSITION" to MenuNavigationItemType.CALENDAR,
                    "EXTRA_DEEPLINK_ACTION" to TransferVacationDeeplinkAction(
                        data.docIdLong,
                        data.workId,
                        null,
                        null
                    )
                )
            )
        } ?: return null

        return pushIntentHelper.createIntentWithBackStack(
            intent,
            contentCategory,
            requestCode,
            PendingIntentSupportUtils.mutateToImmutableFlagsIfNeeded(
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
            ),
        )
    }

    /**
     * Opens the PLAN_VACATION event by workId, where docId is whichever id the caller passed, and
     * forwards the push's notificationUuid with the choice's open params; with no
     * calendarDayEventActivityProvider a bare Intent() is returned.
     */
    private fun createVacationIntent(docId: Long, msg: PlanVacationNotificationPushModel, choice: VacationChoice): Intent {
        return CalendarSingletonComponentProvider.get(context).dependency
            .calendarDayEventActivityProvider
            ?.getDayEventActivityIntent(
                calendarEventCardUseCase = CalendarDayEventCardArg.OpenEvent.ByWorkId(
                    eventType = EventType.PLAN_VACATION.toString(),
                    workId = docId,
                    profileUuid = null,
                    notificationUuid = msg.message.notificationUuid,
                    openEventParams = choice.params,
                ),
                context = context.applicationContext
            )
            ?: Intent()
    }

    enum class VacationChoice {
        /** Открыть карточку события */
        OPEN,
        /** Изменить даты отпуска */
        CHANGE,
        /** Оставить дату отпуска как есть */
        TAKE,
    }
}

/**
 * This when is exhaustive, so a new VacationChoice constant will not compile until it gets a
 * CalendarOpenEventParams branch here.
 */
private val PlanVacationNotificationController.VacationChoice.params get() = when (this) {
    PlanVacationNotificationController.VacationChoice.OPEN -> CalendarOpenEventParams.Default
    PlanVacationNotificationController.VacationChoice.TAKE -> CalendarOpenEventParams.TakeVacation
    PlanVacationNotificationController.VacationChoice.CHANGE -> CalendarOpenEventParams.ChangeVacation
}
