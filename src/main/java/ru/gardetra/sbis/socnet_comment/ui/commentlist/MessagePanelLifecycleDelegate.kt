package ru.gardetra.sbis.socnet_comment.ui.commentlist

import android.os.Bundle

/**
 * К+
 * Интерфейс делегата лайфсайкла для панели сообщений, содержащий общие методы, позволяющие контролировать
 * управление панелью сообщения в разных состояниях
 */
interface MessagePanelLifecycleDelegate {

    /**
     * Показать клавиатуру
     */
    fun showKeyboard()

    /**
     * Сделать панель сообщения видимой
     */
    fun makeMessagePanelVisible()

    /**
     * Среагировать на скрытие клавиатуры и вернуть true, если клавиатура действительно была скрыта
     */
    fun hideKeyboard(): Boolean

    /**
     * Вызывается при измерении клавиатуры во время её открытия
     * @param keyboardHeight - высота клавиатуры
     */
    fun onKeyboardOpenMeasure(keyboardHeight: Int)

    /**
     * Вызывается при измерении клавиатуры во время её закрытия
     * @param keyboardHeight - высота клавиатуры
     */
    fun onKeyboardCloseMeasure(keyboardHeight: Int)

    /**
     * Writes panel state into outState so the matching restore call can read it back.
     */
    fun onSaveInstanceState(outState: Bundle)

    /**
     * The bundle is nullable, so implementations must handle a fresh start with nothing saved.
     */
    fun onRestoreInstanceState(savedInstanceState: Bundle?)
}
