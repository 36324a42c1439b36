/*
 * Connects the change-credentials screen to its MVI store and router. Each time the fragment gets
 * a new view lifecycle, it builds the view and binds store states to view models, view events to
 * store intents, and store labels to router calls or direct view updates. Each binding also
 * creates a pin-code feature; that feature's check result is sent back to the store as
 * CredentialsChanged. A channel passes requests to open password confirmation from label handling
 * into the active binding, so the router gets that binding's pin feature. The router gets its
 * navigator once, when the controller is built.
 */
package ru.gardetra.sbis.auth_settings.password.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.password.ChangeCredsFragment
import ru.gardetra.sbis.auth_settings.password.data.ChangeCredsPinRepo
import ru.gardetra.sbis.auth_settings.password.store.ChangeCredsStore
import ru.gardetra.sbis.auth_settings.password.store.ChangeCredsStore.Intent
import ru.gardetra.sbis.auth_settings.password.store.ChangeCredsStore.Label
import ru.gardetra.sbis.auth_settings.password.store.ChangeCredsStore.State
import ru.gardetra.sbis.auth_settings.password.store.ChangeCredsStoreFactory
import ru.gardetra.sbis.auth_settings.password.ui.ChangeCredsView.Event
import ru.gardetra.sbis.auth_settings.password.ui.ChangeCredsView.Event.OnClickBackButton
import ru.gardetra.sbis.auth_settings.password.ui.ChangeCredsView.Event.OnCompleteButtonClick
import ru.gardetra.sbis.auth_settings.password.ui.ChangeCredsView.Event.OnLoginChanged
import ru.gardetra.sbis.auth_settings.password.ui.ChangeCredsView.Event.OnNewPasswordChanged
import ru.gardetra.sbis.auth_settings.password.ui.ChangeCredsView.Event.OnRepeatNewPasswordChanged
import ru.gardetra.sbis.auth_settings.password.ui.ChangeCredsView.Model
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.password.PasswordInputView
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindImmediate
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.pin_code.decl.PinCodeFeatureFacade
import ru.gardetra.sbis.login.common.R as LoginCommonR

/**
 * Контроллер для [ChangeCredsFragment]
 */
