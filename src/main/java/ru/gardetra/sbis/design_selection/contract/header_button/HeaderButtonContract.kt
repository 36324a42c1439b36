package ru.gardetra.sbis.design_selection.contract.header_button

import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import java.io.Serializable
import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Интерфейс обработки клика на кнопку в хедере.
 * Необходим, если нужно перейти на другой экран, нестандартно обработать нажатие на кнопку или написать тесты.
 *
 * @param ACTIVITY реализация [FragmentActivity], в которой происходит обработка клика.
 */
interface HeaderButtonContract<ITEM : SelectionItem, ACTIVITY : FragmentActivity> : Serializable  {

    /**
     * Layout кнопки слева от поиска в Header.
     */
    @get:LayoutRes
    val layout: Int

    /**
     * Возвращает стратегию обработки клика на кнопку Header.
     *
     * @param activity Activity, в котором будет происходить обработка.
     * @param selectedItems Список выбранных элементов.
     * @param config Конфигурация COMPO.
     */
    fun onButtonClicked(
        activity: ACTIVITY,
        selectedItems: List<ITEM>,
        config: SelectionConfig
    ) : HeaderButtonStrategy

    /**
     * Вызывается при создании вью.
     *
     * @param view Вью, которая была создана по [layout].
     */
    fun onViewCreated(view: View) = Unit
}
