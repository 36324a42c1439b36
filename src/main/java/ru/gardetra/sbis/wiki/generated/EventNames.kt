package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

/**
 * Holder of event name constants; [dummy] is a placeholder property since a data class needs one.
 */
@Keep
data class EventNames(val dummy: Unit? = null) {


    companion object {
        /**
         * A compile-time constant, so its value is inlined into every use site.
         */
        const val DETAILS_HEAD_UPDATE = "DetailsHeadUpdate"
    }
}
