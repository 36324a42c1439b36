package ru.gardetra.sbis.communicator.themes_registry.ui.communication

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communicator.declaration.mail.MailCreationOpenParams
import ru.gardetra.sbis.communicator.themes_registry.ThemesRegistryFacade
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chat_creation.ChatCreationFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

// Содержимое контейнеров, в которых реестр тем на планшете открывает создание новой переписки.

/** Выбор получателей нового диалога. */
@Parcelize
internal class ConversationRecipientSelectionFragmentCreator : ContentCreatorParcelable {
    override fun createFragment(): Fragment = ThemesRegistryFacade.themesRegistryDependency
        .getRecipientSelectionFragment(RecipientSelectionConfig(RecipientSelectionUseCase.NewPrivateDialog(false)))
}

/** Создание чата: выбор его участников. */
@Parcelize
internal class ConversationTabChatCreationFragmentCreator : ContentCreatorParcelable {
    override fun createFragment(): Fragment = ChatCreationFragment()
}

/** Создание эл. письма; его открывают, только когда в приложении есть почта. */
@Parcelize
internal class ConversationMailCreationFragmentCreator : ContentCreatorParcelable {
    override fun createFragment(): Fragment = ThemesRegistryFacade.themesRegistryDependency.mailCreationProvider!!
        .createMailCreationFragment(MailCreationOpenParams(mode = MailCreationOpenParams.Mode.NEW))
}
