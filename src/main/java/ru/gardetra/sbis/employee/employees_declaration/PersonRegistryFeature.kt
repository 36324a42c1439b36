package ru.gardetra.sbis.employee.employees_declaration

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Признак наличия реестра сотрудников в приложении.
 */
interface PersonRegistryFeature : Feature
