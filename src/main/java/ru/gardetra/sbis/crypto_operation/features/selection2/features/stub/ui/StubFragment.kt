/*
 * Shows a stub screen for a selection data issue, with the issue reason passed in through the
 * fragment arguments. The create factory stores the reason, and onViewCreated reads it back
 * together with the binding set in onCreateView. It then builds a StubController through the
 * injected assisted factory and attaches it to the view lifecycle. A missing binding or reason
 * goes to onNpe instead. onDestroyView drops both references.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.ui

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
import ru.gardetra.sbis.crypto_operation.databinding.CryopSelection2StubFragmentBinding
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionDataIssueReason
import ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.di.StubControllerAssistedFactory
import ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.mvi.StubController
import ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.mvi.StubView

internal class StubFragment : BaseFragment(), NpeHandler {

    @Inject
    lateinit var controllerFactory: StubControllerAssistedFactory

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view after its
     * view is destroyed.
     */
    private var binding: CryopSelection2StubFragmentBinding? = null
    private var controller: StubController? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CryopSelection2StubFragmentBinding
            .inflate(inflater, container, false)
            .apply { binding = this }
            .root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        controller = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is null unless the fragment was built through create, which puts the reason under
        // REASON_ARG.
        val reason = arguments?.getParcelableUniversally(
            REASON_ARG,
            SelectionDataIssueReason::class.java
        )

        // The local non-null copy is what the StubView lambda below captures.
        val binding = binding ?: return onNpe(getNpe(CryopSelection2StubFragmentBinding::class))
        reason ?: return onNpe(getNpe(SelectionDataIssueReason::class))

        // The controller is tied to the view lifecycle, not the fragment lifecycle, so it follows
        // each view creation and destruction.
        controller = controllerFactory.create(this, reason) { StubView(binding) }
            .also { it.attachTo(viewLifecycleOwner.lifecycle) }
    }

    override fun onNpe(exception: NullPointerException) {
        safeThrow(exception)
    }

    companion object {

        private const val REASON_ARG = "STUB_REASON_ARG"

        /**
         * Keeping the reason in arguments rather than a field lets Android restore it when the
         * fragment is recreated.
         */
        fun create(reason: SelectionDataIssueReason): StubFragment =
            StubFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(REASON_ARG, reason)
                arguments = bundle
            }
    }

}
