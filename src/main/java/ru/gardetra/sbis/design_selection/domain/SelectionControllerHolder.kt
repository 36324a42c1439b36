package ru.gardetra.sbis.design_selection.domain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.design_selection.contract.controller.SelectionControllerProvider
import ru.gardetra.sbis.design_selection.contract.controller.SelectionControllerWrapper
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Хранит контроллер выбора экрана, переживая пересоздание фрагмента: все папки экрана работают с одним
 * контроллером, поэтому выбранные элементы у них общие.
 */
class SelectionControllerHolder(
    private val controllerProvider: SelectionControllerProvider<SelectionItem>
) : ViewModel() {

    /** Контроллер выбора экрана. */
    val controller: SelectionControllerWrapper<*, *, *, *, *, *, SelectionItem> by lazy {
        controllerProvider.createController()
    }

    /**
     * Фабрика [SelectionControllerHolder].
     */
    class Factory(
        private val controllerProvider: SelectionControllerProvider<SelectionItem>
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            require(modelClass == SelectionControllerHolder::class.java)
            @Suppress("UNCHECKED_CAST")
            return SelectionControllerHolder(controllerProvider) as T
        }
    }
}
