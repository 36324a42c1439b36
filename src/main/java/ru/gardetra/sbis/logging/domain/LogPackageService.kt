package ru.gardetra.sbis.logging.domain

import java.util.UUID

/**
 * Сервис пакетов логов.
 */
interface LogPackageService {

    /** Удалить пакет логов [uuid]; true, если удалён. */
    fun removeLogPackage(uuid: UUID): Boolean
}
