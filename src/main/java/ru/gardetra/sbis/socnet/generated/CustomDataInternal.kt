package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Defaults let this be built with no arguments and then filled field by field, since every field
 * is mutable.
 */
@Keep
data class CustomDataInternal(
    /**
     * ID of custom data type
     */
     var id: Short = 0,
    /**
     * TextOnly custom data holder
     */
     var textData: String? = null
)
