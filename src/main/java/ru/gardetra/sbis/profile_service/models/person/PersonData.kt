package ru.gardetra.sbis.profile_service.models.person

/**
 * Данные профиля лица с признаком доступа.
 */
interface PersonData : ru.gardetra.sbis.person_decl.profile.model.PersonData {

    /** Есть ли доступ к ПК. */
    val hasAccess: Boolean
}
