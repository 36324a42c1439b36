package ru.gardetra.sbis.crud.reporting.eo_service_controller

import ru.gardetra.sbis.reporting.eo_service_controller.EoServiceCommandWrapper
import ru.gardetra.sbis.reporting.eo_service_controller.EoServiceCommandWrapperImpl
import ru.gardetra.sbis.reporting.eo_service_controller.EoServiceRepository

/**
 * Класс, предоставляющий методы для получения объектов, используемых в работе с контроллером [EoServiceController].
 */
class EoServiceCrud {

    /** Обёртка над командами. */
    val eoServiceCommandWrapper: EoServiceCommandWrapper by lazy { provideCommandWrapper() }

    /** Репозиторий данных. */
    private val repository: EoServiceRepository by lazy { provideRepository() }

    /**
     * Reading eoServiceCommandWrapper also creates the lazy repository and passes it in, so each
     * Crud instance holds exactly one repository and one wrapper.
     */
    private fun provideCommandWrapper(): EoServiceCommandWrapper =
        EoServiceCommandWrapperImpl(repository)

    private fun provideRepository(): EoServiceRepository = EoServiceRepositoryImpl()
}
