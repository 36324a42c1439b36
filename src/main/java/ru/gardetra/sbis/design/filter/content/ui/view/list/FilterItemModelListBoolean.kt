package ru.gardetra.sbis.design.filter.content.ui.view.list

import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider

/**
 * Модель фильтра-флага.
 *
 * @param title         Заголовок фильтра.
 * @param key           Ключ, с которым будет сохранено значение фильтра для запроса.
 * @param value         Текущее выбранное значение фильтра-флага.
 * @param isUseMenuStartOffset True, если перед компонентом фильтра нужно добавить отступ до края меню.
 */
internal data class FilterItemModelListBoolean(
    override val title: SbisFilterStringProvider,
    override val key: String,
    override val value: Boolean,
    val isUseMenuStartOffset: Boolean
) : FilterItemModelList<Boolean> {

    /**
     * View type 0. It must stay distinct from the other list models' types (1, 3, 4, 5) so that
     * each model gets its own kind of item view.
     */
    override fun getItemViewType(): Int = 0
}
