package ru.gardetra.sbis.login.common.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Набор событий от сценариев авторизации
 */
sealed interface AuthHostAction : Parcelable {
    /** об этом действии хост узнает с помощью ожидания результатов фрагмента */
    @Parcelize
    data object Back : AuthHostAction

    /**  об этом действии хост узнает с помощью ожидания результатов фрагмента */
    @Parcelize
    data object Close : AuthHostAction
}
