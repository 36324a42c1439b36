package ru.gardetra.sbis.edo.passage.presentation.vm.click_handler

import ru.gardetra.sbis.edo.passage.presentation.vm.PassageItemVm

/** Обработчик нажатий на элементы маршрута. */
interface PassageItemClickHandler {

    /** Обработка нажатия на элемент фазы маршрута. */
    fun onPassageItemClick(item: PassageItemVm)

    /** Обработка нажатия на блок исполнителей в фазе маршрута. */
    fun onExecutorsClick(item: PassageItemVm)
}
