/*
 * Checks which first screen the verification host chooses when a contact comes with the launch
 * parameters. The view model is built on repositories whose service providers throw when called,
 * with Unconfined dispatchers and a confirmation policy that always returns false. The case passes
 * only if choosing the screen needs none of those services.
 */
package ru.gardetra.sbis.login.verification.host.presentation

import io.reactivex.subjects.PublishSubject
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.verification.host.data.ConfirmationContactPolicy
import ru.gardetra.sbis.login.verification.host.data.ContactsRepository
import ru.gardetra.sbis.login.verification.host.data.VerifyHostRepository
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostViewModel.HostAction
import ru.gardetra.sbis.login.verification.verify.store.data.VerifyContact
import ru.gardetra.sbis.profiles.generated.PersonDetailedController
import ru.gardetra.sbis.user_service.generated.IUserService
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType
import ru.gardetra.sbis.verification_decl.verification.VerificationContact

/**
 * Выбор первого экрана подтверждения: контакт, переданный при запуске, открывается на экране ввода.
 */
@RunWith(RobolectricTestRunner::class)
class VerificationHostViewModelTest {

    private fun viewModel(params: VerificationParams): VerificationHostViewModel {
        // Each provider throws when asked for its service, so any path that reaches these services
        // fails the test.
        val person = DependencyProvider.create<PersonDetailedController> { error("not used") }
        val user = DependencyProvider.create<IUserService> { error("not used") }
        val auth = DependencyProvider.create<AuthService> { error("not used") }
        val dispatchers = DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined)
        return VerificationHostViewModel(
            ContactsRepository(person, user, auth),
            VerifyHostRepository(auth, user, person, dispatchers),
            PublishSubject.create(),
            params,
            dispatchers,
            ResourceProvider(RuntimeEnvironment.getApplication()),
            ConfirmationContactPolicy { false }
        )
    }

    @Test
    fun `contact given at start opens the verify screen with its address and uuid`() {
        // The random UUID goes in as a string and must come back as the same UUID inside
        // VerifyContact.
        val uuid = UUID.randomUUID()
        val contact = VerificationContact(ConfirmationType.CALL, "+79990001122", uuid.toString())
        val vm = viewModel(VerificationParams(ConfirmationType.CALL, contact))

        // The action is read straight after this call, with no looper idling.
        vm.defineNextScreen()

        // The expected action carries the contact's address, its id parsed back into a UUID, and
        // false.
        assertEquals(HostAction.ShowVerifyScreen(VerifyContact("+79990001122", uuid), false), vm.getActions().value)
    }
}
