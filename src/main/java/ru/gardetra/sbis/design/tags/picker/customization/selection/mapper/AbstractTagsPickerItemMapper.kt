package ru.gardetra.sbis.design.tags.picker.customization.selection.mapper

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.design.tags.picker.contract.ComparableTagPickerItem
import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.design.tags.picker.customization.common.TagsPickerClickDelegate
import ru.gardetra.sbis.design.tags.picker.customization.selection.TagsPickerSelectableItemsCustomization
import ru.gardetra.sbis.design.tags.picker.customization.selection.holder.TagsPickerExcludedViewHolderHelper
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerSelectedItemsInfo
import ru.gardetra.sbis.design.tags.view.data.TagData
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Базовый класс мапперов [Decorated] объектов в [ru.gardetra.sbis.list.view.item.Item]
 * для списка выбора тегов пикера.
 * Уже выбранные теги отображаются пустыми view holder'ами.
 *
 * @param SOURCE_ITEM тип исходной модели
 * @param IDENTIFIER  тип идентификатора холдера
 */
abstract class AbstractTagsPickerItemMapper<
    SOURCE_ITEM : Decorated<out IdentifierProtocol<IDENTIFIER>, IDENTIFIER>,
    IDENTIFIER
>
/**
 * Only code in this module can call the constructor, so every subclass is declared in this module.
 */
internal constructor() : ItemInSectionMapper<
    SOURCE_ITEM,
    Item<out Any, out RecyclerView.ViewHolder>,
    IDENTIFIER
> {

    // All four are set by init, which must run before any mapping or the lateinit access throws.
    private lateinit var config: TagsPickerConfig
    private lateinit var selectedItemsInfo: TagsPickerSelectedItemsInfo
    private lateinit var customization: TagsPickerSelectableItemsCustomization<TagPickerItem>
    private lateinit var clickDelegate: TagsPickerClickDelegate

    // Built on first access, after init, from the customization given at that time. Later init
    // calls do not rebuild it.
    private val helpers: Map<Any, @JvmSuppressWildcards ViewHolderHelper<TagPickerItem, RecyclerView.ViewHolder>> by lazy {
        @Suppress("UNCHECKED_CAST")
        customization.createViewHolderHelpers(config, clickDelegate)
    }
    // Holds no state, so one instance serves every excluded item.
    private val excludedViewHolderHelper = TagsPickerExcludedViewHolderHelper()

    /**
     * Метод для инициализации зависимостей маппера.
     *
     * @param config                       конфигурация пикера
     * @param selectedItemsInfo            информация о выбранных тегах
     * @param customization                кастомизация компонентов пикера
     * @param clickDelegate                делегат обработки нажатий на теги
     */
    internal fun init(
        config: TagsPickerConfig,
        selectedItemsInfo: TagsPickerSelectedItemsInfo,
        customization: TagsPickerSelectableItemsCustomization<TagPickerItem>,
        clickDelegate: TagsPickerClickDelegate
    ) {
        this.config = config
        this.selectedItemsInfo = selectedItemsInfo
        this.customization = customization
        this.clickDelegate = clickDelegate
    }

    /**
     * Возвращает опции секции для элемента.
     * @see ItemInSectionMapper
     */
    override fun mapSection(item: SOURCE_ITEM): SectionOptions = Options(false)

    /**
     * Мапит данные тега в [Item] вместе с опциями секции.
     *
     * @param data данные тега
     */
    @Suppress("FunctionName")
    fun map(data: TagData): ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>> {
        // TagData goes through the same source-model path as list items, so it gets the same
        // section options and helper choice.
        val decorated = mapCreationItem(data)
        return ItemWithSection(mapSection(decorated), map(decorated))
    }

    /**
     * Мапит исходный объект в [Item].
     *
     * @param item           исходный объект
     * @param actionDelegate делегат для вызова действий над моделью [SOURCE_ITEM]
     */
    final override fun map(
        item: SOURCE_ITEM,
        actionDelegate: ItemActionDelegate<SOURCE_ITEM, IDENTIFIER>
    ): Item<out Any, out RecyclerView.ViewHolder> = map(item)

    @Suppress("UNCHECKED_CAST")
    private fun map(item: SOURCE_ITEM): Item<out Any, out RecyclerView.ViewHolder> {
        val item = mapData(item)
        val helper: ViewHolderHelper<TagPickerItem, *>? = when {
            // The selection check comes first. A tag whose uuid is already selected becomes an
            // empty cell, whatever its view holder type. The selection is read on every call, so
            // remapping reflects the current selection.
            selectedItemsInfo.selectedItems.contains(item.uuid) -> excludedViewHolderHelper
            else -> helpers[customization.getViewHolderType(item)]
        }
        return Item(
            item,
            helper as ViewHolderHelper<TagPickerItem, RecyclerView.ViewHolder>
        )
    }

    /**
     * Конвертирует [TagData] в [SOURCE_ITEM].
     * Используется в [map] для маппинга [TagData].
     *
     * @param data тег
     */
    @Suppress("FunctionName")
    abstract fun mapCreationItem(data: TagData): SOURCE_ITEM

    /**
     * Маппит внутренние данные [item] в [ComparableTagPickerItem].
     *
     * @param item   исходный объект
     */
    abstract fun mapData(item: SOURCE_ITEM): ComparableTagPickerItem
}
