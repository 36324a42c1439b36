package ru.gardetra.sbis.complain_service

import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.complain_service.data.ComplainServiceImpl
import ru.gardetra.sbis.complain.generated.ComplainService as NativeComplainService

/**
 * Точка доступа к сервису жалоб внутри модуля; она же поставщик [ComplainService] для других модулей.
 */
internal object ComplainServiceFeatureFacade : ComplainService.Provider {

    private val service: ComplainService by lazy { ComplainServiceImpl(NativeComplainService.instance()) }

    override fun getComplainService(): ComplainService = service
}
