/*
 * Builds RxJava streams for one person, given by UUID: one reports whether that person's calendar
 * can be viewed, the other reports their current calendar event as styled text. Each stream
 * registers a controller update callback through the repository and enables it. It then reads one
 * value on an IO thread, and after that emits a fresh value each time an update names that person.
 * Values are delivered on the main thread, and disposing a stream disables its callback
 * subscription. Events become PersonCurrentEventInfo through mapEventToDataPair, which picks an
 * icon, fills a string resource and applies typeface and colour spans.
 */
package ru.gardetra.sbis.calendar.data.persondata

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.PersonCalendarDataCallbackParameter
import ru.gardetra.sbis.calendar.generated.PersonCalendarDataController
import ru.gardetra.sbis.calendar.generated.PersonCalendarDataFilter
import ru.gardetra.sbis.calendar.ui.getEventColor
import ru.gardetra.sbis.calendar_decl.calendar.data.PersonCurrentEventInfo
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.LocaleUtils
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

import timber.log.Timber

/**
 * The two date formatters are per-instance state; within this class, mapEventToDataPair is called
 * only while the calling stream holds its emitter's lock.
 */
internal class CalendarPersonCurrentEventInfoCommand(
    private val repository: CalendarPersonDataRepository,
    private val resourceProvider: ResourceProvider,
    private val themedContext: SbisThemedContext
) {
    /**
     * Чтобы единственный раз не парсить время, храним [DateFormat]
     */
    private val timeFormat = SimpleDateFormat(DateFormatTemplate.ONLY_TIME.template, LocaleUtils.getDefaultLocale)

    /**
     * Чтобы единственный раз не парсить дату, храним [DateFormat]
     */
    private val dateFormat = SimpleDateFormat(
        DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR.template,
        Locale.getDefault()
    )

    /**
     * Gives the fallback icon for an event type; both business trip types share one icon, and any
     * other type, or null, yields no icon.
     */
    private fun getEventTypeIcon(type: EventType?): SabyFontIcon? = when (type) {
        EventType.SICK_LEAVE -> SabyIcon.Icon.sick
        EventType.FACT_VACATION -> SabyIcon.Icon.vacation
        EventType.BUSINESS_TRIP, EventType.BUSINESS_TRIP_NEW -> SabyIcon.Icon.statusDeparted
        EventType.TIME_OFF -> SabyIcon.Icon.selfVacationNull
        EventType.TRUANCY -> SabyIcon.Icon.skeleton
        EventType.DOWNTIME -> SabyIcon.Icon.timeHistory
        EventType.MATERNITY_LEAVE -> SabyIcon.Icon.pacifier
        else -> null
    }

    /**
     * Emits the current permission first, then a refreshed permission for every update that lists
     * this UUID. The first read is outside any try, so if it throws, Observable.create passes the
     * exception to onError and the stream ends.
     */
    private fun getPersonCalendarAvailability(uuid: UUID): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            val subscription = repository.setPersonCalendarPermissionUpdateCallback(
                object : PersonCalendarDataController.PermissionUpdatedCallback() {
                    override fun onEvent(personUuidList: ArrayList<UUID>) {
                        try {
                            // Updates that list only other persons are ignored, so this stream
                            // emits nothing for them.
                            if (personUuidList.contains(uuid)) {
                                synchronized(emitter) {
                                    emitter.onNext(repository.getPersonCalendarPermissionRefresh(uuid))
                                }
                            }
                        } catch (e: Exception) {
                            // A failing refresh is only logged: no value is emitted, and the
                            // stream stays open for later updates.
                            Timber.w(e)
                        }
                    }
                }
            )
            // Disposing the stream disables the controller subscription, so the callback stops
            // firing for this emitter.
            emitter.setCancellable(subscription::disable)
            // Enabled before the first read, so an update that arrives during that read still
            // produces a refresh emission. Each read and its emission hold the emitter's lock, so a
            // refresh on the controller's thread never overlaps the first read, and the later read
            // is emitted later.
            subscription.enable()
            synchronized(emitter) {
                emitter.onNext(repository.getPersonCalendarPermission(uuid))
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Follows the same pattern as the availability stream, but each value is an event mapped
     * through mapEventToDataPair. A null event is emitted as an empty PersonCurrentEventInfo
     * rather than skipped.
     */
    private fun getPersonCurrentEventInfo(uuid: UUID, date: Date?): Observable<PersonCurrentEventInfo> {
        return Observable.create<PersonCurrentEventInfo> { emitter ->
            val filter = PersonCalendarDataFilter(uuid, date)
            val subscription = repository.setCurrentEventRefreshCallback(
                object : PersonCalendarDataController.PersonCurrentActivityUpdatedCallback() {
                    override fun onEvent(eventParameter: PersonCalendarDataCallbackParameter) {
                        try {
                            // Only the person UUID of the update's filter is compared. An update
                            // for this person carrying another date still triggers a refresh, and
                            // that refresh uses this stream's own date.
                            if (eventParameter.personCalendarDataFilter.personUuid == uuid) {
                                synchronized(emitter) {
                                    emitter.onNext(mapEventToDataPair(repository.getCurrentEventRefresh(filter)))
                                }
                            }
                        } catch (e: Exception) {
                            Timber.w(e)
                        }
                    }
                }
            )
            emitter.setCancellable(subscription::disable)
            subscription.enable()
            // As above, the lock keeps a refresh from reading, mapping with the shared date formats
            // or emitting while the first value does, so the later read is emitted later.
            synchronized(emitter) {
                emitter.onNext(mapEventToDataPair(repository.getCurrentEvent(filter)))
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Turns a nullable event into display info. Example: an all-day TIME_OFF event with no icon
     * name in drawInfo gets the selfVacationNull icon. Its time-off string is filled with that
     * icon's symbol, the title and the end date only. A timed event of the same type instead uses
     * the single-event string with the start date, start time and end time.
     */
    internal fun mapEventToDataPair(event: EventDto?): PersonCurrentEventInfo {
        return if (event != null) {
            // An icon name from drawInfo takes priority; the type-based icon is used only when
            // this let expression yields null.
            val icon = event.drawInfo.icon?.let { SabyIcon.fromWebName(it) } ?: getEventTypeIcon(event.type)

            // A missing title becomes an empty string, so the format argument is never null.
            val title = event.drawInfo.title ?: ""
            val eventFullName = if (event.allDayLong) {
                val formatResId = if (event.type == EventType.TIME_OFF)
                    R.string.calendar_design_person_data_timeoff_all_day_event
                else
                    R.string.calendar_design_person_data_all_day_event

                resourceProvider.getString(
                    formatResId,
                    icon?.symbol.orEmpty(),
                    title,
                    dateFormat.format(event.timeEnd)
                )
            } else {
                resourceProvider.getString(
                    R.string.calendar_design_person_data_single_event,
                    icon?.symbol.orEmpty(),
                    title,
                    dateFormat.format(event.timeStart),
                    timeFormat.format(event.timeStart),
                    timeFormat.format(event.timeEnd)
                )
            }

            val fullName = SpannableStringBuilder(eventFullName)
            val typefaceSpan =
                CustomTypefaceSpan(icon?.getTypeface(themedContext) ?: TypefaceManager.getRobotoRegularFont(themedContext))
            // Only the first character gets the icon's typeface, or the Roboto regular font when
            // there is no icon.
            fullName.setSpan(typefaceSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val textColorSpan = ForegroundColorSpan(TextColor.DEFAULT.getValue(themedContext))
            // The default text colour covers the whole text, including that first character.
            fullName.setSpan(textColorSpan, 0, fullName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The background colour comes from the event type's colour, not from drawInfo; the
            // document UUID and document type string pass through unchanged.
            PersonCurrentEventInfo(
                fullName,
                event.type.getEventColor(true).getBackgroundColor(themedContext),
                event.documentUuid,
                event.docTypeString
            )
        } else {
            // With no current event, the info is built by its no-argument constructor.
            PersonCurrentEventInfo()
        }
    }

    /**
     * Each function builds a new command and repository over
     * PersonCalendarDataController.instance(), so separate streams share no formatter or callback
     * state. No controller read happens until the returned Observable is subscribed.
     */
    companion object {
        /**
         * Команда получения [Observable] текущего мероприятия в полном описании для конкретной персоны по uuid.
         *
         * Используем [Observable], чтобы иметь возможность передать событие изменения данных.
         */
        fun createPersonCurrentEventInfoObservable(
            uuid: UUID,
            date: Date?,
            resourceProvider: ResourceProvider,
            themedContext: SbisThemedContext
        ): Observable<PersonCurrentEventInfo> {
            return CalendarPersonCurrentEventInfoCommand(
                CalendarPersonDataRepository(DependencyProvider.create { PersonCalendarDataController.instance() }),
                resourceProvider,
                themedContext
            ).getPersonCurrentEventInfo(uuid, date)
        }

        /**
         * Команда получения [Observable] возможности получения календаря для конкретной персоны по uuid.
         *
         * Используем [Observable], чтобы иметь возможность передать событие изменения прав доступа.
         */
        fun createPersonCalendarAvailabilityObservable(
            uuid: UUID,
            resourceProvider: ResourceProvider,
            themedContext: SbisThemedContext
        ): Observable<Boolean> {
            return CalendarPersonCurrentEventInfoCommand(
                CalendarPersonDataRepository(DependencyProvider.create { PersonCalendarDataController.instance() }),
                resourceProvider,
                themedContext
            ).getPersonCalendarAvailability(uuid)
        }
    }
}
