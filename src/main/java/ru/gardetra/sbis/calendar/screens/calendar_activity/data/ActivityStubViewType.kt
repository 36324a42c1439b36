package ru.gardetra.sbis.calendar.screens.calendar_activity.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate

/**
 * Типы заглушек в режиме активности в событии.
 */
sealed interface ActivityStubViewType : Parcelable {

    /**
     * Активность недоступна.
     */
    @Parcelize
    data object ActivityUnavailable : ActivityStubViewType

    /**
     * Нет активности, потому что плохой фильтр.
     */
    @Parcelize
    data object BadFilter: ActivityStubViewType

    /**
     * Нет активности, но есть активность в другой ближайший день.
     */
    @Parcelize
    data class NearestActivityDate(val date: LocalDate): ActivityStubViewType

    /**
     * Нет соединения.
     */
    @Parcelize
    data object NoConnection: ActivityStubViewType

    /**
     * Нет активности.
     */
    @Parcelize
    data object NoActivity: ActivityStubViewType

    /**
     * Активность просрочена.
     */
    @Parcelize
    data object ActivityExpired: ActivityStubViewType

}
