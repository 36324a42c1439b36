/*
 * Common base for message delegates. It holds the router, the view and an Rx disposable container,
 * and passes each lifecycle call on to the child delegates given in the constructor, so one call
 * on a composite covers its whole tree.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.message.delegates

import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.communicator.common.conversation.ConversationRouter
import ru.gardetra.sbis.communicator.sbis_conversation.ui.message.ConversationMessagesContract

/**
 * Базовая реализация делегатов, обрабатывающих сообщения диалога
 */
abstract class ConversationMessagesBaseDelegate(
    private vararg val delegates: ConversationMessagesBaseDelegate
) : ConversationMessagesBaseDelegateContract {

    var router: ConversationRouter? = null

    var view: ConversationMessagesContract.View? = null

    /**
     * Once clear disposes this container, RxJava disposes any later additions at once, so a
     * cleared delegate should not be reused.
     */
    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun clear() {
        compositeDisposable.dispose()
        delegates.forEach(ConversationMessagesBaseDelegate::clear)
    }

    override fun initRouter(router: ConversationRouter?) {
        this.router = router
        delegates.forEach { it.initRouter(router) }
    }

    override fun initView(view: ConversationMessagesContract.View?) {
        this.view = view
        delegates.forEach { it.initView(view) }
    }
}
