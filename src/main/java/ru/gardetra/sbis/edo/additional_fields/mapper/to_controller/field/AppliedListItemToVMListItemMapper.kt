package ru.gardetra.sbis.edo.additional_fields.mapper.to_controller.field

import ru.gardetra.sbis.appliedfields.generated.VMListItem
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.AppliedListItem

/**
 * Operation mapping a list of [AppliedListItem] entities, used in a project, to a list of [VMListItem] entities.
 */
internal object AppliedListItemToVMListItemMapper : (List<AppliedListItem>) -> ArrayList<VMListItem> {
    /**
     * Arguments are positional, so their order must match the VMListItem constructor; output keeps
     * input order and is a new ArrayList.
     */
    override fun invoke(from: List<AppliedListItem>): ArrayList<VMListItem> = ArrayList(from.map {
        VMListItem(
            it.id,
            it.cloudId.toString(),
            it.title,
            it.subtitle,
            it.isFolder
        )
    })
}
