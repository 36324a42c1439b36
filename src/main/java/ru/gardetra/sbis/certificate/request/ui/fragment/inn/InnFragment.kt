/*
 * Shows the INN entry form as a bottom sheet bound to an InnViewModel through data binding. The
 * fragment reacts to the ViewModel's actions by hiding the keyboard, opening a link in an external
 * app, or dismissing itself to move on. It mirrors the ViewModel's UI-blocked flag with a blocking
 * progress dialog. Cancelling the sheet stops the scenario in the ViewModel.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.inn

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.certificate.request.CertificateRequestPlugin
import ru.gardetra.sbis.certificate.request.impl.databinding.CertreqInnBinding
import ru.gardetra.sbis.certificate.request.ui.fragment.BaseSheetFragment
import ru.gardetra.sbis.certificate.request.ui.model.CertificateRequestViewModelFactory
import ru.gardetra.sbis.certificate.request.ui.model.CommonActions
import ru.gardetra.sbis.certificate.request.ui.view.BlockingProgressFragment
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.utils.KeyboardUtils

/**
 * Диалог-bottomSheet с формой ввода ИНН.
 *
 */
internal class InnFragment : BaseSheetFragment() {

    /**
     * Created lazily on first access and scoped to this fragment; the factory receives the
     * repository from the plugin's DI component.
     */
    private val viewModel: InnViewModel by lazy {
        ViewModelProvider(
            this, CertificateRequestViewModelFactory(CertificateRequestPlugin.diComponent.repository)
        ).get(InnViewModel::class.java)
    }

    /**
     * A cancel by the user ends the scenario, unlike the dismissal on Next.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.stopScenario()
    }

    /**
     * Setting the lifecycle owner lets the layout's LiveData bindings update while the view is
     * alive.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return CertreqInnBinding.inflate(inflater, container, false)
                .also { it.viewModel = viewModel }
                .also { it.lifecycleOwner = viewLifecycleOwner }
                .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.run {
            action.observe(this@InnFragment, Observer { actionMarker ->
                when (actionMarker) {
                    is CommonActions.HideKeyboard -> {
                        // Nothing is done when no view has focus.
                        view.findFocus()?.let {
                            KeyboardUtils.hideKeyboard(it)
                        }
                    }
                    is CommonActions.OpenWebPage -> {
                        CommonUtils.openLinkInExternalApp(requireContext(), actionMarker.url)
                    }
                    is CommonActions.Next -> {
                        // The flag is cleared before dismissing, so this dismissal runs with
                        // abort-on-stop off.
                        isAbortOnStopEnabled = false
                        requireDialog().dismiss()
                    }
                }

            })
            isUiBlocked.observe(this@InnFragment, Observer {
                when (it) {
                    // The progress dialog lives in the activity's fragment manager rather than
                    // this sheet's.
                    true -> BlockingProgressFragment.show(requireActivity().supportFragmentManager)
                    false -> BlockingProgressFragment.hide(requireActivity().supportFragmentManager)
                }
            })
        }
    }

    companion object {

        /**
         * Отображает [InnFragment] на экране.
         *
         * @param fm менеджер фрагментов, в котором будет показан диалог
         *
         * @see InnFragment
         */
        fun show(fm: FragmentManager): InnFragment = InnFragment().apply {
            // The class's canonical name is used as the fragment tag.
            show(fm, InnFragment::class.java.canonicalName)
        }
    }
}
