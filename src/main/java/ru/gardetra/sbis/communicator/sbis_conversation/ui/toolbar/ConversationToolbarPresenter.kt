package ru.gardetra.sbis.communicator.sbis_conversation.ui.toolbar

/**
 * Заглушка подзаголовка, пока он не загружен.
 */
internal const val DOTS_FOR_UNLOAD_SUBTITLE = "..."

/** Количество предзагружаемых элементов */
private const val PREFETCH_COUNT = 10

/**
 * Тег для диалогового окна, которое появляется при выходе из треда.
 */
private const val THREAD_EXIT_CONFIRMATION_DIALOG_TAG = "THREAD_EXIT_CONFIRMATION_DIALOG_TAG"

/**
 * Тег для диалогового окна, которое появляется при блокировке собеседника.
 */
private const val BLOCK_PERSON_CONFIRMATION_DIALOG_TAG = "BLOCK_PERSON_CONFIRMATION_DIALOG_TAG"

/**
 * Презентер шапки переписки: держит её представление, пока оно привязано и презентер не уничтожен.
 */
class ConversationToolbarPresenterImpl : ConversationToolbarContract.Presenter<ConversationToolbarContract.View> {

    private var view: ConversationToolbarContract.View? = null

    override fun attachView(view: ConversationToolbarContract.View) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    override fun onDestroy() {
        view = null
    }
}
