package ru.gardetra.sbis.design.filter.content.ui.view.list

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterPeriodModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider

/**
 * Модель фильтра-периода.
 *
 * @param title                 Заголовок фильтра.
 * @param model                 Модель фильтра периода.
 * @param value                 Выбранный период.
 * @param key                   Ключ, с которым будет сохранено значение фильтра для запроса.
 * @param isUseMenuStartOffset  True, если перед компонентом фильтра нужно добавить отступ до края меню.
 */
internal data class FilterItemModelListPeriod(
    override val title: SbisFilterStringProvider,
    override val key: String,
    override val value: DatePeriod?,
    val model: SbisFilterPeriodModel?,
    val isUseMenuStartOffset: Boolean
) : FilterItemModelList<DatePeriod?> {

    /**
     * View type 3. Both value and model are nullable, and data-class equality treats two nulls as
     * equal. Such items then differ only by title, key or isUseMenuStartOffset.
     */
    override fun getItemViewType(): Int = 3
}
