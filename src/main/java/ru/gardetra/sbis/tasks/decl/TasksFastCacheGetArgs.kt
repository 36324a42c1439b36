package ru.gardetra.sbis.tasks.decl

import ru.gardetra.sbis.document.decl.repository.EntityListFastCache
import ru.gardetra.sbis.tasks.feature.RegistryType

/**
 * Аргументы быстрой загрузки данных задач.
 */
data class TasksFastCacheGetArgs(val registryType: RegistryType) : EntityListFastCache.GetArgs()
