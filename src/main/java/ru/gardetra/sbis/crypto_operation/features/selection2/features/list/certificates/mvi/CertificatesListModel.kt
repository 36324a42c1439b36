/*
 * Holds the certificate list sections and exposes them through the shared EntityListModel
 * contract.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.mvi

import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.mvi.EntityListModel
import ru.gardetra.sbis.list.view.utils.Sections

internal data class CertificatesListModel(
    override val sections: Sections
) : EntityListModel
