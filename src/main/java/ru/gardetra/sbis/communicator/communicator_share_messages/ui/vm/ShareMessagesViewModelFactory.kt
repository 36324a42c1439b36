/*
 * Builds ShareMessagesViewModel for a ViewModelProvider, passing in the share arguments and
 * collaborators it received at construction. Each create call makes a new instance from the same
 * dependencies.
 */
package ru.gardetra.sbis.communicator.communicator_share_messages.ui.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.communication_decl.communicator.share.ShareMessagesArgs
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.communicator.common.util.share.direct_share.DirectShareHelper
import ru.gardetra.sbis.communicator.communicator_share_messages.utils.GetContactsInfoUtil
import ru.gardetra.sbis.communicator.declaration.send_message.SendMessageManager
import ru.gardetra.sbis.communicator.declaration.send_message.SendMessageUseCase

/**
 * Фабрика для создания [ShareMessagesViewModel].
 *
 * @param args                 данные полученные при диплинке с экрана шеринга сообщения
 * @param sendMessageManager   менеджер отправки сообщений
 * @param sendMessageUseCase   юзкейс обработки отправки сообщений
 * @param fileUriUtil          утилита для работы с URI к файлу
 */
internal class ShareMessagesViewModelFactory(
    private val args: ShareMessagesArgs,
    private val sendMessageManager: SendMessageManager,
    private val sendMessageUseCase: SendMessageUseCase,
    private val recipientSelectionManager: RecipientSelectionResultManager,
    private val directShareHelper: DirectShareHelper,
    private val fileUriUtil: FileUriUtil,
    private val getContactsInfoUtil: GetContactsInfoUtil
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast below is sound only because of the class check that precedes it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class fails here with IllegalArgumentException, before anything is
        // built.
        require(modelClass == ShareMessagesViewModel::class.java)
        return ShareMessagesViewModel(
            args = args,
            sendMessageManager = sendMessageManager,
            sendMessageUseCase = sendMessageUseCase,
            recipientSelectionManager = recipientSelectionManager,
            directShareHelper = directShareHelper,
            fileUriUtil = fileUriUtil,
            getContactsInfoUtil = getContactsInfoUtil
        ) as T
    }
}
