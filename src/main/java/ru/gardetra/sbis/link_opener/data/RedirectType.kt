package ru.gardetra.sbis.link_opener.data

import androidx.annotation.VisibleForTesting

/**
 * Тип редиректа по ссылке.
 */
internal enum class RedirectType {
    /** Ссылка с динамическим редиректом */
    DYNAMIC_LINK,
    /** Любая другая ссылка */
    OTHER;

    companion object {
        @VisibleForTesting
        internal const val REDIRECT_TYPE_KEY = "REDIRECT_TYPE"

        @VisibleForTesting
        internal const val DYNAMIC_LINK_VALUE = "DYNAMIC_LINK"

        /**
         * Возвращает [DYNAMIC_LINK], если по ключу [REDIRECT_TYPE_KEY]
         * в передаваемой мапе parameters значение [DYNAMIC_LINK_VALUE], иначе [OTHER]
         */
        fun from(parameters: Map<String, String>): RedirectType {
            // A missing key returns OTHER at once. A present value maps to DYNAMIC_LINK only on an
            // exact, case-sensitive match with DYNAMIC_LINK_VALUE.
            return when (parameters[REDIRECT_TYPE_KEY] ?: return OTHER) {
                DYNAMIC_LINK_VALUE -> DYNAMIC_LINK
                else -> OTHER
            }
        }
    }
}
