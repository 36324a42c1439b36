/*
 * Wires a registration credentials screen to its MVI store: store state is mapped into view
 * models, view events into store intents, and store labels into navigation, hints, phone prefill
 * and error handling. The store is obtained once per controller, while bindings are rebuilt for
 * each view lifecycle of the fragment and stopped when that view is destroyed. The router must
 * receive its navigator in the init block before any label can trigger navigation.
 */
package ru.gardetra.sbis.login.screens.reg.creds.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.R as CommonR
import ru.gardetra.sbis.login.common.contract.ErrorHandler
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.login.databinding.AuthInviteDefaultHeaderBinding
import ru.gardetra.sbis.login.screens.invite.setup
import ru.gardetra.sbis.login.screens.reg.creds.CredsFragment
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStore
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

internal class CredsController @AssistedInject constructor(
    @Assisted private val fragment: CredsFragment,
    @Assisted viewFactory: (View) -> CredsView,
    private val storeFactory: CredsStoreFactory,
    private val router: CredsRouter
) {

    /**
     * Read from resources on first use; only used when a security-error label carries no minimum
     * length.
     */
    private val defaultPassLength by lazy {
        fragment.resources.getInteger(CommonR.integer.auth_common_default_pass_length)
    }

    /**
     * Built through storeFactory.create via the fragment's provideStore helper, so state, labels
     * and intents all go through this one instance.
     */
    internal val store: CredsStore = fragment.provideStore(CredsStore::class, storeFactory::create)

    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // With CREATE_DESTROY, each binder starts at the view lifecycle's ON_CREATE and stops at
        // its ON_DESTROY.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Bindings are recreated for every view lifecycle of the fragment
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // requireView throws without a view, but a view lifecycle owner exists
                        // only while the fragment has one.
                        val view = viewFactory(fragment.requireView())
                        bind {
                            // State flows to the view, view events become intents to the store,
                            // and labels are handled by consume.
                            store.states.map { toModel(it) } bindTo view
                            view.events.map { toIntent(it) } bindTo store
                            store.labels bindTo { consume(it) }
                        }.attachTo(source.lifecycle, mode)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removing itself on destroy means each view lifecycle keeps one observer;
                        // a new owner adds a fresh one.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    private fun consume(label: CredsStore.Label) {
        when (label) {
            is CredsStore.Label.SetupHint -> {
                // The creator receives store::accept so the built hint can send intents to the
                // store; the result is then stored through OnTopHintSet.
                val string = label.case.topHintCreator(
                    fragment.requireContext(),
                    label.link,
                    store::accept
                )
                store.accept(CredsStore.Intent.OnTopHintSet(string))
            }
            is CredsStore.Label.NeedShowPasswordSecurityError -> {
                // A label with minPassLength null uses the resource default; with 8, the message
                // is built from "8".
                val passLength = label.minPassLength ?: defaultPassLength
                val error = fragment.getString(
                    CommonR.string.auth_common_password_hint_bottom,
                    passLength.toString()
                )
                router.showErrorMessage(error)
            }
            CredsStore.Label.NavigateBack -> router.navigateBack()
            is CredsStore.Label.SetupPhone -> setupPhone(label)
            is CredsStore.Label.OpenLink -> fragment.requireContext().openInBrowserApp(label.url)
            is CredsStore.Label.SetupInviteHeader -> label.inviteParams?.let { params ->
                fragment.view?.findViewById<View>(R.id.auth_header)
                    ?.let { AuthInviteDefaultHeaderBinding.bind(it) }
                    ?.setup(params)
            }
            is CredsStore.Label.Error -> (fragment.parentFragment as? ErrorHandler
                ?: fragment.activity as? ErrorHandler)
                ?.handleError(label.error)
        }
    }

    /**
     * A no-op when the view or the login input is missing.
     */
    private fun setupPhone(label: CredsStore.Label.SetupPhone) =
        fragment.view?.findViewById<TextInputView>(R.id.auth_reg_input_login)?.value = label.value

    private fun toIntent(event: CredsView.Event): CredsStore.Intent {
        return when (event) {
            is CredsView.Event.OnLoginChanged -> CredsStore.Intent.OnLoginChanged(event.data)
            is CredsView.Event.OnPasswordFieldChanged -> CredsStore.Intent.OnPasswordFieldChanged(event.data)
            is CredsView.Event.OnRepeatPassChanged -> CredsStore.Intent.OnRepeatPassChanged(event.data)
            is CredsView.Event.OnCompleteButtonClick -> CredsStore.Intent.CompleteButtonClicked
            // Back navigation happens right away, and NavigatedBack is still returned so the store
            // learns of it; apply yields the event, and run discards it.
            CredsView.Event.OnClickBackButton -> apply {
                router.navigateBack()
            }.run { CredsStore.Intent.NavigatedBack }
        }
    }

    /**
     * The bottom hint uses the state's minimum length, not the resource default used by the error
     * label.
     */
    private fun toModel(state: CredsStore.State): CredsView.Model {
        val context = fragment.requireContext()
        return CredsView.Model(
            isInProgress = state.isInProgress,
            topHint = state.topHint?.getCharSequence(context),
            bottomHint = fragment.getString(
                CommonR.string.auth_common_password_hint_bottom,
                state.passRequirements.minPassLength.toString()
            ),
            passwordValidationStatus = state.passwordSecurity.toStatus(),
            loginValidationStatus = state.loginStatus.getString(context).toValidationStatus(),
            repeatValidationStatus = state.passStatus.getString(context).toValidationStatus(),
            buttonState = state.buttonState
        )
    }

    /**
     * The message is fetched for every level, but HIDDEN ignores it. EMPTY and LOW give an error,
     * AVERAGE a warning and HIGH a success.
     */
    private fun PasswordSecureLevel.toStatus() = fragment
        .getString(this.securityTextResId)
        .let { message ->
            when (this) {
                PasswordSecureLevel.EMPTY, PasswordSecureLevel.LOW -> ValidationStatus.Error(message)
                PasswordSecureLevel.AVERAGE -> ValidationStatus.Warning(message)
                PasswordSecureLevel.HIGH -> ValidationStatus.Success(message)
                PasswordSecureLevel.HIDDEN -> ValidationStatus.Default(" ")
            }
        }

    /**
     * A blank string, such as an empty status text, yields Default with a single space; any other
     * text becomes an Error showing that text.
     */
    private fun String.toValidationStatus() = if (isBlank()) ValidationStatus.Default(" ") else ValidationStatus.Error(this)
}
