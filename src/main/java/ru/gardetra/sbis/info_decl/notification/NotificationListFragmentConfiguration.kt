package ru.gardetra.sbis.info_decl.notification

import java.io.Serializable
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Конфигурация экрана списка уведомлений.
 *
 * @property title заголовок экрана
 * @property navigateBack показывать кнопку "назад"
 * @property fullWidthMode показывать список на всю ширину
 * @property manageBottomNavigation управлять нижней навигацией
 */
data class NotificationListFragmentConfiguration(
    val title: SbisString? = null,
    val navigateBack: Boolean = false,
    val fullWidthMode: Boolean = false,
    val manageBottomNavigation: Boolean = true
) : Serializable
