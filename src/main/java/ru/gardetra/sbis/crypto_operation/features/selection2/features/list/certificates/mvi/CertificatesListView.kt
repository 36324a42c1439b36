package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.mvi

import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.ui.EntityListView
import ru.gardetra.sbis.list.view.SbisList

/**
 * View для работы с компонентом [SbisList].
 */
internal class CertificatesListView(
    list: SbisList
) : EntityListView<CertificatesListModel, CertificatesListEvent>(list)
