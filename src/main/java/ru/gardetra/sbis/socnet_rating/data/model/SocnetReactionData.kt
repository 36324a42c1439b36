/*
 * Holds the reactions for one object. objectIdString is computed once at construction and is left
 * out of equals because it is declared in the class body.
 */
package ru.gardetra.sbis.socnet_rating.data.model

import java.util.UUID
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel

data class SocnetReactionData(
    val reactions: List<SbisEmojiAndCounterViewModel>,
    val objectId: UUID,
    val selected: String,
    val anchorViewTag: String,
    val canReact: Boolean
) {
    val objectIdString = objectId.toString()
}
