/*
 * Sealed type of FullNotificationVM.logo; the icon, image and person logo classes each implement
 * it and supply imageSize.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.template

import ru.gardetra.sbis.design.theme.global_variables.ImageSize

/**
 * VM логотипа уведомления.
 */
sealed interface LogoVM {
    val imageSize: ImageSize
}
