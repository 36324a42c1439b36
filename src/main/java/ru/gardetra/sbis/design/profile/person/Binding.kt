package ru.gardetra.sbis.design.profile.person

import androidx.core.view.isVisible
import java.util.UUID
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Установить данные персоны [photoUrl], [uuid], [initialsStubData]; без ссылки и инициалов
 * показывается плейсхолдер [placeholderData], если он задан.
 */
fun setPersonData(
    view: PersonView,
    photoUrl: String?,
    uuid: UUID?,
    initialsStubData: InitialsStubData?,
    placeholderData: PhotoData?
) {
    view.data = if (photoUrl.isNullOrBlank() && initialsStubData == null && placeholderData != null) {
        placeholderData
    } else {
        PersonData(uuid, photoUrl, initialsStubData)
    }
}

/**
 * Установить данные [data] или скрыть view, если их нет.
 */
fun setDataOrGone(view: PersonView, data: PhotoData?) {
    view.isVisible = data != null
    if (data != null) view.data = data
}
