package ru.gardetra.sbis.e_signatures

import ru.gardetra.sbis.certificate.request.decl.CertificateRequestFeature
import ru.gardetra.sbis.master.certificate.decl.MasterCertificateProvider
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListComponentFactory

/**
 * Инъекция зависимостей для фичи сертификатов
 */
interface ESignsDependencies :
        SignatureAuthorityListComponentFactory,
        CertificateRequestFeature,
        MasterCertificateProvider
