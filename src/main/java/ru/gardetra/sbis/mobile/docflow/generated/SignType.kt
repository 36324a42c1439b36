/*
 * Lists four signature states: not signed, foreign, mine, and both.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

/**
        Перечисление типов подписи.
    
     */
@Keep
enum class SignType {
    NOT_SIGNED,
    FOREIGN,
    MINE,
    BOTH
}
