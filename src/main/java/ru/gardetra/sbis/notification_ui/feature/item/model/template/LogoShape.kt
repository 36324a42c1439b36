/*
 * Lists the shapes an ImageLogoVM picture can take, held in its shape field.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.template

/**
 * Форма картинки.
 */
enum class LogoShape {
    ROUNDED,
    SUPER_ELLIPSE
}
