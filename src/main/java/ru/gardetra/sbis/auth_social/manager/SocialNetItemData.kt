package ru.gardetra.sbis.auth_social.manager

import androidx.annotation.DrawableRes

/**
 * Класс описывающий сущность отображаемой кнопки авторизации
 *
 * @param iconRes - ресурс иконки
 * @param id - идентификатор нажатой иконки
 */
internal data class SocialNetItemData(
    @DrawableRes
    val iconRes: Int,
    val id: String
)
