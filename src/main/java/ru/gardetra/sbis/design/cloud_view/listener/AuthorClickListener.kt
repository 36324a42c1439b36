package ru.gardetra.sbis.design.cloud_view.listener

import ru.gardetra.sbis.design.cloud_view.model.PersonModel

/**
 * Слушатель нажатий на аватар и имя автора сообщения.
 */
interface AuthorClickListener : AuthorAvatarClickListener {

    /** Нажатие на имя автора [personModel]. */
    fun onNameClicked(personModel: PersonModel)
}
