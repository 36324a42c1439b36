package ru.gardetra.sbis.crypto_operation.decl.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Причина прерывания операции. */
sealed interface Cause : Parcelable {

    /** ### Отмена пользователем. */
    @Parcelize
    data object Cancel : Cause

    /** ### Ошибка. */
    @Parcelize
    data class Error(val throwable: Throwable?) : Cause
}
