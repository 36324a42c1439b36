package ru.gardetra.sbis.crypto_operation.decl.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Результат выполнения операции. */
sealed interface CryptoOperationResult : Parcelable {

    /** ### Успех. */
    @Parcelize
    object Success : CryptoOperationResult

    /** ### Ошибка. */
    @Parcelize
    class Failure(val cause: Cause) : CryptoOperationResult
}
