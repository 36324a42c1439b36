/*
 * Shows the biometry setup screen as a dialog fragment and turns its view model's router actions
 * into navigation. Dependencies are injected from a component built on the plugin's singleton
 * component. The view model is handed to the layout binding, and back presses call its skip
 * action. Its router actions either open the enrollment dialog or publish the setup result.
 */
package ru.gardetra.sbis.login.screens.biometric

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import javax.inject.Inject
import ru.gardetra.sbis.base_components.fragment.dialog.BaseDialogFragment
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.utils.drawables.SbisLinearGradientDrawable
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.utils.extentions.findBackDispatcher
import ru.gardetra.sbis.login.databinding.AuthBiometrySetupFragmentBinding
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.screens.biometric.di.DaggerBioSetupComponent

internal class BiometrySetupFragment : BaseDialogFragment() {

    @Inject
    lateinit var authConfig: AuthConfig

    @Inject
    lateinit var router: BiometrySetupRouter

    @Inject
    lateinit var viewModel: BiometrySetupVM

    private fun inject() {
        DaggerBioSetupComponent.factory()
            .create(this, AuthPlugin.singletonComponent)
            .inject(this)
    }

    private fun processRouterAction(action: BioRouterActions) {
        when (action) {
            BioRouterActions.ShowBioEnrollDialog -> router.showBioEnrollDialog()
            is BioRouterActions.OnBioSet -> router.setResult(action.result)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the injected fields are set before any
        // base-class setup runs.
        inject()
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, and onCreate comes before that.
        setStyle(STYLE_NORMAL, R.style.AuthCommonDialogThemeColored)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AuthBiometrySetupFragmentBinding.inflate(inflater)
        with(binding) {
            viewModel = this@BiometrySetupFragment.viewModel
            // This returns only from the with block when gradients are off, so the stub and back
            // handling below still run.
            if (!authConfig.uiConfig.isGradientEnabled) return@with
            authGradient.background = SbisLinearGradientDrawable.createBrandGradient(requireContext())
        }

        binding.authBioContent.authBioStub.content = ResourceImageStubContent(
                ru.gardetra.sbis.login.R.drawable.auth_bio_stub,
                ru.gardetra.sbis.login.R.string.auth_bio_stub_title,
                getString(ru.gardetra.sbis.login.R.string.auth_bio_stub_message),
            )

        // Tied to viewLifecycleOwner, so the handler is removed together with the view. A back
        // press runs the view model's skip action.
        findBackDispatcher().addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.skipAction.invoke()
                }
            }
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with the view's lifecycle, so actions reach processRouterAction only while the
        // view exists.
        viewModel.routerActions.observe(viewLifecycleOwner, ::processRouterAction)
    }

}
