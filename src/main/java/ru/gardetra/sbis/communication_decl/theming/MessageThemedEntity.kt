package ru.gardetra.sbis.communication_decl.theming

import ru.gardetra.sbis.design.theme.runtime.ThemedEntityContainer

/**
 * Компонент для отображения сообщения.
 *
 * @see ThemedEntityContainer
 */
interface MessageThemedEntity : ThemedEntityContainer {

    /**
     * Установить модель сообщения
     *
     * @param model объект модели сообщения
     */
    fun setModel(model: MessageThemingModel?)
}
