package ru.gardetra.sbis.edo.doc.registry.decl.folders

/**
 * Обработчик нажатия на элементы дополнительной команды панели папок.
 * @see DocRegistry
 */
interface DocRegistryFoldersCommandClickHandler {

    /**
     * Вызывается при нажатии на кнопку дополнительной команды.
     */
    fun onAdditionalCommandClicked() = Unit

    /**
     * Вызывается при нажатии на значок дополнительной команды.
     */
    fun onAdditionalCommandIconClicked() = Unit

    /**
     * Вызывается при нажатии на текстовый заголовок дополнительной команды.
     */
    fun onAdditionalCommandTitleClicked() = Unit
}
