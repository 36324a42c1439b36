package ru.gardetra.sbis.videocall.camera.engine

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.display.DisplayManager
import android.os.Build
import android.view.Display
import android.view.WindowManager

import androidx.core.content.ContextCompat

import org.webrtc.CameraEnumerator

/**
 * Определяет имя задней камеры среди [CameraEnumerator.getDeviceNames], либо пустую строку
 */
fun CameraEnumerator.findBackCamName(): String = deviceNames.find { !isFrontFacing(it) }.orEmpty()

/**
 * Определяет имя фронтальной камеры среди [CameraEnumerator.getDeviceNames], либо пустую строку
 */
fun CameraEnumerator.findFrontCamName(): String = deviceNames.find { isFrontFacing(it) }.orEmpty()

/** Выдано ли разрешение на использование камеры. */
fun Context.hasCamPermissionsGranted() = ContextCompat.checkSelfPermission(
    applicationContext,
    Manifest.permission.CAMERA
) == PackageManager.PERMISSION_GRANTED

/**
 * Возвращает контекст окна, привязанный к дисплею по умолчанию (Android 11+).
 * На более старых версиях или при ошибке возвращается контекст приложения.
 */
fun Context.visualWindowContext(): Context {
    // The result is built from the application context, never from the receiver itself.
    val appContext = applicationContext
    // Window contexts exist only from Android 11 (R).
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        return appContext
    }

    // Any exception here falls back to the application context.
    return runCatching {
        val displayManager = appContext.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val display = displayManager.getDisplay(Display.DEFAULT_DISPLAY)
        val displayCtx = appContext.createDisplayContext(display)

        // The overload that takes a Display exists only from Android 12 (S).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            displayCtx.createWindowContext(display, WindowManager.LayoutParams.TYPE_APPLICATION, null)
        } else {
            displayCtx.createWindowContext(WindowManager.LayoutParams.TYPE_APPLICATION, null)
        }
    }.getOrNull() ?: appContext
}
