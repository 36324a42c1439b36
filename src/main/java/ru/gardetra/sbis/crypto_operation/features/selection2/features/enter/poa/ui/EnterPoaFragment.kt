/*
 * Shows the input screen for the power-of-attorney flow. It reads a Thumbprint from its arguments
 * and inflates a view binding. It then passes the thumbprint, a lazy EnterPoaView factory over
 * that binding and a FilePicker to a controller built by the injected factory, and the controller
 * follows the view lifecycle. The fragment must be built through create(), because otherwise
 * onViewCreated finds no thumbprint, reports it through onNpe and builds no controller.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.crypto_common.exception_utils.NpeHandler
import ru.gardetra.sbis.crypto_common.exception_utils.getNpe
import ru.gardetra.sbis.crypto_common.models.Thumbprint
import ru.gardetra.sbis.crypto_operation.databinding.CryopSelection2EnterPoaFragmentBinding
import ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.di.EnterPoaControllerFactory
import ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.mvi.EnterPoaController
import ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.mvi.EnterPoaView
import ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.utils.picker.FilePicker
import ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.POA_FILE_MIME_TYPES

/**
 * Экран ввода при использовании доверенности.
 */
internal class EnterPoaFragment : BaseFragment(), NpeHandler {

    @Inject
    lateinit var controllerFactory: EnterPoaControllerFactory

    /**
     * Built during field initialization so that FilePicker's registerForActivityResult call
     * happens while the fragment is being constructed, before it is created, as AndroidX requires.
     */
    private val filePicker = FilePicker(this, POA_FILE_MIME_TYPES)
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view hierarchy
     * between view destructions.
     */
    private var binding: CryopSelection2EnterPoaFragmentBinding? = null
    private var controller: EnterPoaController? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return CryopSelection2EnterPoaFragmentBinding.inflate(inflater, container, false)
                .also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // The controller belongs to one view instance and is rebuilt in the next onViewCreated.
        controller = null
    }

    override fun onNpe(exception: NullPointerException) {
        // Both a missing binding and a missing thumbprint in onViewCreated end up here, after
        // which setup stops.
        exception.safeThrow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val thumbprint: Thumbprint? = arguments
                ?.getParcelableUniversally(THUMBPRINT_ARG, Thumbprint::class.java)

        // The local copy gives the view factory lambda a non-null binding tied to this view, even
        // after the field is cleared.
        val binding = this.binding
        if (binding == null) {
            onNpe(getNpe(CryopSelection2EnterPoaFragmentBinding::class))
            return
        }

        // The thumbprint is null when the fragment was instantiated without create() or its
        // arguments lost the entry.
        if (thumbprint == null) {
            onNpe(getNpe(Thumbprint::class))
            return
        }

        // The view is passed as a lambda, so EnterPoaView is constructed only when the controller
        // asks for it.
        controller = controllerFactory.create(
                this,
                { EnterPoaView(binding) },
                thumbprint,
                filePicker
        ).also {
            // Attached to the view lifecycle rather than the fragment's, matching the lifetime of
            // the binding it wraps.
            it.attachTo(viewLifecycleOwner.lifecycle)
        }
    }

    companion object {

        fun create(thumbprint: Thumbprint): EnterPoaFragment {
            return EnterPoaFragment().apply {
                arguments = Bundle().also {
                    // Stored in arguments so the thumbprint survives fragment recreation and is
                    // read back under the same key in onViewCreated.
                    it.putParcelable(THUMBPRINT_ARG, thumbprint)
                }
            }
        }

        private const val THUMBPRINT_ARG = "ENTER_POA_THUMBPRINT_ARG"
    }
}
