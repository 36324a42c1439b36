/*
 * Parcelable network status with three singleton states, chosen by define from connectivity and
 * request activity.
 */
package ru.gardetra.sbis.crypto_common.data_utils

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.util.NetworkUtils

/** Состояние подключения к сети. */
sealed interface ConnectionStatus : Parcelable {

    /** Нет подключения. */
    @Parcelize
    data object NotConnected : ConnectionStatus

    /** Нет активных запросов. */
    @Parcelize
    data object Connected : ConnectionStatus

    /** Есть активные запросы. */
    @Parcelize
    data object ObtainingData : ConnectionStatus

    companion object {

        fun define(networkUtils: NetworkUtils, hasActiveRequest: Boolean): ConnectionStatus = when {
            // Checked first, so no network yields NotConnected even with an active request;
            // connected plus an active request yields ObtainingData.
            !networkUtils.isConnected -> NotConnected
            hasActiveRequest -> ObtainingData
            else -> Connected
        }
    }
}
