/*
 * Passes the profile plugin's shared singleton component to callers through the ProfileFeature
 * contract. Every member reads ProfilePlugin.singletonComponent at the moment it is called and
 * stores nothing itself, so callers always get whatever the component currently holds.
 */
package ru.gardetra.sbis.profile.contract

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.person_decl.profile.ProfileRepository
import ru.gardetra.sbis.person_decl.profile.event.ContactChangedEvent
import ru.gardetra.sbis.profile.ProfilePlugin
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.profile_service.controller.profile_settings.ProfileSettingsControllerWrapper

/**
 * Реализация фичи для плагина профилей.
 */
internal class ProfileFeatureImpl : ProfileFeature {

    /**
     * This is a custom getter, not a stored field, so the component is looked up again on each
     * access. It returns the provider rather than the wrapper itself.
     */
    override val employeeProfileControllerWrapper: DependencyProvider<EmployeeProfileControllerWrapper>
        get() = ProfilePlugin.singletonComponent.employeeProfileControllerWrapper

    override val personControllerWrapper: DependencyProvider<PersonControllerWrapper>
        get() = ProfilePlugin.singletonComponent.personControllerWrapper

    override fun getProfileRepository(): ProfileRepository =
        ProfilePlugin.singletonComponent.profileRepository

    override val profileSettingsControllerWrapper: DependencyProvider<ProfileSettingsControllerWrapper>
        get() = ProfilePlugin.singletonComponent.profileSettingsControllerWrapper

    /**
     * Returns the component's contactEventsFlow as it is, without building a new flow for each
     * call.
     */
    override fun subscribeToContactsEvents(): Flow<ContactChangedEvent> {
        return ProfilePlugin.singletonComponent.contactEventsFlow
    }
}
