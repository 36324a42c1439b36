package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

/**
 * *Не найдена заявка на отзыв по сертификату* <p>
 * Optional: <p>
 * properties empty
 */
@Keep
data class SigningNotFound (
    val dummy: Unit? = null
)
