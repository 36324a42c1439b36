package ru.gardetra.sbis.person_decl.profile.model

/**
 * Тип фото в представлении персоны.
 */
enum class SbisPersonViewPhotoDataType {
    /** Фото персоны. */
    PERSON,

    /** Логотип компании. */
    COMPANY
}
