@file:JvmName("PopupNotificationKt")

package ru.gardetra.sbis.mvp.presenter

import androidx.fragment.app.Fragment

/**
 * Ошибки показываются с помощью [PopupNotification]
 */
fun popupErrorDelegate(fragment: Fragment): DisplayErrorDelegate = PopupNotificationErrorDelegate(fragment)
