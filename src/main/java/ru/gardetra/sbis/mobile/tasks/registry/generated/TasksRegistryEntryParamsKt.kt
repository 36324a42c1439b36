package ru.gardetra.sbis.mobile.tasks.registry.generated

import ru.gardetra.sbis.CXX.EnumFlags

/**
 * Параметры записи реестра задач.
 */
typealias TasksRegistryEntryParams = EnumFlags<TasksRegistryEntryParamsFlags>
