package ru.gardetra.sbis.design.selection.ui.view.selecteditems.model

import ru.gardetra.sbis.design.profile_decl.person.PersonData

/**
 * Выбранный пользователь.
 *
 * @property id идентификатор элемента
 * @property firstName имя пользователя
 * @property lastName фамилия пользователя
 * @property photoData дополнительные данные для отображения фотографии пользователя (ссылка на фото, первая буква имени и т.п.)
 */
data class SelectedPersonItem(
    override val id: String,
    val photoData: PersonData,
    val firstName: String,
    val lastName: String
) : SelectedItem()
