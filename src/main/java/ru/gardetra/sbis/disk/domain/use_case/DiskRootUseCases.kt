package ru.gardetra.sbis.disk.domain.use_case

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.disk.domain.model.DiskRoot

/**
 * Use case для работы с корнями [DiskRoot]
 */
interface DiskRootUseCases {

    /**
     * Найти корень по облачному идентификатору [cloudId]
     */
    suspend fun getRoot(cloudId: String): DiskRoot?

    /**
     * Найти корень по [uuid]
     */
    suspend fun getRoot(uuid: UUID): DiskRoot?

    /**
     * Получить актуальный список корней [DiskRoot]
     */
    fun getRoots(): Flow<List<DiskRoot>>

    /**
     * Non-suspending counterparts of getRoot. They run on the caller's thread, so callers choose
     * the dispatcher themselves.
     */
    fun getRootSync(cloudId: String): DiskRoot?

    fun getRootSync(uuid: UUID): DiskRoot?
}
