/*
 * Wraps a shared emotion controller as the repository behind the reaction pickers. Changing a
 * reaction is fire-and-forget, launched on the repository's own coroutine scope. The suspend
 * getters instead switch to Dispatchers.IO, call the controller and turn its results into picker
 * view models. The controller is fetched lazily, so EmotionController.instance() is not called
 * until the first request.
 */
package ru.gardetra.sbis.design.reactions.pickers.common

import android.content.Context
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.design.reactions.pickers.utils.toController
import ru.gardetra.sbis.emoji.api.SbisEmojiPickerData
import ru.gardetra.sbis.emoji.model.EmojiId
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel
import ru.gardetra.sbis.emoji.model.SbisEmojiCategoryViewModel
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel
import ru.gardetra.sbis.emotion.generated.EmotionBigPicker
import ru.gardetra.sbis.emotion.generated.EmotionController
import ru.gardetra.sbis.emotion.generated.EmotionSmallPicker

class ReactionRepositoryImpl(dispatcher: CoroutineDispatcher = Dispatchers.IO) : ReactionRepository {

    /**
     * SupervisorJob stops one failed emotion change from cancelling the scope and with it every
     * later launch.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob())
    private val controller: EmotionController by lazy { EmotionController.instance() }

    /**
     * Each top emotion becomes a prepared emoji paired with its count narrowed to Int, while the
     * selected id is wrapped in EmojiId.
     */
    private fun createEmojiDataFromBigPicker(context: Context, bigPicker: EmotionBigPicker): SbisEmojiPickerData {
        val resultTopEmoji =
            bigPicker.emotions.map {
                SbisEmojiAndCounterViewModel(
                    SbisEmojiViewModel(it.emoji).apply { prepare(context) },
                    it.count.toInt()
                )
            }
        val selectedEmoji = EmojiId(bigPicker.selected)
        val categories = bigPicker.availableEmotions.mapToCategory(context)

        return SbisEmojiPickerData(resultTopEmoji, categories, selectedEmoji)
    }

    /**
     * Returns before the change is made, and the caller learns nothing of its result or failure.
     */
    override fun changeEmotionAsync(objectId: UUID, entityType: ReactionEntity, emotion: String) {
        scope.launch {
            controller.changeMyEmotion(objectId, emotion, entityType.toController())
        }
    }

    /**
     * Only changeEmotionAsync uses the dispatcher given to the constructor, while this and the
     * other getters always run on Dispatchers.IO.
     */
    override suspend fun getBigPickerData(
        context: Context, panelId: UUID, entityType: ReactionEntity
    ): SbisEmojiPickerData = withContext(Dispatchers.IO) {
        createEmojiDataFromBigPicker(
            context, controller.getBigPicker(panelId, entityType.toController())
        )
    }

    override suspend fun getSmallPikerData(objectId: UUID, entityType: ReactionEntity): EmotionSmallPicker =
        withContext(Dispatchers.IO) {
            controller.getSmallPicker(objectId, entityType.toController())
        }

    override suspend fun search(
        context: Context,
        panelId: UUID,
        entityType: ReactionEntity,
        request: String
    ): List<SbisEmojiCategoryViewModel> = withContext(Dispatchers.IO) {
        controller.search(panelId, request, entityType.toController()).mapToCategory(context)
    }
}
