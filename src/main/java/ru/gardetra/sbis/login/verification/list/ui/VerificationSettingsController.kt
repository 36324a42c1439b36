/*
 * Connects a verification-settings screen to its MVI store and router. The store is created when
 * the controller is built. Each time the fragment gets a new view lifecycle, a fresh view is made
 * and bound to the store. Store states become view models in toModel, and view events become store
 * intents in toIntent. Store labels go to consume, which turns them into router calls.
 */
package ru.gardetra.sbis.login.verification.list.ui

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
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.login.common.data.repository.verify.LoginType
import ru.gardetra.sbis.login.verification.list.VerificationSettingsFragment
import ru.gardetra.sbis.login.verification.list.store.VerificationSettingsStore
import ru.gardetra.sbis.login.verification.list.store.VerificationSettingsStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер Mvi-процесса экрана (MviKotlin) настроек верификации
 *
 */
internal class VerificationSettingsController @AssistedInject constructor(
    @Assisted private val fragment: VerificationSettingsFragment,
    @Assisted viewFactory: (View) -> VerificationSettingsView,
    private val storeFactory: VerificationSettingsStoreFactory,
    private val router: VerificationSettingsRouter
) {

    /**
     * Created once per controller through the fragment's provideStore, keyed by the store class
     * and using storeFactory.create as the constructor, so it outlives individual views.
     */
    private val store: VerificationSettingsStore = fragment.provideStore(VerificationSettingsStore::class, storeFactory::create)

    init {
        with(router) {
            // Attached in init so the router already has a navigator when the first label reaches
            // consume.
            attachNavigator(WeakLifecycleNavigator(fragment))
        }

        // Fires for every view-lifecycle owner the fragment publishes. A null owner, emitted when
        // the view is gone, is skipped by the safe calls.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        // A new view is built per view lifecycle, so bindings never point at a
                        // view from an earlier lifecycle.
                        Lifecycle.Event.ON_CREATE -> {
                            // Фабрика создает вью на каждый онкрейт и его коннектит
                            val view = viewFactory.invoke(fragment.requireView())

                            // CREATE_DESTROY keeps this binder running from this lifecycle's
                            // create to its destroy, matching the view's lifetime.
                            bind {
                                store.states.map(::toModel) bindTo view
                                view.events.map(::toIntent) bindTo store
                                // Labels are handled by this controller rather than the view,
                                // because they lead to navigation or dialogs.
                                store.labels bindTo { consume(it) }
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        // The observer removes itself once its view lifecycle ends, so only
                        // observers for live views remain.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> {}
                    }
                }
            })
        }
    }

    private fun consume(label: VerificationSettingsStore.Label) {
        when(label) {
            is VerificationSettingsStore.Label.ShowError -> {
                // A throwable with a null message falls back to its toString text, so the router
                // always gets a non-null string.
                val message = label.error.message ?: label.error.toString()
                router.showError(message)
            }

            is VerificationSettingsStore.Label.ShowTypeMenu -> {
                // The menu's selection callback sends the choice straight back to the store, so
                // the store learns of the new login type.
                router.showTypeMenu(label.types, label.currentType) {
                    store.accept(VerificationSettingsStore.Intent.ChangeLoginType(it))
                }
            }
            is VerificationSettingsStore.Label.OpenContactConfirmation -> router.openShowCodeForExistContact(label.contact)

            VerificationSettingsStore.Label.NavigateBack -> router.navigateBack()
            VerificationSettingsStore.Label.EnterAndVerify -> router.openEnterAndVerify()
        }
    }

    /**
     * Maps each view event one-to-one onto a store intent.
     */
    private fun toIntent(event: VerificationSettingsView.Event): VerificationSettingsStore.Intent {
        return when (event) {
            is VerificationSettingsView.Event.ConfirmContact -> VerificationSettingsStore.Intent.ConfirmContact(event.contact)
            VerificationSettingsView.Event.NavigateBack -> VerificationSettingsStore.Intent.NavigateBack
            is VerificationSettingsView.Event.LoginTypeSelected -> VerificationSettingsStore.Intent.ChangeLoginType(event.type)
            VerificationSettingsView.Event.TypeClicked -> VerificationSettingsStore.Intent.TypeClicked
        }
    }

    private fun toModel(state: VerificationSettingsStore.State): VerificationSettingsView.Model {
        // Contacts are hidden when the list is empty, or when the state's switcher flag is true
        // and the type is NONE. For example, two contacts with flag true and type NONE are hidden,
        // but the same contacts with any other type are shown.
        val isContactsShown = state.contacts.isNotEmpty() && !(state.isSwitcherShown && state.currentLoginType == LoginType.NONE)
        return VerificationSettingsView.Model(
            currentLoginType = state.currentLoginType,
            contacts = state.contacts,
            switcherTextColor = if (state.isTypeChangeable) TextColor.LINK else TextColor.DEFAULT,
            isSwitcherShown = !(state.isSwitcherShown && state.currentLoginType == LoginType.NONE),
            isContactsShown = isContactsShown,
            isFabShown = isContactsShown,
            isInProgress = state.isInProgress
        )
    }
}
