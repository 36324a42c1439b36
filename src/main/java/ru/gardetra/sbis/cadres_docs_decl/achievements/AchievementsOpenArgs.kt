package ru.gardetra.sbis.cadres_docs_decl.achievements

import android.os.Parcelable

/**
 * Аргументы открытия экрана поощрения или взыскания.
 */
sealed class AchievementsOpenArgs : Parcelable {

    /** Тип документа. */
    abstract val docType: AchievementsType

    /** Откуда открыт экран. */
    abstract val openFrom: AchievementsOpenFrom

    /** Состояние экрана при открытии. */
    abstract val openScreenState: AchievementsScreenState

    /** Доступные действия. */
    abstract val actionSettings: AchievementsActionSettings
}
