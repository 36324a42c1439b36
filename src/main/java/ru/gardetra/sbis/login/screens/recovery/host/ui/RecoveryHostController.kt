/*
 * Connects the recovery host fragment to its store and router. Construction creates the store,
 * gives the router a navigator for the fragment, and registers an observer on each new view
 * lifecycle that calls back into observePincodeFeature, observeLoginsFragmentResult, toIntent and
 * consume. View events become store intents, and store labels become router calls or error
 * handling. Pin-code and logins-fragment results are fed in from outside the view/store binding.
 */
package ru.gardetra.sbis.login.screens.recovery.host.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Named
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AppBlockedByAdminException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneFillingException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhysicAuthRestrictedException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.SmsVerificationException
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment
import ru.gardetra.sbis.login.screens.recovery.host.store.RecoveryHostStore
import ru.gardetra.sbis.login.screens.recovery.host.store.RecoveryHostStoreFactory
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import timber.log.Timber

internal class RecoveryHostController @AssistedInject constructor(
    @Assisted private val fragment: RecoveryHostFragment,
    @Assisted viewFactory: (View) -> RecoveryHostView,
    storeFactory: RecoveryHostStoreFactory,
    private val router: RecoveryHostRouter,
    @Named("RECOVERY_PASS_PIN_CODE_FEATURE") private val pinCodeFeature: PinCodeFeature<Any>,
    @Named("ARG_PHONE_OR_LOGIN") private val initLoginOrPhone: String?,
) {
    /**
     * Created once per controller, so every recreated view binds to this same store through its
     * own binder.
     */
    val store: RecoveryHostStore =
        fragment.provideStore { storeFactory.create(it) }

    /**
     * The navigator is attached before any binder exists, so it is already in place when the first
     * label reaches consume.
     */
    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // Every new view lifecycle gets its own binder between the view and the store.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(
                RecoveryHostAttachBinderObserver(
                    viewFactory = viewFactory,
                    fragment = fragment,
                    mode = BinderLifecycleMode.CREATE_DESTROY,
                    controller = this
                )
            )
        }
    }

    internal fun observePincodeFeature() {
        // This reads the fragment's viewLifecycleOwner, so it must run only while a view exists.
        // Every emitted check result sends CodeConfirmed, whatever its value.
        pinCodeFeature.onRequestCheckCodeResult.observe(fragment.viewLifecycleOwner) {
            store.accept(RecoveryHostStore.Intent.CodeConfirmed)
        }
    }

    internal fun observeLoginsFragmentResult() {
        // Collection pauses while the view is below STARTED and ends with the view's
        // lifecycleScope. Each emitted user info opens the input fragment, the same route the
        // NeedShowRecoverPasswordInput label takes.
        fragment.onLoginsFragmentResult
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                router.showInputFragment(it)
            }
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Called by the binder for every view event; the back click becomes the NavigateBack intent.
     */
    internal fun toIntent(event: RecoveryHostView.Event): RecoveryHostStore.Intent =
        when (event) {
            RecoveryHostView.Event.ClickOnBack -> RecoveryHostStore.Intent.NavigateBack
        }

    /**
     * Each label maps to a single router call, except HandleError, which goes through handleError.
     * NeedInit opens the enter fragment with the injected phone or login, which may be null.
     */
    internal fun consume(label: RecoveryHostStore.Label) {
        when(label) {
            is RecoveryHostStore.Label.NeedOpenClarifyType -> {
                router.showClarifyRecoveryTypePanel(label.source, label.isPhone)
            }
            is RecoveryHostStore.Label.NeedOpenCodeInput -> {
                router.showRequestCodePanel(label.config)
            }
            is RecoveryHostStore.Label.NeedShowLoginChoice -> {
                router.showChangeLoginFragment(label.loginList)
            }
            is RecoveryHostStore.Label.NeedShowRecoverPasswordInput -> {
                router.showInputFragment(label.userInfo)
            }
            RecoveryHostStore.Label.NeedInit ->
                router.showEnterFragment(initLoginOrPhone)
            RecoveryHostStore.Label.NeedOpenChangeType ->
                router.showChangeRecoveryTypePanel()
            RecoveryHostStore.Label.NeedNavigateBack ->
                router.navigateBack()
            RecoveryHostStore.Label.NeedEnter ->
                router.enter()
            RecoveryHostStore.Label.NeedOpenNoContactsStub ->
                router.showNoContactsFragment()
            is RecoveryHostStore.Label.HandleError ->
                handleError(label.ex)
        }
    }

    /**
     * The when takes the first branch that matches, so the specific exception types above are
     * checked before ExceptionWithUserMessage. A network error shows a toast directly instead of
     * going through the router. A missing user message is passed on as an empty string.
     */
    private fun handleError(ex: Throwable) {
        when (ex) {
            is PhoneFillingException -> router.showPhoneFillingScreen()
            is SmsVerificationException -> router.showTwoAuthPanel(ex.phone)
            is PhysicAuthRestrictedException -> router.showPhysicRestrictedDialog(ex.userMessage)
            is InternetConnectionError -> SbisPopupNotification.pushToast(
                fragment.requireContext(), fragment.getString(R.string.auth_common_network_error)
            )
            is AppBlockedByAdminException -> router.showBlockedScreen(
                ex.availableApps,
                ex.userDomain
            )
            is ExceptionWithUserMessage -> router.showErrorMessage(ex.userMessage ?: "")
            else -> {
                // For any other error, the plain message is used when there is no localized one.
                // If both are null, nothing is shown, but the error is still logged.
                val errorMessage = ex.localizedMessage ?: ex.message
                errorMessage?.let { router.showErrorMessage(it) }
                Timber.e(ex)
            }
        }
    }
}
