package ru.gardetra.sbis.attachments.ui.v2.header

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Модель шапки списка с табвью.
 *
 * @property icon Иконка для отображения шапки.
 * @property text Описание для отображения в шапке.
 */
data class AttachmentListHeaderLabel(
    val icon: SabyFontIcon,
    val text: PlatformSbisString
)
