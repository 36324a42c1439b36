package ru.gardetra.sbis.profile.contract

import ru.gardetra.sbis.person_decl.profile.ProfileContactEventsProvider
import ru.gardetra.sbis.person_decl.profile.ProfileRepositoryProvider
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.profile_service.controller.profile_settings.ProfileSettingsControllerWrapper

/**
 * Профиль зависимость для сторонних модулей.
 * */
interface ProfileFeature : ProfileContactEventsProvider,
    PersonControllerWrapper.Provider,
    EmployeeProfileControllerWrapper.Provider,
    ProfileRepositoryProvider,
    ProfileSettingsControllerWrapper.Provider
