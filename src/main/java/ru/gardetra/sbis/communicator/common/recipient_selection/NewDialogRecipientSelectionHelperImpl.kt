/*
 * Configures the recipient-selection screen for starting a new dialog and turns the finished
 * selection into a PRIVATE, GROUP or EMPTY outcome. The mutable isPersonalDialogsFolderSelected
 * flag is state shared by the methods. While it is true, getTypesConfig returns null, getUseCase
 * passes true into NewPrivateDialog, and handleResult maps a result with at most one person and no
 * departments to PRIVATE. The two selection types live in the companion object and feed both the
 * segment control and the first-use suggestion text. The top view is offered only while the
 * chat-to-dialog feature is active.
 */
package ru.gardetra.sbis.communicator.common.recipient_selection

import android.content.Context

import ru.gardetra.sbis.communication_decl.selection.AlwaysShowSegmentControlBehavior
import ru.gardetra.sbis.communication_decl.selection.FirstUseSuggestion
import ru.gardetra.sbis.communication_decl.selection.FirstUseSuggestionTextPart
import ru.gardetra.sbis.communication_decl.selection.SelectionType
import ru.gardetra.sbis.communication_decl.selection.SelectionTypeId
import ru.gardetra.sbis.communication_decl.selection.SelectionTypesConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientDepartmentId
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult
import ru.gardetra.sbis.communication_decl.selection.top_views.SelectionTopViewConfig
import ru.gardetra.sbis.communicator.common.CommunicatorCommonPlugin
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Реализация [NewDialogRecipientSelectionHelper]
 */
class NewDialogRecipientSelectionHelperImpl(
    private val context: Context
) : NewDialogRecipientSelectionHelper {

    /**
     * Признак того, что выбран специальный элемент "Личные диалоги"
     */
    override var isPersonalDialogsFolderSelected: Boolean = false

    /**
     * Personal parts come first and the group parts are appended to that same list; the trailing
     * newline in the personal text puts the group line below it.
     */
    private fun getFirstUseSuggestion(): FirstUseSuggestion =
        FirstUseSuggestion(personalTextParts().apply { addAll(groupTextParts()) })

    /**
     * Each line is built as a type title in the medium font, a space, the type's font icon, then
     * the explanation text with its own leading space.
     */
    private fun groupTextParts() =
        arrayListOf(
            FirstUseSuggestionTextPart(
                PlatformSbisString.CharSequence(context.getString(R.string.communicator_recipient_selection_type_dialog)),
                fontRes = ru.gardetra.sbis.design.R.font.roboto_medium
            ),
            FirstUseSuggestionTextPart(PlatformSbisString.CharSequence(" ")),
            FirstUseSuggestionTextPart(PlatformSbisString.FontIcon(groupType.icon)),
            FirstUseSuggestionTextPart(PlatformSbisString.CharSequence(" ${context.getString(R.string.communicator_recipient_selection_new_group_dialog_text)}"))
        )

    private fun personalTextParts() =
        arrayListOf(
            FirstUseSuggestionTextPart(
                PlatformSbisString.CharSequence(context.getString(R.string.communicator_recipient_selection_type_private_dialog)),
                fontRes = ru.gardetra.sbis.design.R.font.roboto_medium
            ),
            FirstUseSuggestionTextPart(PlatformSbisString.CharSequence(" ")),
            FirstUseSuggestionTextPart(PlatformSbisString.FontIcon(privateType.icon)),
            FirstUseSuggestionTextPart(PlatformSbisString.CharSequence(" ${context.getString(R.string.communicator_recipient_selection_new_personal_dialog_text)}\n"))
        )

    /**
     * The config object is built on every call and discarded by takeIf when the plugin reports the
     * feature inactive.
     */
    override fun getSelectionTopViewConfig(): SelectionTopViewConfig? {
        // Включено ли ЧатыВДиалоги?
        return SelectionTopViewConfig(
            viewFactory = NewDialogSelectionTopViewFactory()
        ).takeIf { CommunicatorCommonPlugin.isChatToDialogFeatureActive() }
    }

    /**
     * Returns null while the personal dialogs folder is selected, so in that case no type switcher
     * is configured.
     */
    override fun getTypesConfig(): SelectionTypesConfig? =
        if (!isPersonalDialogsFolderSelected) {
            val availableTypes = listOf(groupType, privateType)
            SelectionTypesConfig(
                types = availableTypes,
                saveKey = "NewDialogRecipientSelection:typeSaveKey",
                visibilityBehavior = AlwaysShowSegmentControlBehavior,
                selectionAvailableTypes = { _, selectedData, _, showDefaultTypes ->
                    when {
                        // Type titles are dropped whenever only icons fit, and a selection of
                        // two or more recipients restricts the choice to the group type.
                        selectedData.size <= 1 -> {
                            when {
                                // A department forces the group type even when it is the only
                                // selection: one department gives only the untitled group type.
                                selectedData.any { it is RecipientDepartmentId } ->
                                    listOf(groupType.copy(text = null))

                                // With zero or one person and showDefaultTypes set, both types are
                                // offered as icons only; otherwise both keep their titles.
                                showDefaultTypes -> availableTypes.map { it.copy(text = null) }

                                else -> availableTypes
                            }
                        }

                        else -> listOf(groupType.copy(text = null))

                    }

                },
                firstUseSuggestion = getFirstUseSuggestion(),
                defaultTypeId = privateType.typeId
            )
        } else {
            null
        }

    override fun getUseCase(): RecipientSelectionUseCase =
        RecipientSelectionUseCase.NewPrivateDialog(isPersonalDialogsFolderSelected)

    /**
     * Failure always wins and gives EMPTY. One person with selectionTypeId equal to the private id
     * gives PRIVATE, and with any other type gives GROUP. Zero persons and no departments give
     * EMPTY, or PRIVATE when the folder flag is set. Two or more persons, or any department, give
     * GROUP.
     */
    override fun handleResult(result: RecipientSelectionResult): NewDialogSelectionResult {
        val personCount = result.data.allPersonsUuids.size
        // Any department makes this false even with zero persons, which routes the result to
        // GROUP.
        val isSingleOrNoPerson = result.data.departments.isEmpty() && personCount < 2
        return when {
            !result.isSuccess() -> NewDialogSelectionResult.EMPTY
            isSingleOrNoPerson -> when {
                isPersonalDialogsFolderSelected -> NewDialogSelectionResult.PRIVATE
                // The result carries the raw id value, so it is compared with privateTypeId.value
                // rather than with the SelectionTypeId itself.
                personCount == 1 -> if (result.selectionTypeId == privateTypeId.value) {
                    NewDialogSelectionResult.PRIVATE
                } else {
                    NewDialogSelectionResult.GROUP
                }

                else -> NewDialogSelectionResult.EMPTY
            }

            else -> NewDialogSelectionResult.GROUP
        }
    }

    /**
     * Shared by all instances; the ids here are what handleResult compares against and what
     * defaultTypeId points to.
     */
    companion object {
        private val groupTypeId = SelectionTypeId("TYPE_GROUP")
        private val privateTypeId = SelectionTypeId("TYPE_PRIVATE")

        private val groupType: SelectionType =
            SelectionType(
                typeId = groupTypeId,
                text = PlatformSbisString.Res(R.string.communicator_recipient_selection_type_dialog),
                icon = SabyIcon.Icon.chat
            )
        private val privateType = SelectionType(
            typeId = privateTypeId,
            text = PlatformSbisString.Res(R.string.communicator_recipient_selection_type_private_dialog),
            icon = SabyIcon.Icon.emptyMessage
        )
    }
}
