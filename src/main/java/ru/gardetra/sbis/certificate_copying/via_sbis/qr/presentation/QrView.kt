/*
 * Shows each QrModel's bitmap in the QR image and dispatches QrEvent.Confirm when the accept
 * button of an enclosing header is pressed; that listener is attached once, at construction.
 */
package ru.gardetra.sbis.certificate_copying.via_sbis.qr.presentation

import android.view.ViewGroup
import androidx.core.view.children
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.certificate_copying.databinding.CertcopyQrContainerFragmentBinding
import ru.gardetra.sbis.certificate_copying.via_sbis.qr.domain.QrEvent
import ru.gardetra.sbis.certificate_copying.via_sbis.qr.domain.QrModel
import ru.gardetra.sbis.design.container.R as headerR
import ru.gardetra.sbis.design.header.BaseHeader

/**
 * Вью для отображения QR-кода, подтверждающего копирование сертификата.
 */
class QrView(
    private val binding: CertcopyQrContainerFragmentBinding
) : BaseMviView<QrModel, QrEvent>() {
    /**
     * Climbs two parents above the binding root to reach the header; if no header view or no
     * BaseHeader first child is found, no listener is attached.
     */
    init {
        (binding.root.parent
            .parent as? ViewGroup)
            ?.findViewById<ViewGroup>(headerR.id.header_view)
            ?.children
            ?.first()
            ?.let { it as? BaseHeader }
            ?.addAcceptListener {
                dispatch(QrEvent.Confirm)
            }
    }

    override fun render(model: QrModel) {
        binding.certcopyQr.setImageBitmap(model.bitmap)
    }
}
