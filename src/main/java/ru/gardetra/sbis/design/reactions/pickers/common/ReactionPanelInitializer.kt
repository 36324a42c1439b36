/*
 * Loads a reaction cloud's data off the main thread and wires up its tap handling once the data is
 * there. initialize hides the cloud and starts the repository fetch on Dispatchers.IO inside the
 * launcher's block. In parallel, a main-thread job waits SKELETON_DELAY_MS and shows placeholder
 * slots only if the fetch is still running. When the fetch succeeds, the skeleton job is
 * cancelled, applyData fills the items, the more button and the selection, and setDelegate routes
 * taps to the repository, the big picker and the listeners. When the fetch fails, the skeleton job
 * is cancelled and the error is only logged.
 */
package ru.gardetra.sbis.design.reactions.pickers.common

import android.content.Context
import android.view.View

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.communication_decl.reactions.ReactionMoreButtonClickListener
import ru.gardetra.sbis.communication_decl.reactions.ReactionPickerSettings
import ru.gardetra.sbis.communication_decl.reactions.ReactionSelectionChangeListener
import ru.gardetra.sbis.communication_decl.reactions.ReactionsFeature
import ru.gardetra.sbis.design.reactions.pickers.utils.OnAttachToWindowLauncher
import ru.gardetra.sbis.emoji.api.SbisEmojiCloudMoreButtonVisibility
import ru.gardetra.sbis.emoji.api.SbisEmojiCloudSelectionDelegate
import ru.gardetra.sbis.emoji.model.EmojiId
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel
import ru.gardetra.sbis.emoji.view.SbisEmojiCloudView

import timber.log.Timber

/**
 * For example, a fetch that takes 50 ms is done before the check, so no placeholders flash; a
 * fetch that takes 300 ms shows them after 100 ms until the data replaces them.
 */
private const val SKELETON_DELAY_MS = 100L
/**
 * Number of null placeholder slots that the skeleton puts into the cloud.
 */
private const val SMALL_PICKER_MAX_ITEM = 7

