package ru.gardetra.sbis.motivation_screens.features.month_pager_container.contract

import android.os.Parcelable
import java.util.Date

/** Результат работы с месячным паджинатором. */
interface MonthPagerContainerResult : Parcelable {

    /** Поставщик результатов. */
    interface Factory : Parcelable {

        /** Формирует результат для выбранного [month]. */
        fun getResultForSelectedMonth(month: Date): MonthPagerContainerResult
    }
}
