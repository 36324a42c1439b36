/*
 * Supplies the profile component's bindings. Native controllers and their wrappers are handed out
 * as DependencyProvider factories, and each wrapper takes providers of the controllers rather than
 * controller instances. The repository and the activity status notifier are built directly, and
 * the contact event flow is a single shared flow. Every binding is @PerApp, so each is made once
 * per component.
 */
package ru.gardetra.sbis.profile.di

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

import ru.gardetra.sbis.activity_status.generated.ActivityStatusController
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.person_decl.profile.ProfileRepository
import ru.gardetra.sbis.person_decl.profile.event.ContactChangedEvent
import ru.gardetra.sbis.profile.controllers.EmployeeProfileControllerWrapperImpl
import ru.gardetra.sbis.profile.controllers.PersonControllerWrapperImpl
import ru.gardetra.sbis.profile.controllers.ProfileSettingsControllerWrapperImpl
import ru.gardetra.sbis.profile.data.PersonActivityStatusNotifierImpl
import ru.gardetra.sbis.profile.repository.ProfileRepositoryImpl
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.profile_service.controller.profile_settings.ProfileSettingsControllerWrapper
import ru.gardetra.sbis.profiles.generated.EmployeeProfileController
import ru.gardetra.sbis.profiles.generated.PersonController
import ru.gardetra.sbis.profiles.generated.ProfileSettingsController
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@Module
internal class ProfileSingletonModule {

    @Provides
    @PerApp
    fun providePersonController() : DependencyProvider<PersonController> {
        // The controller singleton is fetched inside the lambda, so this method itself never calls
        // instance().
        return DependencyProvider.create { PersonController.instance() }
    }

    @Provides
    @PerApp
    fun provideEmployeeProfileController() : DependencyProvider<EmployeeProfileController> {
        return DependencyProvider.create { EmployeeProfileController.instance() }
    }

    @Provides
    @PerApp
    fun provideProfileSettingsController() : DependencyProvider<ProfileSettingsController> {
        return DependencyProvider.create { ProfileSettingsController.instance() }
    }

    @Provides
    @PerApp
    fun provideContactEventsFlow() : SharedFlow<ContactChangedEvent> {
        // With default arguments there is no replay and no buffer: an emit with no collectors is
        // dropped, and otherwise it suspends until every collector has taken the event. As a
        // SharedFlow binding, consumers can collect through this type but not emit.
        return MutableSharedFlow<ContactChangedEvent>()
    }

    @Provides
    @PerApp
    fun getProfileSettingsControllerWrapper(
        profileSettingsControllerProvider: DependencyProvider<ProfileSettingsController>
    ) : DependencyProvider<ProfileSettingsControllerWrapper> {
        // The wrapper receives the controller provider, not the controller.
        return DependencyProvider.create {
            ProfileSettingsControllerWrapperImpl(
                profileSettingsController = profileSettingsControllerProvider
            )
        }
    }

    @Provides
    @PerApp
    fun getPersonControllerWrapper(
        personControllerProvider: DependencyProvider<PersonController>,
        employeeProfileControllerProvider: DependencyProvider<EmployeeProfileController>
    ) : DependencyProvider<PersonControllerWrapper> {
        return DependencyProvider.create {
            // This wrapper needs both the person controller provider and the employee profile
            // controller provider.
            PersonControllerWrapperImpl(
                personControllerProvider = personControllerProvider,
                employeeProfileControllerProvider = employeeProfileControllerProvider
            )
        }
    }

    @Provides
    @PerApp
    fun getEmployeeProfileControllerWrapper(
        employeeProfileControllerProvider: DependencyProvider<EmployeeProfileController>,
        personControllerProvider: DependencyProvider<PersonController>,
        loginInterface: LoginInterface
    ) : DependencyProvider<EmployeeProfileControllerWrapper> {
        return DependencyProvider.create {
            // LoginInterface has no @Provides in this module, so Dagger resolves it from the
            // component's other binding sources.
            EmployeeProfileControllerWrapperImpl(
                employeeProfileControllerProvider = employeeProfileControllerProvider,
                personControllerProvider = personControllerProvider,
                loginInterface = loginInterface
            )
        }
    }

    @Provides
    @PerApp
    fun provideProfileRepository(
        personControllerWrapperProvider: DependencyProvider<PersonControllerWrapper>
    ): ProfileRepository {
        // The repository receives the wrapper provider and not a built wrapper.
        return ProfileRepositoryImpl(
            personControllerWrapper = personControllerWrapperProvider
        )
    }

    @Provides
    @PerApp
    fun providePersonActivityStatusNotifier(): PersonActivityStatusNotifier = PersonActivityStatusNotifierImpl(
        lazyActivityStatusInitializer = lazy(ActivityStatusController.Companion::instance)
    )
}
