package ru.gardetra.sbis.crm_decl.activities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/** Режим способа отображения визуального компонента, до появления карточки. */
sealed interface ClientActivitiesHeaderMode : Parcelable {

    /** Режим с заголовком. */
    @Parcelize
    data class Default(
        val title: String
    ) : ClientActivitiesHeaderMode

    /** Режим поиска. */
    @Parcelize
    data object Search : ClientActivitiesHeaderMode
}
