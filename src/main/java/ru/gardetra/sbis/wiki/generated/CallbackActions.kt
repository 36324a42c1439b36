/*
 * Holds six action names as string constants. The class carries only a nullable Unit field that
 * defaults to null, so instances built without arguments compare equal.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

@Keep
data class CallbackActions constructor(
    val dummy: Unit? = null
) {
    companion object {
        const val DELETE_AFTER_BIND = "DeleteAfterBind"
        const val DELETE_FROM_FEED = "DeleteFromFeed"
        const val SET_COMMENTS_COUNT = "SetCommentsCount"
        const val SET_FAVORITED_FALSE = "SetFavoritedFalse"
        const val SET_FAVORITED_TRUE = "SetFavoritedTrue"
        const val UPDATE_RATING = "UpdateRating"
    }
}
