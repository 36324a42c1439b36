/*
 * Bottom sheet that asks the user to confirm a DSS operation passed in its arguments. It finds the
 * existing activation component two fragments up (past the support fragment that hosts it) or on
 * the activity, registers it as a lifecycle observer of the parent fragment once resumed, and
 * unregisters it on destroy. The sheet cannot be dragged, hidden or cancelled, so the cancel area
 * is the only way out it offers itself.
 */
package ru.gardetra.sbis.certificate_activation.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.gardetra.sbis.certificate_activation.component.CertificateActivationComponentImpl
import ru.gardetra.sbis.certificate_activation.databinding.CertactFragmentDssConfirmationBinding
import ru.gardetra.sbis.cryptography.generated.CertificateOperation
import ru.gardetra.sbis.design.design_dialogs.R

/**
 * Диалог подтверждения нотификации дсс.
 */
internal class MyDssConfirmationFragment : BottomSheetDialogFragment() {

    /**
     * Read on each access from the arguments set by newInstance; null if the key is missing.
     */
    private val operation: CertificateOperation?
        get() = requireArguments().getParcelable(DSS_OPERATION_ARG)

    private var viewModel: CertificateActivationComponentImpl? = null
    private var binding: CertactFragmentDssConfirmationBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetTheme)

        // Runs only after onStart has resolved viewModel; if the lookup failed, nothing is
        // registered.
        lifecycleScope.launchWhenResumed {
            (viewModel as? LifecycleEventObserver)?.let { parentFragment?.lifecycle?.addObserver(it) }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        val mDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        mDialog.behavior
            .apply {
                // Opens fully expanded; with skipCollapsed and no hiding or dragging it stays that
                // way.
                state = BottomSheetBehavior.STATE_EXPANDED
                isHideable = false
                isCancelable = false
                isDraggable = false
                skipCollapsed = true
            }
        return mDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = CertactFragmentDssConfirmationBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    /**
     * Removes the same observer that onCreate added to the parent's lifecycle, so it stops
     * receiving events once the sheet is gone.
     */
    override fun onDestroy() {
        (viewModel as? LifecycleEventObserver)?.let { parentFragment?.lifecycle?.removeObserver(it) }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        viewModel = runCatching {
            // Компонент ищется только среди уже созданных, новый не создаётся
            ViewModelProvider(
                parentFragment?.parentFragment ?: requireActivity(),
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        throw IllegalArgumentException("Unexpected view model creation")
                }
            )
                .get(CertificateActivationComponentImpl::class.java)
        }.getOrNull()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.lifecycleOwner = this
        binding?.certactMydssConfirmationCancelArea?.setOnClickListener {
            val viewModel = viewModel
            val operation = operation
            // With both present, the component handles cancellation and this sheet is not
            // dismissed here; otherwise the sheet dismisses itself.
            if (viewModel != null && operation != null) {
                viewModel.onOperationCanceled()
            } else {
                dismiss()
            }
        }
    }

    companion object {

        private const val DSS_OPERATION_ARG = "DSS_OPERATION"

        const val TAG = "MYDSS_CONFIRMATION_FRAGMENT_TAG"

        /**
         * Stores the operation under DSS_OPERATION_ARG so it survives recreation of the fragment.
         */
        fun newInstance(operation: CertificateOperation): MyDssConfirmationFragment {
            return MyDssConfirmationFragment().apply {
                arguments = Bundle().apply { putParcelable(DSS_OPERATION_ARG, operation) }
            }
        }
    }
}
