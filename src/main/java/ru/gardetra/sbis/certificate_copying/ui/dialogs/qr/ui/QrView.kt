/*
 * Renders QrModel by putting its bitmap into the QR image view of the fragment binding; it sends
 * no events, since its event type is Unit.
 */
package ru.gardetra.sbis.certificate_copying.ui.dialogs.qr.ui

import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.certificate_copying.databinding.CertcopyQrContainerFragmentBinding

internal class QrView(
    private val binding: CertcopyQrContainerFragmentBinding
) : BaseMviView<QrModel, Unit>() {

    override fun render(model: QrModel) {
        binding.certcopyQr.setImageBitmap(model.bitmap)
    }
}
