/*
 * Fragment of the copying screen that hands all behaviour to a CopyingFragmentController. In
 * onCreate it injects itself through the host activity's injector. It then builds the controller,
 * passing a view factory that wraps the binding inflated later in onCreateView. PopupConfirmation
 * callbacks become onOptionClicked calls: item clicks carry the button, Yes carries CONFIRM and
 * the entered text, and Cancel and No both carry CANCEL. The CERTCOPY_IS_ALLOWED argument tells
 * the controller whether operations may run.
 */
package ru.gardetra.sbis.certificate_copying.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.certificate_copying.databinding.CertcopyFragmentBinding
import ru.gardetra.sbis.certificate_copying.di.CopyingFragmentControllerAssistedFactory
import ru.gardetra.sbis.certificate_copying.mvi.Option
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation

/**
 * Фрагмент для экрана синхронизации сертификата из фреймворка.
 */
class CopyingFragment : BaseFragment(),
    PopupConfirmation.DialogItemClickListener,
    PopupConfirmation.DialogYesNoWithTextListener,
    PopupConfirmation.DialogCancelListener,
    PopupConfirmation.DialogDismissListener {

    /**
     * Only usable after AndroidSupportInjection.inject in onCreate has filled it.
     */
    @Inject
    lateinit var controllerFactory: CopyingFragmentControllerAssistedFactory

    /** Bindings вью. */
    private lateinit var binding: CertcopyFragmentBinding

    /** Контроллер экрана. */
    private var controller: CopyingFragmentController? = null

    /**
     * The lambda reads the lateinit binding only when the controller calls it for a created view.
     * Calling it before onCreateView would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        controller = controllerFactory.inject(this) { CopyingCommonView(binding) }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CertcopyFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        controller = null
        super.onDestroy()
    }

    /**
     * The controller is told first, but the base class result is returned in every case.
     */
    override fun onBackPressed(): Boolean {
        controller?.onBackPressed()
        return super.onBackPressed()
    }

    /**
     * The option is null here, so the controller works it out from the button's id.
     */
    override fun onItemClicked(i: Int, button: PopupConfirmation.Button) {
        controller?.onOptionClicked(
            i,
            null,
            button,
            null
        )
    }

    /**
     * Like onNo, this maps to CANCEL and sends no text, so both ways of declining reach the store
     * alike.
     */
    override fun onCancel(requestCode: Int) {
        controller?.onOptionClicked(
            requestCode,
            Option.CANCEL,
            null,
            null
        )
    }

    /**
     * The text typed in the dialog (for example a password) goes to the store as the response.
     */
    override fun onYes(requestCode: Int, s: String?) {
        controller?.onOptionClicked(
            requestCode,
            Option.CONFIRM,
            null,
            s
        )
    }

    override fun onNo(requestCode: Int, s: String?) {
        controller?.onOptionClicked(
            requestCode,
            Option.CANCEL,
            null,
            null
        )
    }

    /** Разрешено ли выполнение операций. */
    fun isExecutionAllowed(): Boolean =
        arguments?.getBoolean("CERTCOPY_IS_ALLOWED") == true

    companion object {

        /**
         * @param isAllowed разрешено ли выполнение операций.
         * @return инстанс фрагмента.
         */
        internal fun newInstance(isAllowed: Boolean): Fragment =
            CopyingFragment().apply {
                // isExecutionAllowed reads this value back; when arguments are missing it returns
                // false.
                arguments = Bundle().apply { putBoolean("CERTCOPY_IS_ALLOWED", isAllowed) }
            }
    }
}
