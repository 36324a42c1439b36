package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** Параметры периодического создания работы */
@Parcelize
@Keep
data class Periodicity (

    /** Признак ежедневного повторения события */
    var repeatEveryDay: Boolean = false,

    /** Дни, когда создается событие */
    var daysOfWeek: HashSet<CalendarDayOfWeek> = hashSetOf(),

    /** Признак того что событие сгенерировано */
    var isMaterialized: Boolean = false,

    /** Идентификатор основной работы, для сгенерированных событий */
    var parentWorkId: Long? = null,

    /** Признак того что периодичность настроена через рез.встречи */
    var isPeriodicByFreqSettings: Boolean = false

) : Parcelable
