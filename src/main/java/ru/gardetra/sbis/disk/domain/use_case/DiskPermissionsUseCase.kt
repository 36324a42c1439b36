package ru.gardetra.sbis.disk.domain.use_case

/**
 * Проверка доступности общего и личного разделов диска
 */
interface DiskPermissionsUseCase {
    /**
     * Проверить доступность общего раздела
     */
    suspend fun checkCompanyNavIx(): Boolean

    /**
     * Проверить доступность личного раздела
     */
    suspend fun checkMyNavIx(): Boolean
}
