package ru.gardetra.sbis.design.filter.content.ui.view.list

import androidx.fragment.app.Fragment
import java.io.Serializable
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterBooleanModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterItemModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterPeriodModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterPeriodPickerMode
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorDisplayMode
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorSelectionType
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider

/**
 * Модель элемента фильтров вместе с его текущим значением.
 *
 * @property model Модель элемента фильтров.
 * @property value Базовое значение компонента соответствующего элемента фильтров.
 */
sealed interface FilterItemModel<T> {

    /** Ключ элемента фильтров */
    val key: String
        get() = model.key

    /** Значение фильтра по умолчанию */
    @Suppress("UNCHECKED_CAST")
    val presetValue: T
        get() = model.presetValue as T

    val model: SbisFilterItemModel<T>
    val value: T
    /**
     * Turns a value (this item's own by default) into selector items. A null period gives an empty
     * list, a boolean always gives exactly one item, and list-based items return the list they are
     * given.
     */
    fun wrap(data: T = value): List<SbisFilterSelectorItem<Serializable>>
    /**
     * Returns a new instance with value set to presetValue; the receiver is left unchanged, since
     * each implementation uses data-class copy.
     */
    fun reset(): FilterItemModel<T>
    /**
     * Элемент фильтра для выбора периода.
     * @property mode Режим выбора периода.
     */
    data class FilterItemModelPeriod(
      override val model: SbisFilterPeriodModel,
      override val value: DatePeriod? = model.value,
      val mode: SbisFilterPeriodPickerMode = model.mode
    ) : FilterItemModel<DatePeriod?> {
        // A period has no key of its own, so it is stored under SbisFilterStringProvider.EMPTY. A
        // null period means no selection and produces no items.
        override fun wrap(data: DatePeriod?): List<SbisFilterSelectorItem<Serializable>> = data?.let { listOf(SbisFilterSelectorItem(title = SbisFilterStringProvider.EMPTY, value = it)) }
          ?: emptyList()

        // Only value is reset; mode keeps whatever this instance holds.
        override fun reset(): FilterItemModel<DatePeriod?> = copy(value = presetValue)
    }


    /**
     * Элемент фильтра с логическим значением.
     */
    data class FilterItemModelBoolean(
      override val model: SbisFilterBooleanModel,
      override val value: Boolean = model.value,
    ) : FilterItemModel<Boolean> {
        override fun wrap(data: Boolean): List<SbisFilterSelectorItem<Serializable>> = listOf(SbisFilterSelectorItem(title = SbisFilterStringProvider.EMPTY, value = data))

        override fun reset(): FilterItemModel<Boolean> = copy(value = presetValue)
    }


    /**
     * Элемент фильтра с выбором из списка.
     * @property displayMode Тип отображения элементов в блоке строковых фильтров.
     * @property isSingleSelection Одиночный или множественный выбор.
     * @property userValue Таблица со значениями элементов фильтра.
     */
    data class FilterItemModelSelector(
      override val model: SbisFilterSelectorModel<Serializable>,
      override val value: List<SbisFilterSelectorItem<Serializable>> = model.value,
      val displayMode: SbisFilterSelectorDisplayMode = model.displayMode,
      val isSingleSelection: Boolean = model.selectionType == SbisFilterSelectorSelectionType.SINGLE,
      val items: List<SbisFilterItemModel<*>> = emptyList(),
      val userValue: Map<String, List<SbisFilterSelectorItem<Serializable>>>? = null,
    ) : FilterItemModel<List<SbisFilterSelectorItem<Serializable>>> {
        /**
         * The same list instance is returned, not a copy.
         */
        override fun wrap(data: List<SbisFilterSelectorItem<Serializable>>) = data

        /**
         * userValue becomes an empty map here, not the constructor default null. Code that checks
         * it for null will see the two states differently. displayMode, isSingleSelection and
         * items are kept.
         */
        override fun reset(): FilterItemModel<List<SbisFilterSelectorItem<Serializable>>> =
            copy(value = presetValue, userValue = emptyMap())
    }

    /**
     * Элемент фильтра с выбором из каталога.
     * @property provider Провайдер для работы с многостраничным списком.
     */
    data class FilterItemModelCatalog<F : Fragment>(
      override val model: SbisFilterCatalogModel<F, Serializable>,
      override val value: List<SbisFilterSelectorItem<Serializable>> = model.value,
      val provider: SbisFilterCatalogProvider<F, Serializable> = model.provider
    ) : FilterItemModel<List<SbisFilterSelectorItem<Serializable>>> {
        override fun wrap(data: List<SbisFilterSelectorItem<Serializable>>) = data

        override fun reset(): FilterItemModel<List<SbisFilterSelectorItem<Serializable>>> = copy(value = presetValue)
    }

}
