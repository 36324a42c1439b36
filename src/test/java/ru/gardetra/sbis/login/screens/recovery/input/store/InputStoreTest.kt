/*
 * Builds the new-password input store on real repositories with Unconfined dispatchers. It
 * finishes recovery with a matching password pair, then sends a password check and reads the
 * resulting security level. The test passes only if the store still handles intents after
 * finishing recovery has failed inside it.
 */
package ru.gardetra.sbis.login.screens.recovery.input.store

import android.os.Looper
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.uri.UriWrapperImpl
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrDataMapper
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.common.utils.validators.Validator
import ru.gardetra.sbis.login.screens.recovery.host.data.PasswordRecoveryRepository
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo
import ru.gardetra.sbis.login.screens.recovery.host.data.mappers.RecoveryWaysMapper
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryDelegate
import ru.gardetra.sbis.login.screens.recovery.input.store.InputStore.Intent

/**
 * Ввод нового пароля после восстановления: сбой проверки пароля платформой (в тестах её нет) при
 * завершении восстановления не роняет экран, и его проверки работают дальше.
 */
@RunWith(RobolectricTestRunner::class)
class InputStoreTest {

    @Test
    fun `a failed password check on finishing recovery does not stop the screen's checks`() {
        val app = RuntimeEnvironment.getApplication()
        // Unconfined dispatchers start coroutine work on the calling thread, so most of each
        // intent's work runs inside accept.
        val dispatchers = DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined)
        val validation = ValidationRepository(PasswordLevelMapper())
        val prefs = Prefs(app)
        // The executor is built by hand so that the recovery delegate and both repositories share
        // the same prefs and dispatchers.
        val executor = InputStoreFactory.Executor(
            RecoveryDelegate(PasswordRecoveryRepository(prefs, RecoveryWaysMapper()), Validator(validation), dispatchers),
            validation,
            RegistrationRepository(prefs, SocialAuthDataMapper(), UserRegistrDataMapper(), ResourceProvider(app), UriWrapperImpl(app), dispatchers),
            dispatchers,
            UserInfo("ivanov", 1)
        )
        // The Provider hands back the same executor instance on every get.
        val store = InputStoreFactory(DefaultStoreFactory(), Provider { executor }).create()

        store.accept(Intent.RecoveryClicked(newLogin = null, newPassword = "Qwerty123", repeatPassword = "Qwerty123", userId = 1))
        // Idling the main looper runs anything the store posted there before the next intent is
        // sent.
        shadowOf(Looper.getMainLooper()).idle()
        store.accept(Intent.CheckNewPassword(""))
        shadowOf(Looper.getMainLooper()).idle()

        // An empty candidate gives EMPTY security, which shows that the check after the failed
        // recovery still reached the state.
        assertEquals(PasswordSecureLevel.EMPTY, store.state.passwordSecurity)
    }
}
