/*
 * Opens the large reaction panel. It is an emoji picker fed by a reaction data source, with
 * selection and search listeners. The data source and both listeners are built from the same
 * `objectId` and `entity`.
 */
package ru.gardetra.sbis.design.reactions.pickers.big

import android.content.Context
import androidx.fragment.app.FragmentManager
import java.util.UUID
import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.emoji.picker.SbisEmojiPickerImpl

/**
 * Большая панель выбора реакции: пикер эмодзи с данными, поиском и выбором из [ReactionStore][ru.gardetra.sbis.design.reactions.pickers.big.store.ReactionStore].
 */
class ReactionPicker {

    /**
     * Показать большую панель реакций на объект [objectId] типа [entity] в [fragmentManager].
     */
    fun show(
        context: Context,
        objectId: UUID,
        entity: ReactionEntity,
        fragmentManager: FragmentManager,
        animated: Boolean
    ) {
        // A new picker and a new data source are created on every `show` call, and the panel is
        // centred both horizontally and vertically.
        SbisEmojiPickerImpl(ReactionDataSource(objectId, entity)).show(
            context = context,
            fragmentManager = fragmentManager,
            animated = animated,
            horizontalAlignment = HorizontalAlignment.CENTER,
            verticalAlignment = VerticalAlignment.CENTER,
            selectionChangeListener = ReactionPickerSelectionChangeListenerImpl(objectId, entity),
            searchRequestListener = ReactionPickerSearchRequestListenerImpl(objectId, entity)
        )
    }
}
