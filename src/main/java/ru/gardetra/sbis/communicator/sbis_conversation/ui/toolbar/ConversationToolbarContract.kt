package ru.gardetra.sbis.communicator.sbis_conversation.ui.toolbar

import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Контракт шапки переписки.
 */
interface ConversationToolbarContract {

    /** Представление шапки переписки. */
    interface View

    /** Презентер шапки переписки. */
    interface Presenter<VIEW : View> : BasePresenter<VIEW>
}
