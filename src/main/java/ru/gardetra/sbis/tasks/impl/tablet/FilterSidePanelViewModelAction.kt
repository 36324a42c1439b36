package ru.gardetra.sbis.tasks.impl.tablet

import ru.gardetra.sbis.tasks.decl.filters.FilterGroup

/**
 * Действие на узле Профиль панели новой задачи планшетного режима приложения.
 *
 */
internal class FilterSidePanelViewModelAction(
    /** Модель выбранного фильтра. */
    val filter: FilterGroup
) : SidePanelViewModelAction()
