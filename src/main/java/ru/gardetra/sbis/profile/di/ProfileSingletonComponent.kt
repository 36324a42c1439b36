/*
 * Declares the app-scoped Dagger component for profiles. Its factory builds it from a
 * ProfileDependency, it takes bindings from ProfileSingletonModule, and it exposes the contact
 * event flow, providers of the controller wrappers, the repository and the activity status
 * notifier.
 */
package ru.gardetra.sbis.profile.di

import dagger.Component

import kotlinx.coroutines.flow.SharedFlow

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.person_decl.profile.ProfileRepository
import ru.gardetra.sbis.person_decl.profile.event.ContactChangedEvent
import ru.gardetra.sbis.profile.contract.ProfileDependency
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.profile_service.controller.profile_settings.ProfileSettingsControllerWrapper

@PerApp
@Component(
    modules = [
        ProfileSingletonModule::class
    ],
    dependencies = [
        ProfileDependency::class
    ]
)
interface ProfileSingletonComponent {

    val contactEventsFlow: SharedFlow<ContactChangedEvent>

    /**
     * The wrappers are exposed as providers, not as built instances.
     */
    val profileSettingsControllerWrapper: DependencyProvider<ProfileSettingsControllerWrapper>

    val employeeProfileControllerWrapper: DependencyProvider<EmployeeProfileControllerWrapper>

    val personControllerWrapper: DependencyProvider<PersonControllerWrapper>

    val profileRepository: ProfileRepository

    val personActivityStatusNotifier: PersonActivityStatusNotifier

    @Component.Factory
    interface Factory {

        /**
         * The provision methods of the ProfileDependency passed here become bindings for the
         * module.
         */
        fun create(dependency: ProfileDependency): ProfileSingletonComponent
    }
}
