/*
 * Immutable row model for one attachment action, with single-line text and no arrow by default.
 */
package ru.gardetra.sbis.attachments.details.ui

import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

data class AttachmentActionVM(
    val id: Any,
    val icon: SabyFontIcon,
    val title: String,
    val iconColor: SbisColor,
    val titleColor: SbisColor,
    val isSingleLine: Boolean = true,
    val isShowArrow: Boolean = false
)
