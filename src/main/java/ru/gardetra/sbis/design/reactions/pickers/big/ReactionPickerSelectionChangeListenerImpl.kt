/*
 * Reacts to a selection change in the emoji picker. It first sends a `ChangeEmotion` intent to the
 * reaction store found by panel id and entity, then closes the picker through the parent
 * fragment's fragment manager. Only ids are stored, since the class must be Parcelable.
 */
package ru.gardetra.sbis.design.reactions.pickers.big

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.bridge.HandlerComponentBridge
import ru.gardetra.sbis.common.util.bridge.connection.fragment.DefaultFragmentConnection
import ru.gardetra.sbis.common.util.bridge.connection.fragment.findParentFragment
import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.design.reactions.pickers.big.store.ReactionStore
import ru.gardetra.sbis.design.reactions.pickers.big.store.getReactionStore
import ru.gardetra.sbis.emoji.api.SbisEmojiPicker
import ru.gardetra.sbis.emoji.api.SbisEmojiSelectionChangeListener
import ru.gardetra.sbis.emoji.model.EmojiId
import java.util.UUID

/**
 * Слушатель переключения состояния добавления реакции
 *
 * @constructor
 * @param objectId идентификатор добавленной панели
 * @param entity сущность, на которую будет добавлена реакция
 */
@Parcelize
class ReactionPickerSelectionChangeListenerImpl(
    private val objectId: UUID,
    private val entity: ReactionEntity
) : SbisEmojiSelectionChangeListener, Parcelable {

    /** @SelfDocumented */
    override fun onSelectionChanged(
        deselectedId: EmojiId?,
        selectedId: EmojiId?,
        bridge: HandlerComponentBridge
    ) {
        val store = bridge.getReactionStore(objectId, entity)
        // The selected id wins; when a reaction is only deselected, `deselectedId` is sent
        // instead. At least one of the two must be non-null, or the `!!` throws.
        store.accept(ReactionStore.Intent.ChangeEmotion((selectedId ?: deselectedId!!).value))

        // This closing step comes after the intent is sent. If no parent fragment is found, the
        // picker is left open.
        bridge.getConnection(DefaultFragmentConnection.Provider())
            .findParentFragment<Fragment>()?.let {
                SbisEmojiPicker.closeEmojiPicker(it.parentFragmentManager)
            }
    }
}
