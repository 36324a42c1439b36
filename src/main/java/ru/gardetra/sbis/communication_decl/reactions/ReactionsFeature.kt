package ru.gardetra.sbis.communication_decl.reactions

import android.content.Context
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича реакций.
 */
interface ReactionsFeature : Feature {

    /** Создаёт малую панель реакций для объекта [objectId]. */
    fun createReactionSmallPickerView(
        context: Context,
        objectId: UUID,
        entity: ReactionEntity,
        moreButtonClickListener: ReactionMoreButtonClickListener?,
        selectionChangeListener: ReactionSelectionChangeListener?,
        pickerSettings: ReactionPickerSettings?
    ): View

    /** Панель авторов реакций объекта [objectUuid]. */
    fun getReactionAuthorsPanel(objectUuid: UUID): DialogFragment

    /** Показывает панель авторов реакций объекта [objectUuid]. */
    fun showReactionAuthorsPanel(fragmentManager: FragmentManager, objectUuid: UUID)

    /** Показывает большую панель реакций. */
    fun showReactionPicker(
        context: Context,
        fragmentManager: FragmentManager,
        animated: Boolean,
        objectId: UUID,
        entity: ReactionEntity
    )

    /** Показывает малую панель реакций у [anchor]. */
    fun showReactionSmallPicker(
        fragmentManager: FragmentManager,
        objectId: UUID,
        anchor: View,
        entity: ReactionEntity
    )
}
