package ru.gardetra.sbis.communicator.contacts_declaration.registry

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationParams
import java.util.UUID

/**
 * Роутер реестра контактов для открытия контента.
 */
interface ContactsRouter {

    /** Привязать роутер к фрагменту. */
    fun initRouter(fragment: Fragment)

    /** Отвязать роутер от фрагмента. */
    fun detachRouter()

    /** Открыть переписку. */
    fun openConversation(params: ConversationParams)

    /** Убрать дополнительный контент. */
    fun removeSubContent()

    /** Показать карточку контакта. */
    fun showProfile(uuid: UUID)

    /** Показать экран верификации. */
    fun showVerificationFragment(registryContainerId: Int)

    /** Начать новую переписку с контактом. */
    fun startNewConversation(personUuid: UUID)
}
