package ru.gardetra.sbis.signature.authority

import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListComponentFactory
import ru.gardetra.sbis.signature.authority.decl.contractor.ContractorAuthoritiesIntentFactory

/**
 * Фича полномочий: компоненты списков полномочий и экран полномочий контрагента.
 */
internal interface SignatureAuthorityFeature :
    SignatureAuthorityListComponentFactory,
    ContractorAuthoritiesIntentFactory
