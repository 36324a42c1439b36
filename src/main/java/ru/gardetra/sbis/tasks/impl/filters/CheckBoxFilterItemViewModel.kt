package ru.gardetra.sbis.tasks.impl.filters

import androidx.annotation.Px

import ru.gardetra.sbis.tasks.decl.filters.FilterGroup

/**
 * Вью модель для отображения фильтров с двумя состояниями
 *
 */
internal class CheckBoxFilterItemViewModel(
    initialGroup: FilterGroup,
    @Px imageSize: Int,
) : CheckableFilterItemViewModel(initialGroup, imageSize)
