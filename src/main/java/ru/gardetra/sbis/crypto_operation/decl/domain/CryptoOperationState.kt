package ru.gardetra.sbis.crypto_operation.decl.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Состояние выполнения операции. */
sealed interface CryptoOperationState : Parcelable {

    /** ### Компонент недоступен. */
    @Parcelize
    data object Detached : CryptoOperationState

    /** ### Ожидание выполнения команды. */
    @Parcelize
    data object Idle : CryptoOperationState

    /** ### Инициализация. */
    @Parcelize
    data object Initializing : CryptoOperationState

    /** ### Выполнение. */
    @Parcelize
    data object Processing : CryptoOperationState

    /** ### Выполнение закончилось с результатом [result]. */
    @Parcelize
    data class Result(val result: CryptoOperationResult) : CryptoOperationState
}
