package ru.gardetra.sbis.person_decl.employee.my_profile

import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileFragmentFactory
import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileIntentFactory

/**
 * Объединенный провайдер фабрик Профиля.
 */
interface MyProfileProvider : MyProfileFragmentFactory, MyProfileIntentFactory
