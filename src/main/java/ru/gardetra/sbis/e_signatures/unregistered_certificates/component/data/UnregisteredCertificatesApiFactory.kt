package ru.gardetra.sbis.e_signatures.unregistered_certificates.component.data

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.cryptography.generated.UnregisteredCertificatesApi

/**
 * Фабрика для создания объектов внутренней бизнес логики.
 * Аннотация [Parcelable] позволяет сохранять бизнесс логику при пересоздании активити androidx
 *
 * @see UnregisteredCertificatesApi
 */
@Parcelize
internal class UnregisteredCertificatesApiFactory : ControllerFactory<UnregisteredCertificatesApi> {
    /**
     * Only this stateless factory is parcelled; the API is obtained again after recreation.
     */
    override fun createController(): UnregisteredCertificatesApi {
        return UnregisteredCertificatesApi.instance()
    }
}
