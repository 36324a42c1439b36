package ru.gardetra.sbis.login.lock.screens.main.ui.list

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.profile_decl.person.ImageData
import ru.gardetra.sbis.design.profile_decl.person.Shape
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.login.lock.R

/**
 * ViewModel элемента списка привязанных элементов
 *
 * @property shape         форма фотографии аватара персоны.
 * @property title         заголовок элемента
 * @property background    фоновое изображение для позиции
 */
data class LinkedItemVm(
    @ColorInt private val personViewBackground: Int,
    val background: Drawable?,
    val title: String,
    val shape: Shape
) : ComparableItem<LinkedItemVm> {
    /**
     * No image URL is given, so the avatar shows the fixed linked-item drawable, with letters
     * tinted by personViewBackground.
     */
    val photoData: ImageData = ImageData(
        null,
        R.drawable.auth_lock_linked_item_bg,
        lettersTextColor = personViewBackground
    )

    /**
     * Identity is the title alone, so two linked items with equal titles count as the same list
     * item.
     */
    override fun areTheSame(otherItem: LinkedItemVm): Boolean = title == otherItem.title
}
