@file:JvmName("PopupNotificationKt")

package ru.gardetra.sbis.socnet_common.util

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate

/**
 * Создает и возвращает новый [DisplayErrorDelegate], которые реализует показ уведомлений с помощью [PopupNotification].
 */
fun popupErrorDelegate(fragment: Fragment): DisplayErrorDelegate =
    PopupNotificationErrorDelegate(fragment)

/**
 * То же, что [popupErrorDelegate] для этого фрагмента.
 */
@JvmName("fragmentPopupErrorDelegate")
fun Fragment.popupErrorDelegate(): DisplayErrorDelegate = popupErrorDelegate(this)
