/*
 * Base for filter list items: it seeds observable title and title colour from initialGroup.filter
 * and routes clicks to a replaceable clickHandler, which release resets to a no-op. isClickable
 * starts false and nothing here changes it. The companion gives list adapters an identity rule and
 * a merge step, and subclasses extend both.
 */
package ru.gardetra.sbis.tasks.impl.filters

import androidx.annotation.CallSuper
import androidx.databinding.ObservableField

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.document.decl.data.TasksColor
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup

/**
 * Базовая вью модель для фильтров
 *
 * @property initialGroup родительская модель списка фильтра
 */
@Suppress("MemberVisibilityCanBePrivate")
internal sealed class FilterItemViewModel(val initialGroup: FilterGroup) {

    /** Название для отображения */
    val title: ObservableField<String> = ObservableField(initialGroup.filter.title)
    /** Цвет заголовка */
    val titleColor: ObservableField<TasksColor> = ObservableField(initialGroup.filter.titleColor)
    /** Обработчик нажатия на элемент списка */
    open var clickHandler: (FilterItemViewModel) -> Unit = EMPTY_ON_CLICK
    /** Кликабелен ли элемент списка */
    val isClickable: ObservableField<Boolean> = ObservableField(false)

    /** Онлер нажатия на элемент списка */
    open val onClick : () -> Unit = { clickHandler(this) }

    /** Освободить модель */
    @CallSuper
    open fun release() {
        // After this, clicks still run onClick but reach only the empty handler.
        clickHandler = EMPTY_ON_CLICK
    }

    companion object : ItemChecker.ForViewModelMerge<FilterItemViewModel>() {
        /** Константный обработчик нажатия для [clickHandler] */
        @Suppress("MemberVisibilityCanBePrivate", "unused")
        val EMPTY_ON_CLICK: (FilterItemViewModel) -> Unit = {}

        /**
         * Only the title and colour are copied; the old item keeps its initialGroup, isClickable
         * and clickHandler.
         */
        override fun merge(oldItem: FilterItemViewModel, newItem: FilterItemViewModel) {
            oldItem.title.set(newItem.title.get())
            oldItem.titleColor.set(newItem.titleColor.get())
        }

        /**
         * Both uuid and insideInfo must match: the same uuid with a different insideInfo counts as
         * a different item.
         */
        override fun areItemsTheSame(oldItem: FilterItemViewModel, newItem: FilterItemViewModel): Boolean =
                oldItem.initialGroup.filter.uuid == newItem.initialGroup.filter.uuid
                        && oldItem.initialGroup.insideInfo == newItem.initialGroup.insideInfo

        /**
         * Applies the same uuid and insideInfo rule to a bare FilterGroup, so no view model has to
         * be built for the comparison.
         */
        @Suppress("unused")
        fun areItemsTheSame(oldItem: FilterItemViewModel, newItem: FilterGroup): Boolean =
                oldItem.initialGroup.filter.uuid == newItem.filter.uuid
                        && oldItem.initialGroup.insideInfo == newItem.insideInfo
    }
}
