package ru.gardetra.sbis.login.screens.blocked.ui.list

import android.graphics.drawable.Drawable
import ru.gardetra.sbis.design.profile_decl.person.ImageData

/**
 * Модель элемента списка доступных приложений.
 *
 * @property name название приложения
 * @property photoData иконка приложения
 * @property isDisable признак недоступного элемента
 * @property background фон элемента
 * @property onClick действие по нажатию
 */
data class AppVm(
    val name: String,
    val photoData: ImageData,
    val isDisable: Boolean,
    val background: Drawable?,
    val onClick: () -> Unit
)
