/*
 * A parcelable, stateless factory whose createController hands back whatever
 * CryptoMobileApi.instance() returns on each call.
 */
package ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain.controller_factory

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi

/**
 * Фабрика для создания интерфейса методов класса [CryptoMobileApi].
 */
@Parcelize
internal class CryptoMobileApiFactory : ControllerFactory<CryptoMobileApi> {
    override fun createController(): CryptoMobileApi {
        return CryptoMobileApi.instance()
    }
}
