package ru.gardetra.sbis.login.lock.screens.main.ui.list

import android.graphics.drawable.Drawable
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.Shape
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * ViewModel пользователя в списке
 *
 * @property fullName      полное имя
 * @property photoData     данные фотографии
 * @property background    фоновое изображение для позиции
 * @property companyName   имя компании (организации)
 * @property shape         тип фотографии
 */
data class UserVm(
    val fullName: String,
    val photoData: PersonData,
    val background: Drawable?,
    val companyName: String? = null,
    val shape: Shape,
) : ComparableItem<UserVm> {
    /**
     * Identity is fullName alone, so users with the same name but different companies count as one
     * item.
     */
    override fun areTheSame(otherItem: UserVm): Boolean = fullName == otherItem.fullName
}
