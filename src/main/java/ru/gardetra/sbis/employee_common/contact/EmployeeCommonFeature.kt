package ru.gardetra.sbis.employee_common.contact

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Публичный API общего модуля сотрудников.
 */
interface EmployeeCommonFeature : Feature
