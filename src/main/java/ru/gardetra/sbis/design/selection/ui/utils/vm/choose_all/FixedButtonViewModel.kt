package ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all

import androidx.lifecycle.LiveData

/**
 * Вью-модель закреплённой кнопки списка выбора (например, «выбрать все»).
 *
 * @param DATA тип данных, которые отображает кнопка.
 */
interface FixedButtonViewModel<DATA> {

    /**
     * Видимость кнопки: [android.view.View.VISIBLE] или [android.view.View.GONE].
     */
    val showFixedButton: LiveData<Int>

    /**
     * Данные для отображения на кнопке.
     */
    val fixedButtonData: LiveData<DATA>

    /**
     * Обработать нажатие на кнопку.
     */
    fun onFixedButtonClicked()
}
