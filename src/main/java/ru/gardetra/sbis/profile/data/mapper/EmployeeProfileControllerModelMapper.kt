/*
 * Converts the profile-service controller's employee profile and subscription objects into the
 * app's native profile model and subscription interface.
 */
package ru.gardetra.sbis.profile.data.mapper

import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.profile_service.controller.ProfilesSubscription
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfile
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfileModel
import ru.gardetra.sbis.profiles.generated.EmployeeProfile as CppEmployeeProfile

/**
 * A null companyOrDepartment becomes an empty string; inMyCompany and the contact list keep
 * their defaults, and the other fields are copied as is.
 */
internal fun mapEmployeeProfileToNativeModel(cppEmployeeProfile: CppEmployeeProfile): EmployeeProfile {
    // The nested person goes through mapPersonToNativeModel, so its gender and photo decoration
    // are converted the same way as for a plain person.
    return EmployeeProfileModel(
        person = mapPersonToNativeModel(cppEmployeeProfile.person),
        isPhysic = cppEmployeeProfile.isPhysic,
        companyOrDepartment = cppEmployeeProfile.companyOrDepartment ?: "",
        position = cppEmployeeProfile.position,
        isFired = cppEmployeeProfile.isFired
    )
}

internal fun mapProfileSubscriptionToNativeModel(subscription: Subscription): ProfilesSubscription {
    // The returned object holds the given subscription and forwards enable and disable to it, so
    // switching the native object switches the controller subscription itself.
    return object : ProfilesSubscription {
        override fun disable() { subscription.disable() }

        override fun enable() { subscription.enable() }
    }
}
