package ru.gardetra.sbis.design.view.input.searchinput.api

import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.person_decl.profile.model.PersonName

/**
 * Выбранный пользователем участник поиска.
 *
 * @property personData данные для отображения фотографии.
 * @property personName имя участника.
 */
data class SearchInputPersonModel(
    val personData: PersonData,
    val personName: PersonName
)
