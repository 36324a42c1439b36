package ru.gardetra.sbis.attachments.ui.view.universal.type

import ru.gardetra.sbis.design.theme.res.SbisDrawable

/**
 * View-модель значка [AttachmentTypeBadgeView]
 *
 * [icon] Иконка для отображения
 * [style] Вариант стиля элемента
 */
class AttachmentTypeBadgeViewModel(
    val icon: SbisDrawable,
    val style: AttachmentTypeBadgeView.Style
)
