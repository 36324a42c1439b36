package ru.gardetra.sbis.communicator_support_channel_list.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.UUID
import ru.gardetra.sbis.communicator.declaration.crm.model.CRMChatCreationParams
import ru.gardetra.sbis.communicator.declaration.crm.model.CRMChatOpenParams
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMConversationFragmentFactory

private const val CONSULTATIONS = "CONSULTATIONS"
private const val CONVERSATION = "CONVERSATION"

/**
 * Роутер экранов реестра каналов поддержки: список консультаций канала и переписка.
 *
 * @param fragmentManager менеджер, в контейнере которого открываются экраны
 * @param containerId идентификатор контейнера
 * @param backStack добавлять ли переходы в back stack (под именем экрана)
 * @param crmConversationFeature фабрика экрана переписки
 */
class SupportChannelRouter @AssistedInject constructor(
    @Assisted private val fragmentManager: FragmentManager,
    @Assisted private val containerId: Int,
    @Assisted private val backStack: Boolean,
    private val crmConversationFeature: CRMConversationFragmentFactory
) {

    /** Имена экранов в back stack, на которых показывается кнопка создания консультации. */
    val destinationsWithCreateButton: Set<String> = setOf(CONSULTATIONS)

    /**
     * Открыть переписку.
     *
     * @param conversationId идентификатор переписки
     * @param needBackButton показывать ли в переписке кнопку "назад"
     */
    fun openConversation(conversationId: UUID, needBackButton: Boolean) = open(CONVERSATION) {
        crmConversationFeature.createCRMConversationFragment(
            CRMChatOpenParams(conversationId, needBackButton = needBackButton)
        )
    }

    /**
     * Открыть создание консультации в источнике [sourceId].
     */
    fun createConsultation(sourceId: UUID) = open(CONVERSATION) {
        crmConversationFeature.createCRMConversationFragment(CRMChatCreationParams(sourceId = sourceId))
    }

    /**
     * Открыть список консультаций; фрагмент создаётся только здесь.
     */
    fun openConsultations(createFragment: () -> Fragment) = open(CONSULTATIONS, createFragment)

    private fun open(destination: String, createFragment: () -> Fragment) {
        fragmentManager.beginTransaction()
            .replace(containerId, createFragment())
            .apply { if (backStack) addToBackStack(destination) }
            .commit()
    }
}
