/*
 * Fragment hosting the certificate list screen. onCreateView inflates the binding; onViewCreated
 * creates the controller through the assisted factory, with a view wrapping the list, and attaches
 * it to the view lifecycle. onDestroyView drops both references, so they live only as long as the
 * view. A missing binding goes to onNpe instead of crashing the setup.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.crypto_common.exception_utils.NpeHandler
import ru.gardetra.sbis.crypto_common.exception_utils.getNpe
import ru.gardetra.sbis.crypto_operation.databinding.CryopSelection2CertificatesListFragmentBinding
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.di.CertificatesListControllerAssistedFactory
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.mvi.CertificatesListController
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.mvi.CertificatesListView

/**
 * @SelfDocumented
 */
internal class CertificatesListFragment : BaseFragment(), NpeHandler {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: CryopSelection2CertificatesListFragmentBinding? = null

    private var controller: CertificatesListController? = null

    /**
     * Must be injected before onViewCreated runs, as the controller is built from it there.
     */
    @Inject
    lateinit var controllerFactory: CertificatesListControllerAssistedFactory

    /** @SelfDocumented */
    companion object {

        /**
         * @SelfDocumented
         */
        fun create(): CertificatesListFragment {
            return CertificatesListFragment()
        }
    }

    /** @SelfDocumented */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CryopSelection2CertificatesListFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    /** @SelfDocumented */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both references here keeps the destroyed view and its controller from being
        // held after the view is gone.
        binding = null
        controller = null
    }

    /** @SelfDocumented */
    override fun onNpe(exception: NullPointerException) {
        // The exception is passed on to safeThrow.
        exception.safeThrow()
    }

    /**
     * @SelfDocumented
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the binding is null, getNpe builds an exception naming the binding class, onNpe
        // handles it, and setup stops without creating a controller.
        val binding = binding ?: getNpe(CryopSelection2CertificatesListFragmentBinding::class).let {
            onNpe(it)
            return
        }
        // The lambda captures this binding's list. Attaching to viewLifecycleOwner ties the
        // controller to the view lifecycle rather than the fragment's own.
        controller = controllerFactory
            .create(this) { CertificatesListView(binding.cryopSelection2CertificatesList) }
            .also { it.attachTo(viewLifecycleOwner.lifecycle) }
    }
}
