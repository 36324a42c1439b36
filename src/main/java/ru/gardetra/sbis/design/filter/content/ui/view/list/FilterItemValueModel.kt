package ru.gardetra.sbis.design.filter.content.ui.view.list

import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider

/**
 * Фильтр экрана с текущим значением.
 *
 * @property internalModel модель фильтра со значением.
 */
internal data class FilterItemValueModel(
    val internalModel: FilterItemModel<*>
) {
    /** Ключ фильтра. */
    val key: String get() = internalModel.key

    /** Заголовок фильтра. */
    val title: SbisFilterStringProvider get() = internalModel.model.title

    /** Текущее значение фильтра. */
    val value: Any? get() = internalModel.value

    /** Значение фильтра по умолчанию (после сброса). */
    val presetValue: Any? get() = internalModel.presetValue

    /** Значение фильтра на момент открытия. */
    val initialValue: Any? get() = internalModel.model.value
}
