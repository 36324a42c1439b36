package ru.gardetra.sbis.signature.authority.base.domain

import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityApi
import ru.gardetra.sbis.signature.authority.SignatureAuthorityFeatureFacade
import ru.gardetra.sbis.signature.authority.base.data.AuthoritiesInteractorImpl

/** Интерактор полномочий на [SignatureAuthorityApi] с ресурсами приложения. */
internal fun AuthoritiesInteractor(): AuthoritiesInteractor = AuthoritiesInteractorImpl(
    SignatureAuthorityFeatureFacade.dependencies.commonSingletonComponent.resourceProvider,
    lazy { SignatureAuthorityApi.instance() }
)
