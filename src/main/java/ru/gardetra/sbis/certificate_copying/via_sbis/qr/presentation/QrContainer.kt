/*
 * Shows a QR code as a child fragment inside a dialog fragment. It inflates its view binding and
 * keeps it, makes the parent dialog non-cancelable, then injects its dependencies and passes a
 * builder of a QrView over that binding to the controller factory.
 */
package ru.gardetra.sbis.certificate_copying.via_sbis.qr.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.gardetra.sbis.certificate_copying.databinding.CertcopyQrContainerFragmentBinding
import ru.gardetra.sbis.certificate_copying.di.QrControllerAssistedFactory

/**
 * Контейнер для QR-кода. Показывает QR-код, занимая весь диалог.
 * Диалог нельзя закрыть.
 */
class QrContainer : Fragment() {

    companion object {
        fun newInstance() = QrContainer()
    }

    @Inject
    lateinit var controllerFactory: QrControllerAssistedFactory

    /**
     * Set in onCreateView, so it must not be read before that callback has run.
     */
    private lateinit var binding: CertcopyQrContainerFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CertcopyQrContainerFragmentBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (parentFragment as DialogFragment).dialog?.setCancelable(false)

        // Must come before the next line, because controllerFactory is lateinit and reading it
        // before injection throws.
        AndroidSupportInjection.inject(this)
        controllerFactory.inject(this) {
            QrView(binding)
        }
    }
}
