package ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper

import ru.gardetra.sbis.common.util.UUIDUtils

/**
 * Нейтральное значение UUID для сотрудников, у которых UUID не указан.
 */
internal val NO_EMPLOYEE_UUID = UUIDUtils.NIL_UUID
