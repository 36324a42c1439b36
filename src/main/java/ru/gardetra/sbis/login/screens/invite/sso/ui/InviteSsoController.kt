/*
 * Connects InviteSsoFragment to its store for the fragment's whole life. For each view lifecycle
 * it maps view events to intents and sends store labels to consume. Consent results from the
 * agreement panel and callbacks from SsoLauncher are turned into intents as well. One store is
 * created with the controller, and it is disposed together with the launcher when the fragment
 * itself is destroyed.
 */
package ru.gardetra.sbis.login.screens.invite.sso.ui

import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.login.common.consent.ConsentFragment
import ru.gardetra.sbis.login.common.contract.ErrorHandler
import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.screens.invite.sso.InviteSsoFragment
import ru.gardetra.sbis.login.screens.invite.sso.store.InviteSsoStore
import ru.gardetra.sbis.login.screens.invite.sso.store.InviteSsoStoreFactory
import ru.gardetra.sbis.login.screens.sso.SsoExternalCallbacks
import ru.gardetra.sbis.login.screens.sso.SsoLauncher
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

internal class InviteSsoController @AssistedInject constructor(
    @Assisted private val fragment: InviteSsoFragment,
    @Assisted viewFactory: (View) -> InviteSsoView,
    storeFactory: InviteSsoStoreFactory,
    dependency: AuthDependency,
    private val router: InviteSsoRouter
) {

    /**
     * The store follows the fragment's lifecycle, not its view's, so state survives view
     * recreation while bindings are rebuilt each time.
     */
    private val store: InviteSsoStore = storeFactory.create()
    /**
     * Nullable so observeFragment can drop it on destroy, and consume then skips the launch
     * through the safe call.
     */
    private var ssoLauncher: SsoLauncher? = null

    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // With CREATE_DESTROY the binder starts at the view lifecycle's ON_CREATE and stops at its
        // ON_DESTROY.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Binds the view to the store each time the fragment's view lifecycle is created
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // requireView does not throw here, because a view lifecycle owner is
                        // created only after the fragment's view exists.
                        val view = viewFactory(fragment.requireView())
                        bind {
                            view.events.map(::toIntent) bindTo store
                            store.labels bindTo { consume(it) }
                        }.attachTo(source.lifecycle, mode)
                        return
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removing the observer lets the destroyed view lifecycle release it, and
                        // the next view owner gets a fresh observer from the LiveData callback.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }

        // Any non-empty selection counts as consent, and the panel is closed with navigateBack
        // whether or not agreements were chosen.
        fragment.setFragmentResultListener("ConsentFragment.CONSENT_RESULT_KEY") { _, result ->
            if (ConsentFragment.getSelectedAgreements(result).isNotEmpty()) {
                store.accept(InviteSsoStore.Intent.AgreementGiven)
            }
            router.navigateBack()
        }

        // SSO results become OnSsoAuthorized intents, and error messages are resolved from string
        // resources against the fragment before the router shows them.
        ssoLauncher = SsoLauncher(fragment, dependency.msalFeature, dependency.networkUtils, object : SsoExternalCallbacks {
            override fun onResult(result: SsoResult) {
                store.accept(InviteSsoStore.Intent.OnSsoAuthorized(result))
            }

            override fun showErrorDialog(@StringRes msgRes: Int) {
                router.showErrorDialog(fragment.getString(msgRes))
            }
        }
        )
        observeFragment()
    }

    /**
     * The exhaustive when means any new view Event fails to compile until it gets an intent here.
     */
    private fun toIntent(event: InviteSsoView.Event): InviteSsoStore.Intent =
        when (event) {
            InviteSsoView.Event.OnAuthClicked -> InviteSsoStore.Intent.OnAuthClicked
        }

    /**
     * Errors go to the parent fragment if it is an ErrorHandler, otherwise to the activity; if
     * neither implements it, the error is dropped.
     */
    private fun consume(label: InviteSsoStore.Label) {
        when (label) {
            is InviteSsoStore.Label.Error ->
                (fragment.parentFragment as? ErrorHandler ?: fragment.activity as? ErrorHandler)?.handleError(label.error)
            InviteSsoStore.Label.ShowAgreementPanel -> router.showAgreementPanel()
            is InviteSsoStore.Label.LaunchSsoFor -> ssoLauncher?.launch(label.ssoProvider, label.inviteKey)
        }
    }

    private fun observeFragment() {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Clearing the launcher before disposing means any LaunchSsoFor label handled
                // afterwards does nothing.
                ssoLauncher = null
                store.dispose()
            }
        })
    }
}
