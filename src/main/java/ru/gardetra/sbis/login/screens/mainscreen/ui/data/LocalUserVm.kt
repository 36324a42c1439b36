package ru.gardetra.sbis.login.screens.mainscreen.ui.data

import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/** Модель локального пользователя */
data class LocalUserVm(
        /** Идентификатор пользователя **/
        val id: Long,
        /** ФИО **/
        val fullName: String,
        /** Данные, необходимые для создания аватарки **/
        val photoData: PersonData,
        /** Логин или телефон */
        val loginOrPhone: String,
) : ComparableItem<LocalUserVm> {
    /**
     * Identity rests on id alone, so a user whose name, photo or login changed still counts as the
     * same list item.
     */
    override fun areTheSame(otherItem: LocalUserVm): Boolean {
        return id == otherItem.id
    }
}
