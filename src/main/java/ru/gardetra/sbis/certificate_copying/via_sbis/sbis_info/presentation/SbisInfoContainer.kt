/*
 * Hosts the SBIS info step inside a dialog: once the view exists, it blocks canceling the dialog,
 * injects dependencies and gives the controller factory a builder for SbisInfoView over the
 * binding.
 */
package ru.gardetra.sbis.certificate_copying.via_sbis.sbis_info.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.certificate_copying.databinding.CertcopySbisInfoFragmentBinding
import ru.gardetra.sbis.certificate_copying.di.SbisInfoControllerAssistedFactory

class SbisInfoContainer : BaseFragment() {

    companion object {
        fun newInstance() = SbisInfoContainer()
    }

    private lateinit var binding: CertcopySbisInfoFragmentBinding

    @Inject
    lateinit var controllerFactory: SbisInfoControllerAssistedFactory

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = CertcopySbisInfoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (parentFragment as DialogFragment).dialog?.setCancelable(false)
        // Must run before the next call, because it fills the lateinit controllerFactory field.
        AndroidSupportInjection.inject(this)
        controllerFactory.inject(this) {
            SbisInfoView(binding)
        }
    }
}
