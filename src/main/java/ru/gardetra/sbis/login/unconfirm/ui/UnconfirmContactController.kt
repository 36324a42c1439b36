/*
 * Connects the pin-code panel of the unconfirmed-contact fragment to its store and turns the
 * store's output into router calls. While the store is being built, the router gets a weak
 * lifecycle navigator over the fragment. A binder then sends three pin-code events and the pin
 * repo's retry signal to the store as intents, and passes labels back to consume. The binder is
 * attached to the fragment lifecycle in CREATE_DESTROY mode, so the bindings run from create to
 * destroy.
 */
package ru.gardetra.sbis.login.unconfirm.ui

import androidx.lifecycle.asFlow

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import ru.gardetra.sbis.login.unconfirm.UnconfirmContactFragment
import ru.gardetra.sbis.login.unconfirm.store.UnconfirmContactStore
import ru.gardetra.sbis.login.unconfirm.store.UnconfirmContactStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Обработчик взаимодействий с [UnconfirmContactFragment].
 *
 * @property store стор для обработки событий
 * @property fragment фрагмент, на котором работает контроллер
 * @property router роутер, который передает логику навигации
 */
internal class UnconfirmContactController @AssistedInject constructor(
    @Assisted
    private val fragment: UnconfirmContactFragment,
    private val storeFactory: UnconfirmContactStoreFactory,
    private val router: UnconfirmContactRouter
) {

    private val store: UnconfirmContactStore = provideStore(fragment, storeFactory::create).apply {

        // The navigator is attached before the bindings below start, because label handling
        // reaches the router through consume.
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        bind {
            labels bindTo { consume(it) }

            with(fragment.pinCodeFeature) {
                // Only the data of the check-code result is forwarded, as the entered code.
                onRequestCheckCodeResult.asFlow() bindTo { result ->
                    accept(UnconfirmContactStore.Intent.ProcessEnteredCode(result.data))
                }

                onCanceled.asFlow() bindTo {
                    accept(UnconfirmContactStore.Intent.Cancel)
                }

                // In the password panel, this is the link labelled auth_verification_unconf_link,
                // and it moves confirmation to the phone.
                onCustomLinkButtonAction.asFlow() bindTo {
                    accept(UnconfirmContactStore.Intent.SwitchToPhone)
                }
            }

            // onRetryValue is bound without asFlow, because bindTo takes a flow and the pin-code
            // events above are turned into flows with asFlow.
            fragment.pinRepo.onRetryValue bindTo {
                accept(UnconfirmContactStore.Intent.Retry)
            }
        }.attachTo(fragment.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
    }

    private fun consume(label: UnconfirmContactStore.Label) {
        // Two labels open pin-code panels, and OnCompleted hands isSuccess to the router, which
        // reports it as a fragment result.
        when (label) {
            UnconfirmContactStore.Label.ConfirmByPassword -> router.showPasswordPanel()
            UnconfirmContactStore.Label.ConfirmByPhone -> router.showPhonePanel()
            is UnconfirmContactStore.Label.Error -> {
                // The localized message is preferred, with message as the fallback. If both are
                // null, no notification is shown.
                label.error.localizedMessage?.let { errorMessage ->
                    router.showNotification(errorMessage)
                } ?: label.error.message?.let { errorMessage ->
                    router.showNotification(errorMessage)
                }
            }
            is UnconfirmContactStore.Label.OnCompleted -> router.onCompleted(label.isSuccess)
        }
    }
}
