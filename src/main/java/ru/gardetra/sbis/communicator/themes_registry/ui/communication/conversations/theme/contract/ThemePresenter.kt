package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.contract

/**
 * Презентер экрана реестра тем.
 */
interface ThemePresenter {

    /** Открыт список удалённых диалогов. */
    val isDeleted: Boolean

    /** Привязать экран и загрузить в него список. */
    fun attachView(view: ThemeView)

    /** Перейти на вкладку чатов ([isChat]) или диалогов и загрузить её список. */
    fun switchTab(isChat: Boolean)

    /** Отвязать экран. */
    fun detachView()

    /** Освободить ресурсы презентера. */
    fun onDestroy()
}
