/*
 * Exposes the comments errback channel name as a compile-time string constant.
 */
package ru.gardetra.sbis.comments.generated

import androidx.annotation.Keep

/** Каналы errback комментариев */
@Keep
data class CommentsErrbackChannels(val dummy: Unit? = null) {
	companion object {
		const val COMMENTS: String = "Comments"
	}
}