class ChangeCredsController @AssistedInject internal constructor(
    @Assisted private val fragment: ChangeCredsFragment,
    @Assisted viewFactory: (view: View) -> ChangeCredsView,
    private val storeFactory: ChangeCredsStoreFactory,
    private val router: ChangeCredsRouter,
) {

    private val store = fragment.provideStore(ChangeCredsStore::class, storeFactory::create)

    /**
     * Rendezvous channel: send suspends until the collector inside the current binding takes the
     * element, so a request made while no binding is collecting waits for the next one.
     */
    private val openConfirmByPassPanelChannel = Channel<Unit>()

    /**
     * Дефолтная минимальная длина пароля на случай, если в метке ошибки она не пришла
     */
    private val defaultPassLength by lazy {
        // Resolved on first use, which is the first security-error label that arrives without a
        // minimum length.
        fragment.resources.getInteger(LoginCommonR.integer.auth_common_default_pass_length)
    }

    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Every new view lifecycle owner gets its own observer; a null owner, emitted after the
        // view is destroyed, is skipped by the safe calls.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // The view exists by this point, because ON_CREATE of the view lifecycle
                        // follows view creation.
                        val view = viewFactory(fragment.requireView())
                        // The binder is attached with CREATE_DESTROY mode, so these bindings start
                        // on this view's creation and stop on its destruction.
                        bindImmediate {
                            store.states.map { it.toModel() } bindTo view
                            view.events.map { it.toIntent() } bindTo store
                            store.labels bindTo { consume(it) }
                            // A new pin feature is created for each view binding, and its
                            // repository wraps the same store.
                            val pinFeature = PinCodeFeatureFacade.createPinCodeFeature(fragment) {
                                ChangeCredsPinRepo(store)
                            }
                            pinFeature.onRequestCheckCodeResult.asFlow() bindTo {
                                store.accept(Intent.CredentialsChanged)
                            }
                            openConfirmByPassPanelChannel.receiveAsFlow() bindTo {
                                router.confirmByPassword(pinFeature)
                            }
                        }.attachTo(source.lifecycle, mode)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removing the observer after destroy means the finished lifecycle no
                        // longer calls back into this controller; the next view owner registers
                        // its own observer.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    private fun consume(label: Label) {
        when (label) {
            is Label.NeedShowPasswordSecurityError -> {
                // Example: if the label carries null, the resource default is used; if it carries
                // 8, the hint is formatted with the string "8".
                val minLength = label.minPassLength ?: defaultPassLength
                val text = fragment.getString(LoginCommonR.string.auth_common_password_hint_bottom, "$minLength")
                router.showErrorAlert(text)
            }
            Label.NavigateBack -> router.navigateBack()
            is Label.Error -> router.showErrorAlert(label.error.run { localizedMessage ?: message })
            Label.PasswordChanged -> {
                router.showNotification(
                    SbisPopupNotificationStyle.SUCCESS,
                    PlatformSbisString.Res(R.string.as_creds_changed)
                )
                router.onPassChanged()
            }
            is Label.OnLoginFetched -> with(fragment.view) {
                val textLoginView = this?.findViewById<TextInputView>(R.id.as_login)
                val newPassView = this?.findViewById<PasswordInputView>(R.id.as_new_password)
                if (label.login != null) {
                    textLoginView?.value = label.login
                    newPassView?.requestFocus()
                } else {
                    textLoginView?.requestFocus()
                }
            }
            Label.ConfirmByCurrentPassword -> {
                // Launched in a coroutine because the rendezvous send may suspend, and consume
                // must return without waiting for the binder's collector.
                fragment.lifecycleScope.launch {
                    openConfirmByPassPanelChannel.send(element = Unit)
                }
            }
        }
    }

    private fun Event.toIntent(): Intent {
        return when (this) {
            is OnCompleteButtonClick -> Intent.CompleteButtonClicked
            is OnLoginChanged -> Intent.OnLoginChanged(data)
            is OnNewPasswordChanged -> Intent.OnNewPasswordChanged(data)
            is OnRepeatNewPasswordChanged -> Intent.OnRepeatNewPasswordChanged(data)
            OnClickBackButton -> Intent.NavigatedBack
        }
    }

    /**
     * Requires the fragment to be attached to a context. The hint is rebuilt from the state's
     * minimum length on every state emission.
     */
    private fun State.toModel(): Model {
        val context = fragment.requireContext()
        return Model(
            isInProgress,
            isButtonShown,
            fragment.getString(LoginCommonR.string.auth_common_password_hint_bottom, "${minPassLength}"),
            loginStatus.getString(context).toValidationStatus(),
            currentPassLevel.toStatus(fragment),
            repeatPasswordStatus.getString(context).toValidationStatus()
        )
    }

    /**
     * The text is resolved for every level, including HIDDEN, where it is not used. EMPTY and LOW
     * map to an error, AVERAGE to a warning, and HIGH to success.
     */
    private fun PasswordSecureLevel.toStatus(fragment: ChangeCredsFragment): ValidationStatus {
        val statusText = fragment.getString(securityTextResId)
        return when (this) {
            // Uses the same single-space default status as the blank case of toValidationStatus.
            PasswordSecureLevel.HIDDEN -> ValidationStatus.Default(" ")
            PasswordSecureLevel.EMPTY,
            PasswordSecureLevel.LOW -> ValidationStatus.Error(statusText)
            PasswordSecureLevel.AVERAGE -> ValidationStatus.Warning(statusText)
            PasswordSecureLevel.HIGH -> ValidationStatus.Success(statusText)
        }
    }

    /**
     * Example: "" or "   " gives a neutral Default status; "Login taken" gives an Error that shows
     * that same text.
     */
    private fun String.toValidationStatus(): ValidationStatus {
        return if (isBlank()) {
            ValidationStatus.Default(" ")
        } else {
            ValidationStatus.Error(this)
        }
    }
}
