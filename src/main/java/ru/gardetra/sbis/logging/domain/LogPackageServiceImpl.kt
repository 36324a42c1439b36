package ru.gardetra.sbis.logging.domain

import java.util.UUID
import ru.gardetra.sbis.platform.logdelivery.generated.LogController

/**
 * Реализация [LogPackageService] на контроллере пакетов логов [LogController].
 */
internal class LogPackageServiceImpl : LogPackageService {

    override fun removeLogPackage(uuid: UUID): Boolean = LogController.instance().delete(uuid)
}
