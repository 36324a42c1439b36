package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation

import androidx.lifecycle.LiveData

import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState

/**
 * Интерфейс определяет поведение контроллера сущности "Кнопка применить в тулбаре".
 * Выступает в роли источника данных, но не владеет данными.
 */
interface ApplyButtonController {
    /**
     * LiveData, хранящая состояние кнопки "Применить", подписка на изменения которой позволяет определить, какое состояние обрабатывать.
     */
    val buttonState: LiveData<SbisButtonState?>

    /**
     * Метод, позволяющий менять состояние кнопки "Применить".
     */
    fun changeApplyButtonState(state: SbisButtonState)

    /**
     * LiveData, хранящая состояние, видна ли кнопка "Применить".
     */
    val isApplyButtonVisible: LiveData<Boolean>

    /**
     * Метод, позволяющий менять видимость кнопки "Применить".
     */
    fun changeApplyButtonVisibility(visible: Boolean)

}
