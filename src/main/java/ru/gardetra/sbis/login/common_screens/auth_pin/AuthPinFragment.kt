/*
 * Shows a pin-code entry page and reports how it ended to the fragment that hosts it. onCreateView
 * builds a vertical layout with a top navigation bar and a container. On first creation,
 * onViewCreated asks the pin-code feature to show its page inside that container. Feature events
 * and the retry flow from pinRepo all go through sendResult, which wraps them as a Parcelable
 * Result under AUTH_PIN_RESULT. The host reads these results through pinResults. config and case
 * are read lazily from the arguments, so the fragment must be created with newInstance.
 */
package ru.gardetra.sbis.login.common_screens.auth_pin

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.insets.WindowInsetsResult
import ru.gardetra.sbis.design.insets.consumeImeBottom
import ru.gardetra.sbis.design.insets.ViewInsetsDelegate
import ru.gardetra.sbis.design.insets.getImeInsets
import ru.gardetra.sbis.design.insets.getNavigationBarInsets
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.login.common_screens.R
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodeFeatureFacade
import ru.gardetra.sbis.pin_code.decl.PinCodePresentationType
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase

/**
 * Фрагмент ввода пин-кода.
 */
class AuthPinFragment : Fragment() {

    /**
     * The lambda supplies pinRepo, the same view-model whose onRetryValue is collected in
     * onViewCreated.
     */
    private val pinCodeFeature: PinCodeFeature<String> by PinCodeFeatureFacade
        .createLazyPinCodeFeature(this) { pinRepo }

    /**
     * Scoped to this fragment, so it keeps the same instance across configuration changes.
     */
    private val pinRepo by viewModels<AuthPinRepoDelegate>()

    /**
     * requireArguments throws when the fragment has no arguments, and the first read happens in
     * onCreateView.
     */
    private val config by lazy { requireArguments().getKeySpec(authPinConfigKs) }

    private val case by lazy { requireArguments().getKeySpec(authPinCaseKs) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, in both directions of the layout
            // parameters used here.
            layoutParams = ViewGroup.LayoutParams(-1, -1)
            setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
            addView(
                SbisTopNavigationView(context).apply {
                    id = R.id.auth_common_screens_pin_toolbar
                    content = SbisTopNavigationContent.SmallTitle(config.headerTitle)
                    showBackButton = true
                    // The back button only reports Canceled and does not pop anything, so the host
                    // decides what to do next.
                    setBackClickListener { sendResult(Result.Canceled) }
                },
                LinearLayout.LayoutParams(-1, -2)
            )
            // With a height of 0 and a weight of 1, this container fills the height left under the
            // toolbar.
            addView(
                FrameLayout(context).apply {
                    id = R.id.auth_common_screens_pin_container
                    setViewInsetsDelegate(object : ViewInsetsDelegate { override fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsResult {
                        val ime = insets.getImeInsets()
                        val bottomInsets = insets.getNavigationBarInsets()
                        // The navigation bar height is subtracted from the keyboard height. For
                        // example, an IME bottom of 800 and a navigation bar of 48 give a padding
                        // of 752. When the keyboard is hidden, 0 - 48 is coerced to 0.
                        v.updatePadding(bottom = (ime.bottom - bottomInsets.bottom).coerceAtLeast(0))
                        return WindowInsetsResult(insets.consumeImeBottom())
                    } })
                },
                LinearLayout.LayoutParams(-1, 0, 1f)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // show runs only when there is no saved state, so it is not called again after the
        // fragment is recreated.
        if (savedInstanceState == null) {
            pinCodeFeature.show(
                host = this,
                presentationType = PinCodePresentationType.Page(
                    containerId = R.id.auth_common_screens_pin_container,
                    isInteractive = true
                ),
                useCase = case
            )
        }

        // These observers are tied to viewLifecycleOwner and are registered again each time the
        // view is created.
        with(pinCodeFeature) {
            onRequestCheckCodeResult.observe(viewLifecycleOwner) {
                // The entered digits arrive in it.data and are forwarded as CodeEntered.
                sendResult(Result.CodeEntered(it.data))
            }
            onCanceled.observe(viewLifecycleOwner) {
                sendResult(Result.Canceled)
            }
        }

        // The collection is launched in the view's lifecycleScope, so it is cancelled when the
        // view is destroyed.
        pinRepo.onRetryValue.onEach {
            sendResult(Result.Retry)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * setFragmentResult sends to parentFragmentManager. A result set while no listener is started
     * is kept until one starts, and a newer result under the same key replaces it.
     */
    private fun sendResult(result: Result) {
        setFragmentResult(
            ResultKeys.AUTH_PIN_RESULT,
            Bundle().apply { putKeySpec(authPinResultKs, result) }
        )
    }

    companion object {

        /**
         * The three key specs differ only in their key string and value type, and each stores its
         * value as a Parcelable.
         */
        internal val authPinConfigKs: KeySpec<AuthPinConfig> = KeySpecImpl<AuthPinConfig>(
            "authPinConfigKs",
            Bundle::putParcelable,
            Bundle::getParcelableUniversally,
            Intent::putExtra,
            Intent::getParcelableUniversally
        ).nonNull()
        internal val authPinCaseKs: KeySpec<PinCodeUseCase> = KeySpecImpl<PinCodeUseCase>(
            "authPinCaseKs",
            Bundle::putParcelable,
            Bundle::getParcelableUniversally,
            Intent::putExtra,
            Intent::getParcelableUniversally
        ).nonNull()
        internal val authPinResultKs: KeySpec<Result> = KeySpecImpl<Result>(
            "authPinResultKs",
            Bundle::putParcelable,
            Bundle::getParcelableUniversally,
            Intent::putExtra,
            Intent::getParcelableUniversally
        ).nonNull()

        /**
         * pcuc is passed on unchanged as the use case for pinCodeFeature.show.
         */
        fun newInstance(
            config: AuthPinConfig,
            pcuc: PinCodeUseCase
        ) = AuthPinFragment().apply {
            arguments = Bundle().apply {
                putKeySpec(authPinConfigKs, config)
                putKeySpec(authPinCaseKs, pcuc)
            }
        }

        /**
         * Получить флоу с результатами окончания ввода пин-кода.
         *
         * @param host фрагмент, который показал экран ввода пин-кода
         * @return флоу с результатами
         */
        fun pinResults(host: Fragment): Flow<Result> = callbackFlow {
            // The listener sits on the host's childFragmentManager, so this fragment must be added
            // as a child of host for the results to arrive. host.viewLifecycleOwner throws if the
            // host has no view yet.
            val fm = host.childFragmentManager
            fm.setFragmentResultListener(
                ResultKeys.AUTH_PIN_RESULT,
                host.viewLifecycleOwner
            ) { _, args ->
                trySend(args.getKeySpec(authPinResultKs))
            }
            // The flow stays open until its collector cancels, and then the listener is cleared so
            // it is not left attached.
            awaitClose {
                fm.clearFragmentResultListener(ResultKeys.AUTH_PIN_RESULT)
            }
        }

        object ResultKeys {
            const val AUTH_PIN_RESULT = "AUTH_PIN_RESULT"
        }

        /**
         * Результат ввода пин-кода.
         */
        @Parcelize
        sealed class Result : Parcelable {

            /**
             * Ввод пин-кода отменен пользователем.
             */
            data object Canceled : Result()

            /**
             * Пин-код был полностью введен.
             *
             * @param digits цифры, которые были введены
             */
            data class CodeEntered(val digits: String) : Result()

            /**
             * Просят повторить ввод пин-кода.
             */
            data object Retry : Result()
        }
    }
}
