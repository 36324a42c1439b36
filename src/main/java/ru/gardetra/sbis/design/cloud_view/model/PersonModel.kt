package ru.gardetra.sbis.design.cloud_view.model

import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Данные автора сообщения для облака.
 */
interface PersonModel {

    /** Данные фотографии автора. */
    val personData: PhotoData

    /** Имя автора для отображения. */
    val name: String
}
