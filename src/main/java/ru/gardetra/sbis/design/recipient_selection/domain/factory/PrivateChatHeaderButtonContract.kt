/*
 * Defines the header button for the NewPrivateChat use case. It inflates a fixed layout and puts
 * the meeting icon into it once the view exists. On click, it reports success for the config's
 * request key and then returns a strategy that switches the selection config to the NewChat use
 * case.
 */
package ru.gardetra.sbis.design.recipient_selection.domain.factory

import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.design.recipient_selection.R
import ru.gardetra.sbis.design.recipient_selection.RecipientSelectionPlugin
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.design_selection.contract.header_button.HeaderButtonContract
import ru.gardetra.sbis.design_selection.contract.header_button.HeaderButtonStrategy
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal class PrivateChatHeaderButtonContract : HeaderButtonContract<RecipientItem, FragmentActivity> {

    override fun onViewCreated(view: View) {
        // The layout must contain new_group_icon; otherwise the non-null assertion throws.
        view.findViewById<TextView>(R.id.new_group_icon)!!.setSabyIcon(SabyIcon.Icon.meeting)
    }

    override val layout: Int = R.layout.design_recipient_selection_private_chat_header_button

    override fun onButtonClicked(
        activity: FragmentActivity,
        selectedItems: List<RecipientItem>,
        config: SelectionConfig
    ): HeaderButtonStrategy {
        // The result delegate is notified before the config is rewritten. It is reached through
        // the plugin's singleton component rather than through anything passed in.
        RecipientSelectionPlugin.singletonComponent.recipientSelectionResultDelegate.onSuccess(requestKey = config.requestKey)
        // Callers must pass a RecipientSelectionConfig; any other SelectionConfig makes this cast
        // throw ClassCastException.
        val recipientConfig = config as RecipientSelectionConfig
        // Every mode-related field is taken from NewChat, so selection mode, done button,
        // department unfolding and department selectability match the new use case. The rest of
        // the config, including the request key, is kept by copy.
        return HeaderButtonStrategy(
            configUpdate = recipientConfig.copy(
                useCase = RecipientSelectionUseCase.NewChat,
                selectionMode = RecipientSelectionUseCase.NewChat.selectionMode,
                doneButtonVisibility = RecipientSelectionUseCase.NewChat.doneButtonMode,
                unfoldDepartments = RecipientSelectionUseCase.NewChat.unfoldDepartments,
                departmentsSelectable = RecipientSelectionUseCase.NewChat.isDepartmentsSelectable
            )
        )
    }
}
