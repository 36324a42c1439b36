package ru.gardetra.sbis.communicator.common.conversation_theme_picker

import android.view.View

/**
 * Основной интерфейс [ConversationThemePickerView].
 */
interface ConversationThemePickerViewApi {

    /**
     * Возвращает флаг, определяющий, возможно ли редактирование заголовка.
     */
    fun isHeaderEditable(): Boolean

    /**
     * Устанавливает данные, используемые для одображения виджета.
     *
     * @see ConversationThemePickerData
     */
    fun setData(data: ConversationThemePickerData)

    /**
     * Устанавливает флаг, определяющий, возможно ли редактирование заголовка.
     */
    fun setHeaderEditable(editable: Boolean)

    /**
     * Устанавливает слушатель события нажатия на главную аватарку диалога/чата.
     */
    fun setOnPersonCollageClickListener(listener: ((View) -> Unit)?)

    /**
     * Устанавливает слушатель события выбора темы.
     */
    fun setOnThemeChangeListener(listener: ((ConversationThemeKey) -> Unit)?)

    /**
     * Устанавливает слушатель события изменения заголовка.
     */
    fun setOnTitleChangeListener(listener: ((String) -> Unit)?)

    /**
     * Устанавливает текущую (выбранную) тему.
     */
    fun setSelectedTheme(selectedTheme: ConversationThemeKey?)
}
