/*
 * Connects a contact verification screen to its MVI store and router. The store and navigator are
 * set up when the controller is built. Each time the fragment gets a new view lifecycle, ON_CREATE
 * builds a VerifyView and binds four streams for that view's CREATE_DESTROY span: store states go
 * to the view as models, view events go to the store as intents, store labels go to consume, and
 * external dialog results can resend the contact. Later view instances reuse the same store.
 */
package ru.gardetra.sbis.login.verification.verify.ui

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
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputView
import ru.gardetra.sbis.design.view.input.text.SingleLineInputView
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.verification.host.data.TagToId
import ru.gardetra.sbis.login.verification.verify.VerifyFragment
import ru.gardetra.sbis.login.verification.verify.store.VerifyStore
import ru.gardetra.sbis.login.verification.verify.store.VerifyStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * The fragment, view factory and external event flow are supplied per instance through assisted
 * injection; the store factory and router come from the dependency graph.
 */
class VerifyController @AssistedInject internal constructor(
    @Assisted private val fragment: VerifyFragment,
    @Assisted viewFactory: (view: View) -> VerifyView,
    @Assisted extEvents: SharedFlow<TagToId>,
    private val storeFactory: VerifyStoreFactory,
    private val router: VerifyRouter
) {
    /**
     * Taken once per controller, before any observer is registered, so every view created later
     * binds to this same store instance.
     */
    private val store = fragment.provideStore(VerifyStore::class, storeFactory::create)

    init {
        // Attached in the constructor, before any binding exists, so the router already has a
        // navigator when the first label reaches consume.
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // The LiveData emits null while no view exists, which the safe calls skip. Each new view
        // lifecycle owner gets its own fresh lifecycle observer.
        fragment.viewLifecycleOwnerLiveData.observeForever {
            it?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // requireView is safe here because ON_CREATE of the view lifecycle is
                            // only dispatched once the fragment's view exists.
                            val view: VerifyView = viewFactory(fragment.requireView())
                            bind {
                                store.states.map(::toModel).bindTo(view)
                                view.events.map(::toIntent) bindTo store
                                store.labels bindTo ::consume
                                extEvents bindTo {
                                    when {
                                        // A confirmation from the dialog with this tag resends the
                                        // contact with isAdditionalCheckNeeded = false. Nothing is sent if
                                        // no input field is visible.
                                        it.tag == "EMAIL_UNWANTED_TAG" && it.id == "OK" -> currentFieldValue()?.let { value ->
                                            store.accept(
                                                VerifyStore.Intent.OnSendClicked(
                                                    contact = value,
                                                    isAdditionalCheckNeeded = false
                                                )
                                            )
                                        }
                                        else -> Unit
                                    }
                                }
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        // Unregisters this observer when its view lifecycle ends, so a destroyed
                        // view's lifecycle no longer holds it; the next view gets a new observer
                        // from the LiveData callback.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else                       -> Unit
                    }
                }
            })
        }
    }

    /**
     * Обрабатывает side-эффекты, которые генерирует Store.
     */
    private fun consume(label: VerifyStore.Label) {
        // Turns each store label into one router call or a direct update of an input field.
        when (label) {
            is VerifyStore.Label.Error -> {
                // Falls back in order: localized message, plain message, then the generic network
                // error string. For example, an exception thrown with no message shows the network
                // error text.
                val text = label.error.localizedMessage
                    ?: label.error.message
                    ?: fragment.getString(R.string.auth_common_network_error)
                router.showError(text)
            }
            VerifyStore.Label.NavigateBack -> router.navigateBack()
            is VerifyStore.Label.ShowCodeForExistingContact -> {
                router.showCodeForExistingContact(label.contact)
            }
            is VerifyStore.Label.ShowCodeForNewContact -> {
                router.showCodeForNewContact(label.contact)
            }
            is VerifyStore.Label.FillFields -> {
                // Only one of these ids may exist in the current layout; a missing one yields null
                // and is skipped, so the value goes to whichever input is present.
                val activePhoneInput: PhoneInputView? =
                    fragment.view?.findViewById(ru.gardetra.sbis.login.verification.R.id.av_phone)
                val activeTextInput: TextInputView? =
                    fragment.view?.findViewById(ru.gardetra.sbis.login.verification.R.id.av_text)
                activePhoneInput?.value = label.value
                activeTextInput?.value = label.value
            }
            is VerifyStore.Label.ShowEmailStatus -> router.showEmailStatus(
                status = label.status
            )
        }
    }

    /**
     * Returns the text of the first visible input, checking the phone field before the text field.
     * If the phone field is hidden and the text field shows "abc", the result is "abc". If neither
     * field is visible or present, the result is null and the dialog confirmation sends nothing.
     */
    private fun currentFieldValue(): String? {
        val activePhoneInput: PhoneInputView? =
            fragment.view?.findViewById(ru.gardetra.sbis.login.verification.R.id.av_phone)
        val activeTextInput: TextInputView? =
            fragment.view?.findViewById(ru.gardetra.sbis.login.verification.R.id.av_text)
        val uncertainField: SingleLineInputView? = listOf(
            activePhoneInput,
            activeTextInput
        ).firstOrNull { it?.visibility == View.VISIBLE }
        return uncertainField?.value?.toString()
    }

    /**
     * Sends from the view always ask for the additional check (true). Only the dialog confirmation
     * path sends false.
     */
    private fun toIntent(event: VerifyView.Event): VerifyStore.Intent {
        return when (event) {
            is VerifyView.Event.OnSendClicked -> VerifyStore.Intent.OnSendClicked(event.contact, true)
            VerifyView.Event.OnNavigateBack -> VerifyStore.Intent.NavigateBack
            VerifyView.Event.OnContactChanged -> VerifyStore.Intent.OnContactChanged
        }
    }

    /**
     * The field is editable only when no contact was preset in the config. The strings are
     * resolved through requireContext, so this mapping must run while the fragment is attached.
     */
    private fun toModel(state: VerifyStore.State): VerifyView.Model {
        return VerifyView.Model(
            topLabel = state.topLabel.getString(fragment.requireContext()),
            inputHint = state.hintText.getString(fragment.requireContext()),
            toolbarText = state.toolbarText,
            editable = state.config.contact == null,
            isInProgress = state.isInProgress,
            isGeneralTextFieldShown = state.isGeneralTextFieldShown,
            validationStatus = toValidationStatus(state.validationState)
        )
    }

    /**
     * A validation text that resolves to blank means no error; any other text becomes an Error
     * status that shows that same text.
     */
    private fun toValidationStatus(validationState: PlatformSbisString): ValidationStatus {
        return when {
            validationState.getString(fragment.requireContext()).isBlank() -> ValidationStatus.Default()
            else -> ValidationStatus.Error(validationState.getString(fragment.requireContext()))
        }
    }
}
