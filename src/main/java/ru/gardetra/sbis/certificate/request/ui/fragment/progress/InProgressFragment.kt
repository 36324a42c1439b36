/*
 * Shows a sheet dialog while a certificate request is being processed. Two view models are created
 * from the plugin's repository and bound to the data-binding layout. Once the view exists, the
 * responsibility-face model is told to show and the progress model is started.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.certificate.request.CertificateRequestPlugin
import ru.gardetra.sbis.certificate.request.impl.databinding.CertreqInProgressBinding
import ru.gardetra.sbis.certificate.request.ui.fragment.BaseSheetFragment
import ru.gardetra.sbis.certificate.request.ui.model.CertificateRequestViewModelFactory
import ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel

/**
 * Экран обработки запроса.
 */
internal class InProgressFragment : BaseSheetFragment() {

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle, shows it under its canonical class
         * name as the tag, and returns the instance.
         */
        fun show(manager: FragmentManager): InProgressFragment {
            return InProgressFragment().apply {
                arguments = Bundle()
            }.also {
                it.show(manager, InProgressFragment::class.java.canonicalName)
            }
        }
    }

    /**
     * Created lazily with the fragment as owner, so it is kept across configuration changes. The
     * factory gets the repository from the plugin's DI component.
     */
    private val viewModel: InProgressViewModel by lazy {
        ViewModelProvider(
            this,
            CertificateRequestViewModelFactory(CertificateRequestPlugin.diComponent.repository),
        )[InProgressViewModel::class.java]
    }

    private val viewResponsibilityFaceModel: ResponsibilityFaceModel by lazy {
        ViewModelProvider(
            this,
            CertificateRequestViewModelFactory(CertificateRequestPlugin.diComponent.repository),
        )[ResponsibilityFaceModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CertreqInProgressBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.responsibilityFaceModel = viewResponsibilityFaceModel
        // With the view lifecycle as owner, LiveData bindings update only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both models are started only after the binding is attached, so values they post reach
        // the layout.
        viewResponsibilityFaceModel.show()
        viewModel.run {
            start()
        }
    }
}
