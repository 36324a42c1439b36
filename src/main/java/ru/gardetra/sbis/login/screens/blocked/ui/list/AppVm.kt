package ru.gardetra.sbis.login.screens.blocked.ui.list

import android.graphics.drawable.Drawable
import ru.gardetra.sbis.design.profile_decl.person.ImageData

/**
 * Модель элемента списка доступных приложений.
 *
 * @property name название приложения
 * @property photoData иконка приложения
 * @property isIconShown признак показа иконки
 * @property background фон элемента
 * @property action действие по нажатию
 */
data class AppVm(
    val name: String,
    val photoData: ImageData,
    val isIconShown: Boolean,
    val background: Drawable?,
    val action: () -> Unit
) {
    /** Выполнить действие по нажатию. */
    fun onClick() = action()
}
