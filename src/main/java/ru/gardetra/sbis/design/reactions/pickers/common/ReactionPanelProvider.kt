/*
 * Builds a reaction cloud view and returns it at once, while its data loads in the background.
 * getReactionPanel creates the cloud with a single null item and passes it, with all the
 * arguments, to the shared initializer from ReactionsPlugin.component, which hides the cloud and
 * fills it later. The provider holds no state and is Parcelable, so it can travel in a Bundle.
 */
package ru.gardetra.sbis.design.reactions.pickers.common

import android.content.Context
import android.os.Parcelable
import android.view.View

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.communication_decl.reactions.ReactionMoreButtonClickListener
import ru.gardetra.sbis.communication_decl.reactions.ReactionPickerSettings
import ru.gardetra.sbis.communication_decl.reactions.ReactionSelectionChangeListener
import ru.gardetra.sbis.design.reactions.ReactionsPlugin
import ru.gardetra.sbis.emoji.api.SbisEmojiViewsFactory
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel

/** Фабрика облака реакций. */
@Parcelize
class ReactionPanelProvider : Parcelable {
    /**
     * Получить панель реакций.
     * @param objectId Идентификатор сущности.
     * @param entity Тип сущности. Определяет способ хранения и привязку скрола.
     * @param moreButtonClickListener Обработчик нажатия на кнопку
     * большей панели с эмодзи.
     */
    fun getReactionPanel(
        context: Context,
        objectId: UUID,
        entity: ReactionEntity,
        moreButtonClickListener: ReactionMoreButtonClickListener?,
        selectionChangeListener: ReactionSelectionChangeListener?,
        bigPickerSettings: ReactionPickerSettings?
    ): View {
        // A single null item gives the cloud an initial list; the initializer then replaces it
        // with a skeleton or real data.
        val emojiCloud = SbisEmojiViewsFactory.createEmojiCloud(
            context,
            listOf<SbisEmojiAndCounterViewModel?>(null)
        )

        ReactionsPlugin.component
            .reactionPanelInitializer
            .initialize(
                emojiCloud,
                objectId,
                entity,
                moreButtonClickListener,
                selectionChangeListener,
                bigPickerSettings
            )

        // The view is returned still INVISIBLE, and its content arrives asynchronously.
        return emojiCloud
    }
}
