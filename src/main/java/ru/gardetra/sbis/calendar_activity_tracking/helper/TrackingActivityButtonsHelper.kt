package ru.gardetra.sbis.calendar_activity_tracking.helper

import android.content.Intent

import androidx.lifecycle.LifecycleObserver

import ru.gardetra.sbis.common_attachments.AttachmentMenuActionListener

/**
 * Интерфейс для вспомогательного класса, отвечающего за обработку нажатий на кнопкок.
 */
interface TrackingActivityButtonsHelper: LifecycleObserver, AttachmentMenuActionListener {

    /**
     * onActivityResult receiver from fragment
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * onRequestPermissionsResult receiver from fragment
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)

    /**
     * Нажатие на кнопку камеры
     */
    fun onCameraButtonClick()

    /**
     * Нажатие на кнопку "Пришёл"
     */
    fun onEnterButtonClick()

    /**
     * Нажатие на кнопку "Ушёл"
     */
    fun onExitButtonClick()
}
