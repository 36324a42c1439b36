package ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chat_creation.presenter

import io.reactivex.disposables.Disposable
import javax.inject.Inject
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chat_creation.contract.ChatCreationPresenter
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chat_creation.contract.ChatCreationView

/**
 * Презентер создания группового чата: по завершении выбора участников в [recipientSelectionManager]
 * переходит к настройкам чата ([ChatCreationState.CHAT_SETTINGS]), по отмене закрывает экран.
 * Выбранные участники остаются в менеджере для экрана настроек.
 */
internal class ChatCreationPresenterImpl @Inject constructor(
    private val recipientSelectionManager: RecipientSelectionResultManager
) : ChatCreationPresenter {

    override val requestKey: String = REQUEST_KEY

    private var view: ChatCreationView? = null
    private var state = ChatCreationState.GROUP_CHAT
    private var subscription: Disposable? = null

    init {
        // Результат прошлого выбора не должен сразу завершить новый подбор участников.
        recipientSelectionManager.clear()
    }

    override fun attachView(view: ChatCreationView) {
        this.view = view
        subscription = recipientSelectionManager.getSelectionResultObservable(REQUEST_KEY).subscribe { result ->
            when {
                result.isSuccess() && state == ChatCreationState.GROUP_CHAT -> {
                    state = ChatCreationState.CHAT_SETTINGS
                    this.view?.showCreationChatSettings()
                }
                result.isCanceled() -> this.view?.closeChatCreation()
            }
        }
    }

    override fun detachView() {
        subscription?.dispose()
        subscription = null
        view = null
    }

    override fun onDestroy() {
        detachView()
    }

    companion object {
        /** Ключ запроса выбора участников. */
        const val REQUEST_KEY = "chat_creation_recipient_selection"
    }
}
