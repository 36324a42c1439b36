/*
 * Sets up how share recipients are selected: a group type and a private type, shown in a segment
 * control that is always visible, with the private type as the default. The config's data handler
 * narrows the offered types to match the current selection. Whether the selection can be completed
 * is decided by TypesConfigDoneBehavior. The companion holds both type definitions, so callers can
 * test a chosen type id with isPersonalType.
 */
package ru.gardetra.sbis.communicator.communicator_share_messages.ui.contacts.ui.utils

import javax.inject.Inject

import ru.gardetra.sbis.communication_decl.selection.AlwaysShowSegmentControlBehavior
import ru.gardetra.sbis.communication_decl.selection.SelectionType
import ru.gardetra.sbis.communication_decl.selection.SelectionTypeId
import ru.gardetra.sbis.communication_decl.selection.SelectionTypesConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientDepartmentId
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Passed to the config as selectedTypeSaveKey.
 */
private const val SAVE_KEY = "ShareRecipientSelection:typeSaveKey"

/**
 * Raw ids wrapped in SelectionTypeId by the two companion types.
 */
private const val TYPE_GROUP   = "TYPE_GROUP"
private const val TYPE_PRIVATE = "TYPE_PRIVATE"

class ShareRecipientSelectionHelper @Inject constructor() {

    fun getTypesConfig(): SelectionTypesConfig {
        // Group type first. The handler returns this same list when both types may be offered. For
        // example, one selected person without select-all gets both types unchanged. Two people,
        // or one department, get only the group type without its title.
        val types = listOf(groupType, personalType)
        return SelectionTypesConfig(
            availableTypes = types,
            selectedTypeSaveKey = SAVE_KEY,
            typeBehavior = AlwaysShowSegmentControlBehavior,
            typeDoneBehavior = TypesConfigDoneBehavior,
            typeDataHandler = { _, selectedItems, _, isSelectAll ->
                // Once several items or a department are selected, only the group type is offered.
                when {
                    // With at most one non-department item selected, both types are offered. In select-all mode, their
                    // title widgets are removed.
                    selectedItems.size <= 1 && selectedItems.none { it is RecipientDepartmentId } ->
                        if (isSelectAll) types.map { it.copy(titleWidget = null) } else types
                    else -> listOf(groupType.copy(titleWidget = null))
                }
            },
            defaultTypeId = personalType.typeId
        )
    }

    companion object {

        /**
         * Group type. When the choice is narrowed, the handler returns a copy of it with
         * titleWidget cleared.
         */
        val groupType =
            SelectionType(
                typeId = SelectionTypeId(TYPE_GROUP),
                titleWidget = PlatformSbisString.Res(R.string.communicator_recipient_selection_type_dialog),
                icon = SabyIcon.Icon.chat
            )

        internal val personalType =
            SelectionType(
                typeId = SelectionTypeId(TYPE_PRIVATE),
                titleWidget = PlatformSbisString.Res(R.string.communicator_recipient_selection_type_private_dialog),
                icon = SabyIcon.Icon.emptyMessage
            )

        /**
         * Compares with == against personalType's id, so only the TYPE_PRIVATE id yields true.
         */
        fun isPersonalType(type: SelectionTypeId): Boolean {
            return type == personalType.typeId
        }
    }
}
