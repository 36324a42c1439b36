/*
 * Holds one poll answer option as mutable data: its id, text, author type, vote count and percent,
 * the current user's vote and comments, anchor position, draft state and attachments.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
@Suppress("ALL")
data class PossibleAnswer(
    var id: UUID? = null,
    var text: String = "",
    var authorType: PossibleAnswerAuthorType = PossibleAnswerAuthorType.BY_AUTHOR,
    var count: Int? = null,
    var percent: Int? = null,
    var isMaxResult: Boolean? = null,
    var logo: UUID? = null,
    var logoUrl: String? = null,
    var isMyAnswer: Boolean = false,
    var myComment: String? = null,
    var mySavedComment: String? = null,
    var canComment: Boolean = false,
    var anchor: PossibleAnswerAnchor = PossibleAnswerAnchor(),
    var isDraft: Boolean = false,
    var attachments: ArrayList<Attachment?>? = null,
)
