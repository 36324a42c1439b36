/*
 * Describes a filter item in which the user picks elements saved under a key. The secondary
 * constructor turns a fixed list of items into an anonymous data source. In List display mode that
 * source wraps the items in a nested selector shown in Menu mode. In other modes it emits the
 * items directly. getValue reads the saved selection from a Bundle under key and falls back to
 * presetValue when none is stored. getSingleValue takes the first element of that result.
 */
package ru.gardetra.sbis.design.filter.decl.model

import android.os.Build
import android.os.Bundle

import java.io.Serializable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource

/**
 * Модель отображения выбора элемента по ключу.
 *
 * @param title заголовок фильтра
 * @param key обязательное поле для корректного сохранения значения
 * @param dataSource источник данных для появления элементов в фильтре
 * @param displayMode режим отображения элементов
 * @param selectionType вид множественного выбора
 *
 * @see SbisFilterSelectorItem
 * @see SbisFilterSelectorDisplayMode
 * @see SbisFilterSelectorSelectionType
 *
 * @see [value]
 * @see [getSingleValue]
 */
data class SbisFilterSelectorModel<DATA : Serializable>(
    override val title: SbisFilterStringProvider,
    override val key: String,
    val dataSource: SbisFilterDataSource,
    val displayMode: SbisFilterSelectorDisplayMode,
    val selectionType: SbisFilterSelectorSelectionType,
    override val value: List<SbisFilterSelectorItem<DATA>>,
    override val presetValue: List<SbisFilterSelectorItem<DATA>> = value,
    override val selectedDisplayValue: SbisFilterViewSelectedValue<SbisFilterSelectorModel<DATA>>? = null,
) : SbisFilterItemModel<List<SbisFilterSelectorItem<DATA>>> {

    /**
     * Builds dataSource from a fixed items list. The other arguments pass straight to the primary
     * constructor, and presetValue again defaults to value.
     */
    constructor(
        title: SbisFilterStringProvider,
        key: String,
        items: List<SbisFilterSelectorItem<DATA>>,
        displayMode: SbisFilterSelectorDisplayMode,
        selectionType: SbisFilterSelectorSelectionType,
        value: List<SbisFilterSelectorItem<DATA>>,
        presetValue: List<SbisFilterSelectorItem<DATA>> = value
    ) : this(
        title = title,
        key = key,
        dataSource = object : SbisFilterDataSource {
            // The getter builds a new one-element flow on each access, so every collector receives
            // the items list captured when the model was created.
            override val itemsStream: Flow<Iterable<SbisFilterItemModel<*>>>
                get() = flowOf(
                    buildList {
                        // в режиме списка элементы оборачиваются во вложенный фильтр-меню с пустым заголовком
                        if (displayMode is SbisFilterSelectorDisplayMode.List) {
                            // The nested model is built with Menu mode, so its own source takes
                            // the addAll branch and does not nest again. It shares selectionType,
                            // value and presetValue with the outer model, and its key gets a
                            // prefix: key "city" gives "nested_city".
                            add(
                                SbisFilterSelectorModel(
                                    title = SbisFilterStringProvider.EMPTY,
                                    key = "nested_$key",
                                    items = items,
                                    displayMode = SbisFilterSelectorDisplayMode.Menu(),
                                    selectionType = selectionType,
                                    value = value,
                                    presetValue = presetValue
                                )
                            )
                        } else {
                            // Any mode other than List exposes the items directly as filter
                            // elements.
                            addAll(items)
                        }
                    }
                )
        },
        displayMode = displayMode,
        selectionType = selectionType,
        value = value,
        presetValue = presetValue
    )

    /**
     * Одиночное значение из [bundle], если задан [SbisFilterSelectorSelectionType.Single].
     */
    fun getSingleValue(bundle: Bundle): SbisFilterSelectorItem<DATA>? = getValue(bundle).firstOrNull()

    /**
     * The cast is unchecked because DATA is erased at runtime, so the Bundle can only confirm the
     * element class SbisFilterSelectorItem.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(bundle: Bundle): List<SbisFilterSelectorItem<DATA>> {
        // API 33 and above use the class-typed overload. Older versions use the deprecated untyped
        // call.
        val savedValue: List<SbisFilterSelectorItem<DATA>>? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList(key, SbisFilterSelectorItem::class.java)
                    as List<SbisFilterSelectorItem<DATA>>?
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList(key)
            }
        // When nothing is stored under key, the result is presetValue. With an empty preset,
        // getSingleValue then returns null.
        return savedValue ?: presetValue
    }

    /** Фабрики моделей (см. расширения компаньона). */
    companion object
}
