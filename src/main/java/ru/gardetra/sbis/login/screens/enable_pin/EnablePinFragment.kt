/*
 * Shows a dialog that offers to enable a PIN code and reports the user's choice back to the
 * fragment that opened it. onCreate injects the config before anything else runs. onCreateView
 * then builds the layout and routes the connect button, the skip button and the system back press
 * into sendResult. sendResult publishes a parcelable Result under a fixed key and dismisses the
 * dialog. The host reads that choice through results, which listens on the host's child fragment
 * manager, so the dialog has to be shown there.
 */
package ru.gardetra.sbis.login.screens.enable_pin

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.base_components.fragment.dialog.BaseDialogFragment
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.drawables.SbisLinearGradientDrawable
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.utils.extentions.findBackDispatcher
import ru.gardetra.sbis.login.databinding.AuthEnablePinCodeFragmentBinding
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.screens.enable_pin.di.DaggerEnablePinComponent

internal class EnablePinFragment : BaseDialogFragment() {

    @Inject
    lateinit var authConfig: AuthConfig

    /**
     * Builds the component from this fragment and the plugin's singleton component, then fills
     * authConfig, which onCreateView reads.
     */
    private fun inject() {
        val component = DaggerEnablePinComponent.factory()
            .create(
                fragment = this,
                loginSingletonComponent = AuthPlugin.singletonComponent
            )
        component.inject(this)
    }

    /**
     * The two buttons and the back press all end here. setFragmentResult posts to the parent
     * fragment manager, which is the manager results listens on when the dialog was shown from the
     * host's child manager.
     */
    private fun sendResult(result: Result) {
        setFragmentResult(
            ResultKeys.ENABLE_PIN_RESULT, Bundle().apply {
                putKeySpec(enablePinResultKs, result)
            }
        )
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so authConfig is already set when the base class
        // and later callbacks run.
        inject()
        super.onCreate(savedInstanceState)
        // Style must be set before the dialog is created, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.AuthCommonDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AuthEnablePinCodeFragmentBinding.inflate(inflater)
        // The brand gradient is applied only when the UI config enables it; otherwise the layout's
        // own background stays.
        if (authConfig.uiConfig.isGradientEnabled) {
            binding.authEnablePinGradient.background =
                SbisLinearGradientDrawable.createBrandGradient(requireContext())
        }

        binding.authEnablePinStub.content =
            ImageStubContent(
                imageType = StubViewCase.RESTART_APP.imageType,
                messageRes = ru.gardetra.sbis.login.R.string.auth_enable_pin_stub_title,
                detailsRes = ru.gardetra.sbis.login.R.string.auth_enable_pin_stub_message
            )

        binding.authEnablePinToolbar.apply {
            content = SbisTopNavigationContent.Logo()
            // Only the start padding is replaced with the L offset, the others stay as they are
            setPadding(
                Offset.L.getDimenPx(context),
                SbisDimen.Px(paddingTop).getDimenPx(context),
                SbisDimen.Px(paddingRight).getDimenPx(context),
                SbisDimen.Px(paddingBottom).getDimenPx(context)
            )
        }

        binding.authEnablePinConnectButton.setOnClickListener { sendResult(Result.Connect) }
        binding.authEnablePinSkipButton.setOnClickListener { sendResult(Result.Skip) }
        findBackDispatcher()
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    sendResult(Result.Skip)
                }
            })

        return binding.root
    }

    companion object {

        /**
         * Stores the Result as a Parcelable under its own key in a Bundle or Intent extras, and
         * reads it back typed to Result.
         */
        private val enablePinResultKs: KeySpec<Result> = nonNull(
            KeySpecImpl<Result>(
                "enablePinResKs",
                Bundle::putParcelable,
                { bundle, key -> bundle.getParcelableUniversally(key, Result::class.java) },
                Intent::putExtra,
                { intent, key -> intent.extras?.getParcelableUniversally(key, Result::class.java) }
            )
        )

        fun newInstance() = EnablePinFragment()

        /**
         * Each collection registers a listener for the key on the host's child manager, scoped to
         * the host's view lifecycle, so the host's view must exist when collecting starts.
         * Registering again for the same key replaces the previous listener.
         */
        fun results(host: Fragment): Flow<Result> = callbackFlow {
            val fm = host.childFragmentManager
            fm.setFragmentResultListener(
                ResultKeys.ENABLE_PIN_RESULT,
                host.viewLifecycleOwner
            ) { _, bundle -> trySend(bundle.getKeySpec(enablePinResultKs)) }
            // Cancelling the collector removes the listener, so no stale callback keeps sending
            // into a closed flow.
            awaitClose { fm.clearFragmentResultListener(ResultKeys.ENABLE_PIN_RESULT) }
        }

        /**
         * Sealed and parcelable so both choices can travel inside the result bundle and be matched
         * exhaustively by the host.
         */
        @Parcelize
        sealed class Result : Parcelable {
            data object Connect : Result()
            data object Skip : Result()
        }

        object ResultKeys {
            /**
             * Shared by sendResult and results; both sides must use the same key or the host never
             * sees the choice.
             */
            const val ENABLE_PIN_RESULT = "ENABLE_PIN_RESULT"
        }
    }
}
