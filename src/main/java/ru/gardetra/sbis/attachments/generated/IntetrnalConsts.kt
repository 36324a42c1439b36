/*
 * Holds one compile-time constant in a companion object, readable without creating an instance.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Константы для внутреннего использования.
 */
@Keep
data class IntetrnalConsts(val dummy: Unit? = null) {
    companion object {
        /**
         * Typed as Long, so comparisons with Int lengths need a conversion.
         */
        const val FILENAME_LENGTH = 210L
    }
}
