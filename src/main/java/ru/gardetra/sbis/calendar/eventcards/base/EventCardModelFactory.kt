/*
 * Builds the event card view model from the extras an Activity passes in a Bundle. Every extra is
 * read once, when the factory is constructed, and the shared collaborators come from the component
 * that CalendarEventCardsComponentProvider.get() returns. The owner UUID is delegated to
 * OwnerUUIDDelegateImpl, which is given the current account's personId; that value is null when
 * currentAccount is null. create() then clears placeholder start and end times and hands
 * everything to EventCardModel. With a null Bundle every extra stays null and fromGrid is false.
 */
package ru.gardetra.sbis.calendar.eventcards.base

import android.os.Build
import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.util.UUID

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegate
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegateImpl
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.info_decl.notification.NotificationSettingsAvailabilityInspector
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.wtm_doc.generated.TimeOffCreationType

/**
 *  Фабрика для создания [EventCardModel].
 *
 * @param  args аргументы, переданные в Activity
 */
internal class EventCardModelFactory(
    args: Bundle?
) : ViewModelProvider.NewInstanceFactory(),
    OwnerUUIDDelegate by OwnerUUIDDelegateImpl(CalendarEventCardsComponentProvider.get().calendarCommonDependency.loginInterface.currentAccount?.personId) {

    /**
     * On API 33 (TIRAMISU) and newer the typed getSerializable is used. Older versions read the
     * value untyped, and the safe cast turns a value of another type into null instead of
     * throwing. Every Serializable extra below repeats this pattern.
     */
    private val eventUUID = args?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.getSerializable("calendar_event_id", UUID::class.java)
        } else {
            @Suppress("DEPRECATION")
            (it.getSerializable("calendar_event_id")) as? UUID
        }
    }
    /**
     * This is null only when args is null; a Bundle without this key yields 0, since getLong falls
     * back to 0.
     */
    private val docId = args?.getLong("CalendarDayEventActivity.EVENT_WORK_ID")
    /**
     * Declared var because create() replaces an epoch-zero value with null; defaultEndTime below
     * is handled the same way.
     */
    private var defaultStartTime =  args?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.getSerializable("CalendarDayEventActivity.EVENT_TIME_START", LocalDateTime::class.java)
        } else {
            @Suppress("DEPRECATION")
            (it.getSerializable("CalendarDayEventActivity.EVENT_TIME_START")) as? LocalDateTime
        }
    }
    private var defaultEndTime = args?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.getSerializable("CalendarDayEventActivity.EVENT_TIME_END", LocalDateTime::class.java)
        } else {
            @Suppress("DEPRECATION")
            (it.getSerializable("CalendarDayEventActivity.EVENT_TIME_END")) as? LocalDateTime
        }
    }
    private val defaultDate = args?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.getSerializable("CalendarDayEventActivity.EVENT_DATE", LocalDate::class.java)
        } else {
            @Suppress("DEPRECATION")
            (it.getSerializable("CalendarDayEventActivity.EVENT_DATE")) as? LocalDate
        }
    }
    /**
     * Collaborators are looked up when the factory is constructed, so the component must already
     * be available at that point.
     */
    private val interactor = CalendarEventCardsComponentProvider.get().eventCardInteractor
    private val rxBus = CalendarEventCardsComponentProvider.get().rxBus
    private val resourceProvider = CalendarEventCardsComponentProvider.get().resourceProvider
    private val errorMessageProvider = CalendarEventCardsComponentProvider.get().errorMessageProvider
    /**
     * This field and the next both cast the same calendarCommonDependency object, so it must
     * implement both DocOpener and NotificationSettingsAvailabilityInspector, or the constructor
     * throws ClassCastException.
     */
    private val docOpener =  CalendarEventCardsComponentProvider.get().calendarCommonDependency as DocOpener
    private val notificationSettingsAvailabilityInspector =
        CalendarEventCardsComponentProvider.get().calendarCommonDependency as NotificationSettingsAvailabilityInspector
    private val profileUUID = args?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.getSerializable("CalendarDayEventActivity.EVENT_PROFILE_UUID", UUID::class.java)
        } else {
            @Suppress("DEPRECATION")
            (it.getSerializable("CalendarDayEventActivity.EVENT_PROFILE_UUID")) as? UUID
        }
    }
    /**
     * A missing key gives false from getBoolean, and the elvis covers a null Bundle.
     */
    private val fromGrid = args?.getBoolean("CalendarDayEventActivity.EVENT_FROM_GRID") ?: false
    private val inputOption = args?.getParcelableUniversally("calendar_input_option", TimeOffCreationType::class.java)
    private val regulation = args?.getParcelableUniversally("calendar_event_regulation", Regulation::class.java)
    private val params = args?.getParcelableUniversally("calendar_document_params", CalendarOpenEventParams::class.java)
    private val showDate = args?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.getSerializable("calendar_show_date", LocalDate::class.java)
        } else {
            @Suppress("DEPRECATION")
            (it.getSerializable("calendar_show_date")) as? LocalDate
        }
    }
    private val analyticsContextKey = args?.getString("analytics_context_key")
    private val loadDaysDataInteractor =  CalendarEventCardsComponentProvider.get().loadDaysDataInteractor

    /**
     * Создает экземпляр [EventCardModel]
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Нулевое время означает, что время не задано
        if (defaultStartTime == LocalDateTime(0L)) {
            // LocalDateTime(0L) is the epoch instant in the default time zone, so only an exact
            // match with it is cleared. The change is made on the factory's own field, so a later
            // create() also passes null.
            defaultStartTime = null
        }
        if (defaultEndTime == LocalDateTime(0L)) {
            defaultEndTime = null
        }
        // modelClass is never checked: the result is always an EventCardModel, so asking this
        // factory for any other ViewModel class fails with ClassCastException at the caller.
        @Suppress("UNCHECKED_CAST")
        return EventCardModel(
            eventUUID = eventUUID,
            docId = docId,
            profileUUID = profileUUID,
            defaultStartTime = defaultStartTime,
            defaultEndTime = defaultEndTime,
            defaultDate = defaultDate,
            interactor = interactor,
            rxBus = rxBus,
            resourceProvider = resourceProvider,
            errorMessageProvider = errorMessageProvider,
            docOpener = docOpener,
            notificationSettings = notificationSettingsAvailabilityInspector,
            ownerUUID = ownerUUID,
            loadDaysDataInteractor = loadDaysDataInteractor,
            params = params,
            inputOption = inputOption,
            regulation = regulation,
            fromGrid = fromGrid,
            showDate = showDate,
            analyticsContextKey = analyticsContextKey
        ) as T
    }
}
