package ru.gardetra.sbis.design.filter.content.ui.view.list

import java.io.Serializable

import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider

/**
 * Модель фильтра-каталога.
 *
 * @param title                   Заголовок фильтра.
 * @param key                     Ключ, с которым будет сохранено значение фильтра для запроса.
 * @param value                   Текущее выбранное значение фильтра-каталога.
 * @param model                   Входная модель фильтра-каталога.
 * @param isUseMenuStartOffset    True, если перед компонентом фильтра нужно добавить отступ до края меню.
 */
internal data class FilterItemModelListCatalog(
    override val title: SbisFilterStringProvider,
    override val key: String,
    override val value: List<SbisFilterSelectorItem<*>>,
    val model: SbisFilterCatalogModel<*, Serializable>?,
    val isUseMenuStartOffset: Boolean,
) : FilterItemModelList<List<SbisFilterSelectorItem<*>>> {

    /**
     * View type 4, distinct from the flag (0), menu (1), period (3) and menu item (5) models. As a
     * data class, its equality also compares model and isUseMenuStartOffset.
     */
    override fun getItemViewType(): Int = 4
}
