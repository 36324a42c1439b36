package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.contract

import android.os.Bundle

import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.ThemeBottomCheckAction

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

    /** Фильтр реестра (строка поиска) изменился: загрузить список заново. */
    fun filterChanged(args: Bundle)

    /** Открыть создание нового диалога: выбор получателей. */
    fun showNewDialogCreation()

    /** Массовые действия над отмеченными темами текущего реестра, в порядке кнопок панели. */
    fun prepareThemeBottomCheckAction(): List<ThemeBottomCheckAction>

    /** Отвязать экран. */
    fun detachView()

    /** Освободить ресурсы презентера. */
    fun onDestroy()
}
