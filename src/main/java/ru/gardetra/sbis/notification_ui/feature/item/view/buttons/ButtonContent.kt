/*
 * Pairs an optional button title with the style used to draw it.
 */
package ru.gardetra.sbis.notification_ui.feature.item.view.buttons

data class ButtonContent(val title: String?, val style: ButtonStyleConfig)
