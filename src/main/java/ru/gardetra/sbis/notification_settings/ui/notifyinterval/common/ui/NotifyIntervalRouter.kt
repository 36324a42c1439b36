/*
 * Routes the notify interval picker's screen actions through FragmentRouter's execute, which hands
 * each action a Fragment. Closing and showing content go to the parent fragment when it implements
 * the matching Container interface, otherwise to the activity. Errors are shown as error-style
 * popup notifications.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.ui

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Роутер экрана интервала уведомлений.
 */
internal class NotifyIntervalRouter : FragmentRouter(), Router<Fragment> {

    /**
     * Закрыть фрагмент пикера NotifyInterval
     */
    fun closeScreen() {
        // The parent fragment is checked before the activity; if neither is Container.Closeable,
        // the call does nothing.
        execute { fragment ->
            (fragment.parentFragment as? Container.Closeable
                ?: fragment.activity as? Container.Closeable)?.closeContainer()
        }
    }

    /**
     * Показать экран с контентом
     */
    fun showContent() {
        // Same lookup order as closeScreen, using Container.Showable; without a match nothing is
        // shown.
        execute { fragment ->
            (fragment.parentFragment as? Container.Showable
                ?: fragment.activity as? Container.Showable)?.showContent()
        }
    }

    /**
     * Показать пуш с сообщением об ошибке
     * @param messageRes идентификатор ресурса с текстом сообщения
     * @param icon иконка
     */
    fun showErrorMessage(@StringRes messageRes: Int, icon: SabyFontIcon? = null) {
        execute {
            // requireContext throws if the fragment is not attached to a context.
            val errMsg = it.requireContext().getString(messageRes)
            // With a null icon, let is skipped and the elvis branch pushes the message without an
            // icon.
            icon?.let {
                SbisPopupNotification.push(
                    SbisPopupNotificationStyle.ERROR, errMsg, icon
                )
            } ?: SbisPopupNotification.push(
                SbisPopupNotificationStyle.ERROR,
                errMsg
            )
        }
    }
}
