package ru.gardetra.sbis.design.folders.support.listeners

import ru.gardetra.sbis.design.folders.data.model.Folder

/**
 * Слушатель действий пользователя с папками.
 */
interface FolderActionListener {

    /** Папка [folder] выбрана (например, для перемещения в неё). */
    fun selected(folder: Folder)

    /** Папка [folder] открыта. */
    fun opened(folder: Folder)

    /** Текущая папка закрыта (возврат к корню). */
    fun closed()

    /** Нажата дополнительная команда. */
    fun additionalCommandClicked() = Unit

    /** Нажата иконка дополнительной команды. */
    fun additionalCommandIconClicked() = Unit

    /** Нажато название дополнительной команды. */
    fun additionalCommandTitleClicked() = Unit
}
