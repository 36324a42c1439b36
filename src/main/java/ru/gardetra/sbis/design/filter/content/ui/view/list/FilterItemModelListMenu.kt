package ru.gardetra.sbis.design.filter.content.ui.view.list

import java.io.Serializable

import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider

/**
 * Модель фильтра-меню.
 *
 * @param title                   Заголовок фильтра.
 * @param key                     Ключ, с которым будет сохранено значение фильтра для запроса.
 * @param value                   Текущее выбранное значение фильтра-меню.
 * @param model                   Входная модель фильтра-меню.
 * @param isUseMenuStartOffset    True, если перед компонентом фильтра нужно добавить отступ до края меню.
 */
internal data class FilterItemModelListMenu(
    override val title: SbisFilterStringProvider,
    override val key: String,
    override val value: List<SbisFilterSelectorItem<*>>,
    val model: SbisFilterSelectorModel<Serializable>?,
    val isUseMenuStartOffset: Boolean
) : FilterItemModelList<List<SbisFilterSelectorItem<*>>> {

    /**
     * View type 1, kept distinct from the other list models. Data-class equality includes the
     * nullable model, so two menus with the same selected value but different models are not
     * equal.
     */
    override fun getItemViewType(): Int = 1
}
