package ru.gardetra.sbis.clients_representative_card.ui

import androidx.recyclerview.widget.RecyclerView

import com.arkivanov.mvikotlin.core.view.MviView

import ru.gardetra.sbis.clients_representative_card.model.ToolbarButton
import ru.gardetra.sbis.list.view.item.Item

/**
 *  View для отображения экрана с представителем
 */
interface RepresentativeCardView: MviView<RepresentativeCardView.Model, RepresentativeCardView.Event> {

    /**
     *  Модель отображения
     * @param items элементы списка для построения UI страницы
     * @param toolbarButton состояние кнопки в панели инструментов
     * @param hasFab отображение кнопки добавления контакта
     */
    data class Model(
        val items: List<Item<out Any, out RecyclerView.ViewHolder>>,
        val toolbarButton: ToolbarButton,
        val hasFab: Boolean
    )

    /**
     * События отображения
     */
    sealed interface Event {
        /**
         * При нажатии на кнопку добавить контакт
         */
        data object FabClicked: Event

        /**
         * При нажатии на кнопку в тулбаре
         */
        data object EditClicked: Event

        /**
         * При нажатии стрелки навигации Назад в тулбаре
         */
        data object NavigateBack: Event

        /**
         * При выборе параметров из инструмента "Выбор клиента" при нажатии "Применить"
         */
        data object ApplyClicked: Event
    }
}
