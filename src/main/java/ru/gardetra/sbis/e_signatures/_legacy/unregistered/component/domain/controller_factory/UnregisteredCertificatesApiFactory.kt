/*
 * A stateless factory whose createController returns whatever
 * UnregisteredCertificatesApi.instance() yields on each call; being Parcelable, the factory itself
 * can travel through a Bundle.
 */
package ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain.controller_factory

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cryptography.generated.UnregisteredCertificatesApi

/**
 * Фабрика для создания интерфейса методов класса [UnregisteredCertificatesApi].
 */
@Parcelize
internal class UnregisteredCertificatesApiFactory : ControllerFactory<UnregisteredCertificatesApi> {
    override fun createController(): UnregisteredCertificatesApi {
        return UnregisteredCertificatesApi.instance()
    }
}
