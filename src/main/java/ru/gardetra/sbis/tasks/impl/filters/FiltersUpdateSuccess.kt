package ru.gardetra.sbis.tasks.impl.filters

import ru.gardetra.sbis.tasks.shared.impl.vm.Success

/**
 * Успешный результат с обновленной структурой Registry
 * @property items - Обновленная структура Registry
 */
internal data class FiltersUpdateSuccess(val items: List<FilterItemViewModel>) : Success()
