@file:JvmName("CertificateSelectionListPresenterKt")

package ru.gardetra.sbis.certificate_selection.presentation.list

import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesLoadingError
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Преобразовать ошибку получения списка сертификатов в контент для StubView.
 */
internal fun CertificatesLoadingError.toStubContent(): StubViewContent = when (this) {
    is CertificatesLoadingError.NoInternetConnection -> StubViewCase.NO_CONNECTION.content
    is CertificatesLoadingError.Common -> StubViewCase.SBIS_ERROR.content
}
