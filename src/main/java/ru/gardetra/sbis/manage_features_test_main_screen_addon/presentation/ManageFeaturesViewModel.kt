/*
 * Holds the state of the feature-check screen. The typed feature id is two-way bound, and the
 * account and user strings are fixed at construction. A check looks up the toggle and publishes
 * its state resource and value through observable fields that the binding shows. Failures go out
 * through errors and leave the fields as they are. The Factory passes its three arguments
 * unchanged to build the model.
 */
package ru.gardetra.sbis.manage_features_test_main_screen_addon.presentation

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.gardetra.sbis.manage_features_test_main_screen_addon.R
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService.ToggleState
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount

/**
 * Вьюмодель экрана управления фичами: по введённому идентификатору фичи показывает её состояние
 * и значение для текущего аккаунта.
 */
internal class ManageFeaturesViewModel(
    private val currentAccount: UserAccount?,
    currentPersonalAccount: PersonalAccount,
    private val featureService: UniversalFeatureToggleService
) : ViewModel() {

    /** Идентификатор проверяемой фичи. */
    val featureId = ObservableField("")

    /** Идентификатор клиента (аккаунта). */
    val account: String = currentAccount?.clientId?.toString().orEmpty()

    /** Идентификатор пользователя. */
    val user: String = (currentAccount?.userId ?: currentPersonalAccount.userId).toString()

    /** Строка (ресурс) состояния проверенной фичи. */
    val state = ObservableField<Int?>()

    /** Значение проверенной фичи. */
    val value = ObservableField<String?>()

    /**
     * A PublishSubject delivers only to current subscribers, so an error emitted while nobody is
     * subscribed is dropped.
     */
    private val errorsSubject = PublishSubject.create<String>()

    /** Сообщения об ошибках проверки. */
    val errors: Observable<String> = errorsSubject

    /** Проверяет фичу с введённым идентификатором. */
    val checkClickListener = View.OnClickListener { check() }

    private fun check() {
        // Trims the typed id, so "  foo " is checked as "foo"; an empty or null field becomes an
        // empty key that is still sent to the service.
        val key = FeatureToggleKey(featureId.get().orEmpty().trim())
        viewModelScope.launch {
            try {
                // With an account, asks for that user and client explicitly and waits for the
                // first emitted state. Without one, it reads the current value of the current
                // user's state.
                val toggleState = if (currentAccount != null) {
                    featureService.getStateForUser(key, currentAccount.userId.toLong(), currentAccount.clientId.toLong()).first()
                } else {
                    featureService.getStateForCurrentUser(key).value
                }
                // Only Enabled carries a value; Disabled sets value to null so a value from an
                // earlier check does not stay on screen.
                when (toggleState) {
                    is ToggleState.Enabled -> {
                        state.set(R.string.manage_features_state_enabled)
                        value.set(toggleState.value)
                    }
                    ToggleState.Disabled -> {
                        state.set(R.string.manage_features_state_disabled)
                        value.set(null)
                    }
                }
            } catch (e: Exception) {
                // Sends the message, or the exception's toString when the message is null; state
                // and value keep the previous check's result.
                errorsSubject.onNext(e.message ?: e.toString())
            }
        }
    }

    /** Фабрика [ManageFeaturesViewModel]. */
    class Factory(
        private val currentAccount: UserAccount?,
        private val currentPersonalAccount: PersonalAccount,
        private val featureService: UniversalFeatureToggleService
    ) : ViewModelProvider.Factory {

        /**
         * Ignores modelClass and always builds ManageFeaturesViewModel, so it is meant only for
         * requests of that class.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ManageFeaturesViewModel(currentAccount, currentPersonalAccount, featureService) as T
    }
}
