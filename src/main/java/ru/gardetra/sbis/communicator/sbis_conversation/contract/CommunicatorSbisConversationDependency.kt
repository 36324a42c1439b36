package ru.gardetra.sbis.communicator.sbis_conversation.contract

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communicator.common.conversation.ConversationToolbarEventManager
import ru.gardetra.sbis.communicator.common.navigation.contract.CommunicatorConversationRouter
import ru.gardetra.sbis.communicator.contacts_declaration.controller.ContactsControllerWrapper
import ru.gardetra.sbis.communicator.declaration.feature_checker.CommunicationFeatureChecker
import ru.gardetra.sbis.design.message_view.contract.MessageViewComponentsFactory
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import java.util.UUID

/**
 * Зависимости ui-модуля Диалогов и Чатов.
 */
interface CommunicatorSbisConversationDependency {

    /** Контроллер работы с контактами. */
    val contactsControllerWrapper: ContactsControllerWrapper

    /** Менеджер событий тулбара переписки. */
    val conversationToolbarEventManager: ConversationToolbarEventManager

    /** Контроллер профиля сотрудника (для аватаров). */
    val employeeProfileControllerWrapper: DependencyProvider<EmployeeProfileControllerWrapper>

    /** Контроллер персон. */
    val personControllerWrapper: DependencyProvider<PersonControllerWrapper>

    /** Роутер переписки. */
    val communicatorConversationRouter: CommunicatorConversationRouter

    /** Фабрика компонентов ячейки сообщения. */
    val messageViewComponentsFactory: MessageViewComponentsFactory

    /** Карточка сотрудника. */
    val personCardProvider: PersonCardProvider

    /** Открытие ссылок; null, если не подключено. */
    val openLinkControllerProvider: OpenLinkController.Provider?

    /** Просмотр документов; null, если не подключено. */
    val docWebViewerFeature: DocWebViewerFeature?

    /** Сервис жалоб; null, если жалобы выключены. */
    val complainServiceProvider: ComplainService.Provider?

    /** Создание задач; null, если не подключено. */
    val tasksCreateFeature: TasksCreateFeature?

    /** Проверка фич переписки; null, если не подключено. */
    val communicationFeatureChecker: CommunicationFeatureChecker?

    /** Интент карточки сотрудника [personUuid]. */
    fun createPersonCardIntent(context: Context, personUuid: UUID): Intent =
        personCardProvider.createPersonCardIntent(context, personUuid)
}