/** Класс, отвечающий за инициализацию панели реакций. */
class ReactionPanelInitializer(
    private val reactionRepository: ReactionRepository,
    private val reactionsFeature: ReactionsFeature,
) {

    /**
     * Инициализировать панель.
     * @param emojiCloud Целевое облако, в которое будут проинициализированы данные.
     * @param objectId Идентификатор сущности.
     * @param entity Тип сущности. Определяет способ хранения и привязку скрола.
     * @param moreButtonClickListener Обработчик нажатия на кнопку
     */
    fun initialize(
        emojiCloud: SbisEmojiCloudView,
        objectId: UUID,
        entity: ReactionEntity,
        moreButtonClickListener: ReactionMoreButtonClickListener?,
        selectionChangeListener: ReactionSelectionChangeListener?,
        bigPickerSettings: ReactionPickerSettings?,
    ) {
        val dialogAttachedToWindowLauncher = OnAttachToWindowLauncher()

        // Registered on the cloud so that the launcher receives the cloud's attach and detach
        // callbacks.
        emojiCloud.addOnAttachStateChangeListener(dialogAttachedToWindowLauncher)

        // Спрячем облако, пока не подгрузятся данные.
        emojiCloud.visibility = View.INVISIBLE

        dialogAttachedToWindowLauncher.launchOnAttachedToWindow {
            // The context is taken from the cloud and passed along, because getReactionPanelData
            // prepares the emoji view models with it on the IO thread.
            val reactionPanelDataDefer = async(Dispatchers.IO) {
                getReactionPanelData(emojiCloud.context, objectId, entity, bigPickerSettings)
            }

            val skeletonJob = launch(Dispatchers.Main) {
                delay(SKELETON_DELAY_MS)

                // The data can finish during the delay; this check keeps the skeleton from being
                // shown after the fetch is already complete.
                if (!reactionPanelDataDefer.isCompleted) {
                    showSkeleton(emojiCloud)
                }
            }

            try {
                val reactionPanelData = reactionPanelDataDefer.await()
                // Cancelled before applyData, so a skeleton that is still waiting cannot overwrite
                // the loaded items later.
                skeletonJob.cancel()

                applyData(emojiCloud, reactionPanelData)

                // The delegate is set only after a successful load, so this code attaches no tap
                // handling when the fetch fails.
                setDelegate(
                    emojiCloud,
                    objectId,
                    entity,
                    moreButtonClickListener,
                    selectionChangeListener,
                    bigPickerSettings
                )
            } catch (e: Exception) {
                // If the skeleton was already shown, its placeholders stay visible; otherwise the
                // cloud stays INVISIBLE.
                skeletonJob.cancel()
                Timber.d(e)
                // Ошибку пока не обрабатываем.
            }
        }
    }

    private fun showSkeleton(emojiCloud: SbisEmojiCloudView) {
        // The null items are the placeholders; setting the cloud visible here overrides the
        // INVISIBLE state set by initialize.
        emojiCloud.update(List<SbisEmojiAndCounterViewModel?>(SMALL_PICKER_MAX_ITEM) { null })
        emojiCloud.visibility = View.VISIBLE
    }

    private fun applyData(
        emojiCloud: SbisEmojiCloudView,
        reactionPanelData: ReactionPanelData
    ) {
        emojiCloud.update(
            items = reactionPanelData.reactions,
            moreButtonVisibility = if (reactionPanelData.hasMoreEmotions) SbisEmojiCloudMoreButtonVisibility.VISIBLE
            else SbisEmojiCloudMoreButtonVisibility.HIDDEN
        )

        emojiCloud.setSelectedItem(reactionPanelData.selected)

        emojiCloud.visibility = View.VISIBLE
    }

    private fun setDelegate(
        emojiCloud: SbisEmojiCloudView,
        objectId: UUID,
        entity: ReactionEntity,
        moreButtonClickListener: ReactionMoreButtonClickListener?,
        selectionChangeListener: ReactionSelectionChangeListener?,
        bigPickerSettings: ReactionPickerSettings?
    ) {
        emojiCloud.setDelegate(object : SbisEmojiCloudSelectionDelegate {
            override fun onMoreClicked() {
                // The big picker opens only when settings were given, but the more-button listener
                // below is notified either way.
                bigPickerSettings?.let {
                    reactionsFeature.showReactionPicker(
                        emojiCloud.context,
                        it.fragmentManager,
                        true,
                        objectId,
                        entity
                    )
                }

                moreButtonClickListener?.onMoreButtonClicked()
            }

            override fun onSelectionChanged(deselectedId: EmojiId?, selectedId: EmojiId?) {
                // Sends the newly selected id, or the deselected id when the selection is cleared;
                // for example, switching from A to B sends only B, and clearing A sends A.
                reactionRepository.changeEmotionAsync(objectId, entity, (selectedId ?: deselectedId)!!.value)

                // The listener gets the raw string values, with null kept for a side that is
                // absent.
                selectionChangeListener?.onSelectionChanged(deselectedId?.value, selectedId?.value)
            }
        })
    }

    /**
     * Carries the result of the IO fetch to applyData on the main side.
     */
    private inner class ReactionPanelData(
        val reactions: List<SbisEmojiAndCounterViewModel>,
        val selected: EmojiId,
        val hasMoreEmotions: Boolean
    )

    private suspend fun getReactionPanelData(
        context: Context,
        objectId: UUID,
        entity: ReactionEntity,
        bigPickerSettings: ReactionPickerSettings?,
    ): ReactionPanelData {
        val data = reactionRepository.getSmallPikerData(objectId, entity)

        /**
         * Each emotion becomes an emoji with its count converted to Int; prepare(context) runs
         * here, off the main thread, before the UI update.
         */
        val emojiCounterViewModels = data.emotions.map {
            SbisEmojiAndCounterViewModel(
                emoji = SbisEmojiViewModel(emoji = it.emoji)
                    .apply { prepare(context) },
                counter = it.count.toInt()
            )
        }

        /**
         * The more button shows only if the repository reports more emotions and a big picker can
         * be opened; for example, hasMoreEmotions true with null settings gives false.
         */
        return ReactionPanelData(
            emojiCounterViewModels,
            EmojiId(data.selected),
            data.hasMoreEmotions && bigPickerSettings != null
        )
    }
}
