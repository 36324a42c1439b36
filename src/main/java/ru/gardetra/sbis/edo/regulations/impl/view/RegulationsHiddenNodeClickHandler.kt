package ru.gardetra.sbis.edo.regulations.impl.view

import ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.RegulationsHiddenNodeVM

/**
 * Обработчик нажатий на скрытый узел регламентов.
 */
internal interface RegulationsHiddenNodeClickHandler {

    /**
     * Нажатие на скрытый узел: открыть его содержимое.
     */
    fun onClick(itemVM: RegulationsHiddenNodeVM)

    /**
     * Нажатие на кнопку добавления: выбрать скрытый узел.
     */
    fun onAddButtonClick(itemVM: RegulationsHiddenNodeVM)
}
