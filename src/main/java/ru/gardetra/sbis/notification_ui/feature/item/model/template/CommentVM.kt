/*
 * Comment model that pairs customizable text with a background color.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.template

import ru.gardetra.sbis.design.theme.res.SbisColor

data class CommentVM(
    val text: CustomizableTextVM,
    val background: SbisColor
)
