package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Parcelize writes every constructor property, so any added field must be a type it can parcel.
 * All fields are mutable and feed the data class equality and hash, so changing one alters the
 * hash of a stored key.
 */
@Keep
@Parcelize
data class Day2(
    var date: Date,

    var type: EventType = EventType.USUAL,
    //Оформление типа дня
    var drawInfo: EventTypeDrawInfo = EventTypeDrawInfo(),
    //Список с данными о цветах точек активностей
    var dayActivitiesPaintingList: ArrayList<ActivityForPainting> = ArrayList(),
    //Количество событий типа payload
    var payloadEventsCount: Int? = null,
    var mapActivityCount: Int? = null,
    //Количество ожидающих выполнения отчет на календаре
    var reportsCount: Int? = null,
    var dayEventViewModel: DayEventViewModel = DayEventViewModel(),
    //Список с отчетами на конкретный день
    var reports: ArrayList<String> = ArrayList(),
    //Производственный календарь (Просто календарь)
    var productionCalendarDayType: ProductionCalendarDayType = ProductionCalendarDayType.WORKDAY,

    var isBirthday: Boolean = false,
    var isUnwantedVacDay: Boolean = false,
    //график дня
    var workSchedule: Schedule = Schedule(),
    //Количество нарушительских документов
    var violationDocumentsCount: Int? = null,
    //Интенсивность дня
    var busyLevel: ArrayList<Boolean> = ArrayList(),
    var hasEventsData: Boolean = false
) : Parcelable
