package ru.gardetra.sbis.design.cloud_view.listener

import ru.gardetra.sbis.design.cloud_view.model.PersonModel

/**
 * Слушатель нажатий на аватар автора сообщения.
 */
interface AuthorAvatarClickListener {

    /** Нажатие на аватар автора [personModel]. */
    fun onAvatarClicked(personModel: PersonModel)
}
