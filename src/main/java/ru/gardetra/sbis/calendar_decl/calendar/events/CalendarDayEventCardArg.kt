/*
 * Defines the sealed set of Parcelable arguments that tell a calendar event card what to do:
 * create an event of a given kind, or open an existing event. CreateEvent and OpenEvent are the
 * two sealed branches, so a `when` over the concrete classes is exhaustive and the compiler flags
 * any unhandled variant. Each concrete class is @Parcelize, so it can be passed inside a Bundle or
 * Intent. Parcelize writes only primary-constructor properties. In every class, newTask defaults
 * to true. Create variants share an owner, a date, an analytics key and a customData Bundle. Open
 * variants identify the event by a sale id, a UUID or a work id.
 */
package ru.gardetra.sbis.calendar_decl.calendar.events

import android.os.Bundle
import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Аргументы, определяющие необходимые действия с карточкой события календаря.
 */
@Suppress("LongParameterList")
sealed interface CalendarDayEventCardArg : Parcelable {

    /**
     * В случае false - нужно заменить предыдущий
     */
    val newTask: Boolean

    /**
     * Аргументы, определяющие необходимое действие - Создать событие.
     */
    sealed interface CreateEvent : CalendarDayEventCardArg {
        /**
         * Уникальный ключ для контекста внутри приложения, который реализует платформа.
         * Нужен для определения контекста, откуда открывается шторка.
         */
        val analyticsContextKey: String?

        /**
         * Дополнительные данные для создания события
         */
        val customData: Bundle

        /**
         * Holds a compile-time constant that can be read as CreateEvent.REGULATION_KEY without any
         * instance. No class in this hierarchy reads it.
         */
        companion object {
            const val REGULATION_KEY = "regulation_key"
        }

        /**
         * uuid Владельца нового события
         */
        val profileUuid: UUID?

        /**
         * Дата, на которую открыто создание
         */
        val dateCase: CalendarDayEventDateCase?

        @Parcelize
        class ExpenseReport(
            override val newTask: Boolean = true,
            override val customData: Bundle = Bundle()
        ) : CreateEvent {
            // These three overrides are body properties, not constructor parameters, so Parcelize
            // does not write them. They are still null after unparcelling because the generated
            // creator calls the constructor and the initializers run again. An expense report
            // therefore never carries an owner, a date or an analytics key.
            override val profileUuid: UUID? = null
            // Vacation, like most create variants here, narrows dateCase to a non-null type.
            // ExpenseReport instead fixes it to null, so code reading dateCase through CreateEvent
            // must handle null.
            override val dateCase: CalendarDayEventDateCase? = null
            override val analyticsContextKey: String? = null
        }

        /**
         * Аргументы, определяющие необходимое действие - Создать событие 'Перерыв на обед'
         */
        @Parcelize
        class Lunch(
            override val profileUuid: UUID?,
            override val dateCase: CalendarDayEventDateCase,
            override val analyticsContextKey: String?,
            override val newTask: Boolean = true,
            val customCalendar: UUID? = null,
            override val customData: Bundle = Bundle()
        ) : CreateEvent

        /**
         * Аргументы, определяющие необходимое действие - Создать событие 'БольничныйЛист'
         */
        @Parcelize
        class SickLeave(
            override val profileUuid: UUID?,
            override val dateCase: CalendarDayEventDateCase,
            override val analyticsContextKey: String?,
            override val newTask: Boolean = true,
            override val customData: Bundle = Bundle()
        ) : CreateEvent

        /**
         * Creates a vacation event. It differs from SickLeave only by the required typeInfo. Like
         * the other dated variants, it narrows the inherited nullable dateCase to a non-null
         * CalendarDayEventDateCase, which Kotlin allows for an overriding val.
         */
        @Parcelize
        class Vacation(
            override val profileUuid: UUID?,
            val typeInfo: VacationTypeInfo,
            override val dateCase: CalendarDayEventDateCase,
            override val analyticsContextKey: String?,
            override val newTask: Boolean = true,
            override val customData: Bundle = Bundle()
        ) : CreateEvent

        /**
         * Has the same fields as SickLeave. It is kept as its own class so that a receiver can
         * choose the business-trip flow by type alone.
         */
        @Parcelize
        class BusinessTrip(
            override val profileUuid: UUID?,
            override val dateCase: CalendarDayEventDateCase,
            override val analyticsContextKey: String?,
            override val newTask: Boolean = true,
            override val customData: Bundle = Bundle()

        ) : CreateEvent

