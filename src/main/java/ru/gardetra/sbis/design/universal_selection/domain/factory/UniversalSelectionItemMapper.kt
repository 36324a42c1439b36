/*
 * Turns RecipientViewModel rows into UniversalItem values for the selection list, and turns a
 * UniversalItemId back into a RecipientId. Each item takes its id, subtitle and folder flag from
 * the model's GeneralSelectionInt field, and its folder selectability from the config.
 */
package ru.gardetra.sbis.design.universal_selection.domain.factory

import ru.gardetra.sbis.common_views.SearchSpan
import ru.gardetra.sbis.communication_decl.selection.universal.UniversalSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.universal.data.BaseUniversalItemId
import ru.gardetra.sbis.communication_decl.selection.universal.data.UniversalItemId
import ru.gardetra.sbis.design_selection.contract.data.SelectionItemMapper
import ru.gardetra.sbis.recipients.generated.GeneralSelectionIntId
import ru.gardetra.sbis.recipients.generated.RecipientId
import ru.gardetra.sbis.recipients.generated.RecipientViewModel
import javax.inject.Inject

/**
 * Mapper from [RecipientViewModel] to [UniversalItem]
 */
internal class UniversalSelectionItemMapper @Inject constructor(
    private val config: UniversalSelectionConfig
) : SelectionItemMapper<RecipientViewModel, RecipientId, UniversalItem, UniversalItemId> {

    /**
     * Reverses the id step in map: the same value becomes the GeneralSelectionIntId field of a new
     * RecipientId.
     */
    override fun getId(id: UniversalItemId): RecipientId = RecipientId().apply {
        setFieldGeneralSelectionIntId(GeneralSelectionIntId(id.value))
    }

    override fun map(model: RecipientViewModel): UniversalItem {
        // requireNotNull throws IllegalArgumentException if the model has no GeneralSelectionInt
        // field.
        val data = requireNotNull(model.data.getFieldGeneralSelectionInt())

        val id = BaseUniversalItemId(data.id)
        val title = model.displayTitle
        val description = data.subtitle
        // Each name highlight range keeps its start and end offsets as a SearchSpan.
        val searchHighlights = model.nameHighlight.map { SearchSpan(it.start, it.end) }
        val foldersSelectable = config.isFoldersSelectable

        return BaseUniversalItem(
            id, title, description, data.isFolder, foldersSelectable, searchHighlights
        )
    }
}
