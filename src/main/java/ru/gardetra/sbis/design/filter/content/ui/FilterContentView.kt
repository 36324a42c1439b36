package ru.gardetra.sbis.design.filter.content.ui

import android.view.View

import com.arkivanov.mvikotlin.core.view.MviView

import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModelList

/**
 * View с панелью фильтров.
 */
internal interface FilterContentView : MviView<FilterContentView.Model, FilterContentView.Event> {

    /**
     * Вью модель для отображения [FilterContentView].
     *
     * @property items - [List] фильтров. [emptyList] по умолчанию
     */
    data class Model(
        val items: List<FilterItemModelList<*>> = emptyList()
    )

    /**
     * UI события панели фильтра.
     */
    sealed interface Event {

        /**
         * Событие клика на чекбокс.
         *
         * @property itemKey - уникальный ключ фильтра.
         * @property isChecked - сделан чекнутым или нет.
         * @property isCheckboxClicked - был ли клик конкретно по чекбоксу.
         */
        class BooleanFilterClick(
            val itemKey: String,
            val isChecked: Boolean,
            val isCheckboxClicked: Boolean
        ) : Event

        /**
         * Событие выбора значения в чипсах.
         *
         * @property itemKey - уникальный ключ фильтра.
         * @property selectedChips - обновленное состояние выбранных полей.
         */
        class ChipsItemClick(
            val itemKey: String,
            val selectedChips: List<Int>
        ) : Event

        /**
         * Событие выбора элемента в меню.
         *
         * @property menuId - идентификатор меню.
         * @property itemKey - ключ фильтра.
         * @property isCheckboxClicked - был ли клик конкретно по элементу чекбокса.
         */
        class MenuItemClick(
            val menuId: String,
            val itemKey: String,
            val isCheckboxClicked: Boolean
        ) : Event

        /**
         * Клик на пикер выбора дат.
         *
         * @property itemKey Уникальный ключ фильтра с пикером выбора дат.
         */
        class PeriodFilterClick(
            val itemKey: String,
        ) : Event

        /**
         * Событие выбора значения в селекторе.
         */
        class SelectorFilterClick(
            val itemKey: String,
        ) : Event

        /**
         * Событие выбора значения в каталоге.
         */
        class CatalogFilterClick(
            val itemKey: String,
        ) : Event
    }

    /**
     * Создание [FilterContentView].
     */
    fun interface Factory : (@JvmSuppressWildcards View) -> FilterContentView
}
