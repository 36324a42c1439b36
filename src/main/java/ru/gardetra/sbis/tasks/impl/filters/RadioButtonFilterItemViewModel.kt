package ru.gardetra.sbis.tasks.impl.filters

import androidx.annotation.Px
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup

/**
 * Вью-модель пункта фильтра, имеющего вид радио-кнопки.
 *
 * @property groupId Идентификатор группы, к которой относится радио-кнопка.
 */
internal class RadioButtonFilterItemViewModel(
    initialGroup: FilterGroup,
    @Px secondaryIconSizeInPixels: Int
) : CheckableFilterItemViewModel(initialGroup, secondaryIconSizeInPixels) {

    /**
     * Read from initialGroup on every access rather than stored at construction.
     */
    val groupId: Long get() = initialGroup.radioGroupId
}
