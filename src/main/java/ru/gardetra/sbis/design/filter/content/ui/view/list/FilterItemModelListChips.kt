package ru.gardetra.sbis.design.filter.content.ui.view.list

import ru.gardetra.sbis.design.chips.models.SbisChipsItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider

/**
 * Строка фильтра-селектора чипсами.
 *
 * @property value индексы выбранных чипсов.
 * @property items чипсы.
 * @property isSingleSelection выбирается ли один чипс.
 * @property allowEmptySelection можно ли снять выбор со всех чипсов.
 */
internal data class FilterItemModelListChips(
    override val title: SbisFilterStringProvider,
    override val key: String,
    override val value: List<Int>,
    val items: List<SbisChipsItem>,
    val isSingleSelection: Boolean,
    val allowEmptySelection: Boolean
) : FilterItemModelList<List<Int>> {
    override fun getItemViewType(): Int = 2
}