        /**
         * Describes a correction of a business trip, identified by correctionUUID, with its
         * cancelled flag and reason. No owner is passed. The date, analytics key, newTask and
         * customData are parcelled as usual.
         */
        @Parcelize
        class BusinessTripCorrection(
            val correctionUUID: UUID,
            val correctionCancelled: Boolean,
            val correctionReason: String,
            override val dateCase: CalendarDayEventDateCase,
            override val analyticsContextKey: String?,
            override val newTask: Boolean = true,
            override val customData: Bundle = Bundle()

        ) : CreateEvent {
            /**
             * Declared in the body, so it is not parcelled and is always null. Callers reading
             * profileUuid through CreateEvent get no owner for this variant.
             */
            override val profileUuid: UUID? = null
        }

        /**
         * Adds an optional department UUID next to the owner. The date is non-null.
         */
        @Parcelize
        class OffsiteWork(
            override val profileUuid: UUID?,
            val profileDepartmentUUID: UUID?,
            override val dateCase: CalendarDayEventDateCase,
            override val analyticsContextKey: String?,
            override val newTask: Boolean = true,
            override val customData: Bundle = Bundle()
        ) : CreateEvent

        /**
         * Has the same fields as OffsiteWork. The separate type is what lets a `when` over
         * CreateEvent send it to a different flow.
         */
        @Parcelize
        class SimpleEvent(
            override val profileUuid: UUID?,
            val profileDepartmentUUID: UUID?,
            override val dateCase: CalendarDayEventDateCase,
            override val analyticsContextKey: String?,
            override val newTask: Boolean = true,
            override val customData: Bundle = Bundle()
        ) : CreateEvent

        /**
         * The only create variant with a free-form eventType string. The value is passed through
         * unchanged.
         */
        @Parcelize
        class Meeting(
            override val profileUuid: UUID?,
            override val dateCase: CalendarDayEventDateCase,
            val eventType: String,
            override val analyticsContextKey: String?,
            override val newTask: Boolean = true,
            override val customData: Bundle = Bundle()
        ) : CreateEvent

        /**
         * Аргументы, определяющие необходимое действие - Создать событие 'Сверхурочная работа'.
         */
        @Parcelize
        class Overtime(
            override val profileUuid: UUID?,
            override val dateCase: CalendarDayEventDateCase?,
            override val analyticsContextKey: String?,
            override val newTask: Boolean = true,
            override val customData: Bundle = Bundle()
        ) : CreateEvent

        /**
         * Requires a TimeOffInputOption in addition to the usual owner, date and analytics key. Of
         * the dated variants, only Overtime keeps dateCase nullable, so TimeOff cannot be created
         * without a date.
         */
        @Parcelize
        class TimeOff(
            override val profileUuid: UUID?,
            val timeOffInputOption: TimeOffInputOption,
            override val dateCase: CalendarDayEventDateCase,
            override val analyticsContextKey: String?,
            override val newTask: Boolean = true,
            override val customData: Bundle = Bundle()
        ) : CreateEvent
    }

    /**
     * Аргументы, определяющие необходимое действие - Открыть событие.
     */
    @Suppress("LongParameterList")
    sealed interface OpenEvent : CalendarDayEventCardArg {

        /**
         * Параметры для открытия события по идентификатору услуги.
         *
         * @param saleId        идентификатор услуги.
         * @param newTask признак добавления новой задачи.
         */
        @Parcelize
        class BySaleId(
            val saleId: Long,
            override val newTask: Boolean = true
        ) : OpenEvent

        /**
         * Параметры для открытия события по общему идентификатору.
         *
         * @param eventUuid      общий идентификатор события.
         * @param newTask        признак добавления новой задачи.
         */
        @Parcelize
        class ByUuid(
            val eventType: String,
            val eventUuid: UUID,
            val documentLoadData: DocumentLoadData? = null,
            val openInEditMode: Boolean = false,
            val docId: Long? = null,
            val profileUuid: UUID?,
            val eventDateFromNotification: String? = null,
            val errorMessage: String? = null,
            val openEventParams: CalendarOpenEventParams = CalendarOpenEventParams.Default,
            val analyticsContextKey: String? = null,
            override val newTask: Boolean = true
        ) : OpenEvent

        /**
         * Параметры для открытия события по его номеру.
         *
         * @param workId идентификатор события.
         * @param newTask         признак добавления новой задачи.
         */
        @Parcelize
        class ByWorkId(
            val eventType: String,
            val workId: Long,
            val profileUuid: UUID?,
            val notificationUuid: UUID? = null,
            val openEventParams: CalendarOpenEventParams = CalendarOpenEventParams.Default,
            val analyticsContextKey: String? = null,
            override val newTask: Boolean = true
        ) : OpenEvent
    }
}
