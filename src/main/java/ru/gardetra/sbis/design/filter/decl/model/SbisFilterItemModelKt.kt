package ru.gardetra.sbis.design.filter.decl.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource

/**
 * Создаёт элемент выбора одной из именованных дат [items], открывающий вложенное меню с этими датами.
 *
 * @param items Список доступных именованных значений.
 * @param title Заголовок элемента выбора.
 * @param key Идентификатор элемента.
 * @param value Значение в хранилище фильтра.
 * @param presetValue Значение по-умолчанию, устанавливаемое фильтру. Если не указано - равно [value].
 */
internal fun SbisFilterSelectorModel.Companion.createNamedDatesItem(
    items: List<SbisFilterNamedDate>,
    title: SbisFilterStringProvider,
    key: String,
    value: SbisFilterNamedDate?,
    presetValue: SbisFilterNamedDate? = value
): SbisFilterSelectorModel<DatePeriod> {

    // Both lists stay empty when the value is null or not among items. If items repeats an entry,
    // the last copy wins.
    var valueItem = listOf<SbisFilterSelectorItem<DatePeriod>>()
    var presetValueItem = listOf<SbisFilterSelectorItem<DatePeriod>>()

    val namedDateItems = items.map {
        // endPeriod is read here once, so each entry keeps the end date of the moment the model is
        // built. Only the end of the period is set.
        val namedDateItem = SbisFilterSelectorItem(
            title = it.title,
            value = DatePeriod(to = it.endPeriod)
        )
        if (it == value) {
            valueItem = listOf(namedDateItem)
        }
        if (it == presetValue) {
            presetValueItem = listOf(namedDateItem)
        }
        namedDateItem
    }

    // The inner menu selector has an empty title. It uses the same key and the same item instances
    // as the outer model, so value and presetValue match entries of its items.
    val attachedSelectorItem = SbisFilterSelectorModel(
        title = SbisFilterStringProvider.Value(""),
        key = key,
        items = namedDateItems,
        displayMode = SbisFilterSelectorDisplayMode.Menu(),
        selectionType = SbisFilterSelectorSelectionType.SINGLE,
        value = valueItem,
        presetValue = presetValueItem
    )

    // The outer list gets its items from a data source that emits a single list holding only the
    // menu selector.
    val attachedSelectorDataSource = object : SbisFilterDataSource {
        override val itemsStream: Flow<Iterable<SbisFilterItemModel<*>>>
            get() = flowOf(listOf(attachedSelectorItem))
    }

    return SbisFilterSelectorModel(
        key = key,
        title = title,
        dataSource = attachedSelectorDataSource,
        displayMode = SbisFilterSelectorDisplayMode.List(),
        selectionType = SbisFilterSelectorSelectionType.SINGLE,
        value = valueItem,
        presetValue = presetValueItem
    )
}
