package ru.gardetra.sbis.motivation_screens.features.month_pager.contract

import android.os.Parcelable

/** Провайдер месячного репо данных. */
interface MonthRepositoryProvider : Parcelable {
    /** Ссылка на репо. */
    val repository: MonthsRepository
}
