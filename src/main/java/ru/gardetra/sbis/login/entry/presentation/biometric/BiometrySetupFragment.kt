/*
 * Shows the screen that offers biometric login. It inflates a binding, sets the injected view
 * model on it, and fills the stub with an image, a title and a message. It forwards the "yes"
 * answer of a confirmation dialog to the view model by dialog type. The view model must be
 * injected before onCreateView reads it, and the binding is cleared automatically together with
 * the view.
 */
package ru.gardetra.sbis.login.entry.presentation.biometric

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.utils.Injector
import ru.gardetra.sbis.login.databinding.AuthBiometrySetupFragmentBinding
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.mvvm.autoCleared
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant
import ru.gardetra.sbis.mvvm.utils.retain.retain

/**
 * Экран предложения биометрии.
 */
internal class BiometrySetupFragment : BaseFragment(),
        PopupConfirmation.DialogYesNoWithTextListener {

    //region Dependencies

    @Inject
    lateinit var viewModel: BiometrySetupVM

    /**
     * The injector is built from this fragment itself; the lateinit view model is only usable
     * after injection has run.
     */
    private val injector: Injector<BiometrySetupFragment> = Injector(this)

    //endregion

    //region Wrapper

    private val wrapperLazy = retain { this }

    /**
     * Враппер для поддержки ретейна.
     */
    val wrapper: LifecycleAttendant<BiometrySetupFragment> by wrapperLazy

    //endregion

    private var binding: AuthBiometrySetupFragmentBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting the binding's viewModel lets the layout reach the view model's actions before
        // the root view is returned.
        binding = AuthBiometrySetupFragmentBinding.inflate(inflater).apply {
            viewModel = this@BiometrySetupFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is passed as a resource id, while the message is resolved to a string here.
        binding.authBioContent.authBioStub.content = ResourceImageStubContent(
            R.drawable.auth_bio_stub,
            R.string.auth_bio_stub_title,
            getString(R.string.auth_bio_stub_message)
        )
    }

    /**
     * Only the dialog type is forwarded; the tag is ignored.
     */
    override fun onYes(dialogType: Int, tag: String?) = viewModel.onYes(dialogType)

    /**
     * Explicitly calls the listener interface's default onNo, so "no" has no screen-specific
     * handling.
     */
    override fun onNo(i: Int, s: String?) = super<PopupConfirmation.DialogYesNoWithTextListener>.onNo(i, s)

}
