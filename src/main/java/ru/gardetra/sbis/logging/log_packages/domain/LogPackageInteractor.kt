package ru.gardetra.sbis.logging.log_packages.domain

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.logging.domain.LogPackageService

/**
 * Интерактор пакетов логов.
 */
class LogPackageInteractor(private val service: LogPackageService) {

    /** Удалить пакет логов [uuid]. */
    fun removeLogPackage(uuid: UUID): Completable =
        Completable.fromAction { service.removeLogPackage(uuid) }
            .subscribeOn(Schedulers.io())
}
