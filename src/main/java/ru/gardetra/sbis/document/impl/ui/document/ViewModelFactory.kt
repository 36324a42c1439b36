package ru.gardetra.sbis.document.impl.ui.document

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.UUID
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.document.decl.repository.DocumentActionsRepository
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.faces.toolbar.DocumentToolbarTitleFactory
import ru.gardetra.sbis.document.impl.ui.document.factory.ToolbarMenuFactory
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItemsProvider
import ru.gardetra.sbis.messages_events_wrapper.MessagesEventsWrapper
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * ViewModelFactory для создания экземпляров [DocumentViewModel].
 *
 * @param repository            репозиторий документов.
 * @param actionsRepository     репозиторий для реализации действий над документом.
 * @param loginInterface        интерфейс о текущем пользователе.
 * @param toolbarTitleFactory   фабрика заголовков.
 * @param clipboardManager      [ClipboardManager]
 * @param recipientSelectionManager [RecipientSelectionResultManager]
 * @param readArgs              аргументы просмотра документа.
 * @param ownerFaceUuid         идентификатор лица, под которым держится ссылка.
 * @param mainDetails           данные главной карточки.
 * @param itemsProvider         провайдер списка элементов карточки задачи.
 * @param reviewFeature         фича смены статуса документа.
 * @param messagesEventsWrapper обёртка над сообщениями и событиями
 */
internal class ViewModelFactory(
        private val repository: DocumentRepository,
        private val actionsRepository: DocumentActionsRepository,
        private val loginInterface: LoginInterface,
        private val toolbarTitleFactory: DocumentToolbarTitleFactory,
        private val toolbarMenuFactory: ToolbarMenuFactory,
        private val clipboardManager: ClipboardManager,
        private val recipientSelectionManager: RecipientSelectionResultManager,
        private val readArgs: DocumentRepository.ReadArgs,
        private val editArgs: TasksCreateFeature.EditArgs,
        private val ownerFaceUuid: UUID,
        private val mainDetails: DocumentMainDetails?,
        private val cannotRemoveTaskString: String,
        private val itemsProvider: DocumentItemsProvider<*>,
        private val reviewFeature: ReviewFeature?,
        private val messagesEventsWrapper: MessagesEventsWrapper
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because modelClass is ignored and a DocumentViewModel is always built.
     * This factory must only be asked for DocumentViewModel. For any other class the
     * ClassCastException appears where the result is used as that type, not inside create. Every
     * call builds a new instance from the same constructor arguments, so reuse per owner depends
     * on the ViewModelProvider store.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            DocumentViewModel(
                    repository,
                    actionsRepository,
                    loginInterface,
                    toolbarTitleFactory,
                    toolbarMenuFactory,
                    clipboardManager,
                    recipientSelectionManager,
                    readArgs,
                    editArgs,
                    ownerFaceUuid,
                    mainDetails,
                    cannotRemoveTaskString,
                    itemsProvider,
                    reviewFeature,
                    messagesEventsWrapper
            ) as T
}
