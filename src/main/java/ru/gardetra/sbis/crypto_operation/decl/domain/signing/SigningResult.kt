package ru.gardetra.sbis.crypto_operation.decl.domain.signing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed interface для возврата внешнему модулю результата подписания документов.
 */
sealed interface SigningResult : Parcelable {
    /**
     * Результат успешного подписания документов.
     */
    @Parcelize
    object Success : SigningResult

    /**
     * Результат неудачного подписания документов.
     */
    @Parcelize
    object Failure : SigningResult
}
