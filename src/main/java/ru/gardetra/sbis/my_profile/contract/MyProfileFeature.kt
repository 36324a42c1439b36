package ru.gardetra.sbis.my_profile.contract

import ru.gardetra.sbis.person_decl.employee.my_profile.MyProfileProvider

/**
 * Фича модуля Профиля сотрудника, позволяющий получить текущую конфигурацию элементов экрана профиля в разных приложениях.
 */
interface MyProfileFeature : MyProfileProvider
