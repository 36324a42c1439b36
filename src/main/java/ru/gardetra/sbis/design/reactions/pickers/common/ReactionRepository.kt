/*
 * Data access for the reaction pickers. The loads are suspend calls, while changeEmotionAsync
 * returns nothing and does not suspend. The panel initializer uses getSmallPikerData and
 * changeEmotionAsync.
 */
package ru.gardetra.sbis.design.reactions.pickers.common

import android.content.Context

import java.util.UUID

import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.emoji.api.SbisEmojiPickerData
import ru.gardetra.sbis.emoji.model.SbisEmojiCategoryViewModel
import ru.gardetra.sbis.emotion.generated.EmotionSmallPicker

interface ReactionRepository {
    suspend fun search(context: Context, panelId: UUID, entityType: ReactionEntity, request: String): List<SbisEmojiCategoryViewModel>

    suspend fun getSmallPikerData(objectId: UUID, entityType: ReactionEntity): EmotionSmallPicker

    suspend fun getBigPickerData(context: Context, panelId: UUID, entityType: ReactionEntity): SbisEmojiPickerData

    /**
     * Not suspend, so the initializer's selection callback calls it directly with the emotion id
     * string.
     */
    fun changeEmotionAsync(objectId: UUID, entityType: ReactionEntity, emotion: String)
}
