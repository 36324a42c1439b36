package ru.gardetra.sbis.main_screen_decl.basic.data

import ru.gardetra.sbis.design.profile_decl.person.PersonData

/**
 * Точка входа в экран из верхней строки навигации.
 */
sealed interface ScreenEntryPoint {

    /** Идентификатор открываемого экрана. */
    val id: ScreenId

    /**
     * Вход через аватар профиля [personData].
     */
    class Profile(
        val personData: PersonData,
        override val id: ScreenId
    ) : ScreenEntryPoint
}
