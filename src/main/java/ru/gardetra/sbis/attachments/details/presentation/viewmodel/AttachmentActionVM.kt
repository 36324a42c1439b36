package ru.gardetra.sbis.attachments.details.presentation.viewmodel

import androidx.annotation.AttrRes

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * UI-модель действия вложения в секции QuickActions.
 *
 * @property id Идентификатор действия.
 * @property icon Иконка.
 * @property title Заголовок.
 * @property iconColorRes Цвет иконки.
 * @property isSingleLine Размещать ли заголовок в одну строку.
 *
 */
data class AttachmentActionVM(
    val id: Any,
    val icon: SbisMobileIcon.Icon,
    val title: String,
    @AttrRes val iconColorRes: Int = R.attr.iconColor,
    val isSingleLine: Boolean = true,
)
