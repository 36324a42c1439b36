package ru.gardetra.sbis.login.common.utils.safety

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import timber.log.Timber

/**
 * Лайфсайкл наблюдатель отвечающий за отслеживание активити для безопасного включения блокировки ориентации экрана.
 * Блокировка включается во время перехвата состояния onResume, если лямбда выражение возвращает true.
 * Во время перехвата состояния onPause, производится проверка на изменение конфигурации приложения, и если
 * блокировка была включена, она снимается.
 *
 * @property condition условие включения блокировки
 * @property activity отслеживаемое активити
 */
class ActivityRotationLockObserver(
    private val condition: () -> Boolean,
    private val activity: AppCompatActivity,
) : DefaultLifecycleObserver {

    private var wasLocked = false

    override fun onDestroy(owner: LifecycleOwner) {
        activity.lifecycle.removeObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        // During a configuration change the lock is left in place, and wasLocked stays true for a
        // later pause.
        if (!activity.isChangingConfigurations && wasLocked) {
            try {
                // Unlike the fragment observer, this releases the lock to UNSPECIFIED, not to the
                // orientation requested before it.
                activity.requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
                wasLocked = false
            } catch (e: Exception) {
                // On failure wasLocked stays true, so the next onPause retries the release.
                Timber.w(e, "The device does not support lock orientation")
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onResume(owner: LifecycleOwner) {
        if (!condition()) return
        try {
            activity.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
            wasLocked = true
        } catch (e: Exception) {
            Timber.w(e, "The device does not support lock orientation")
            // A failed lock leaves nothing for onPause to release.
            wasLocked = false
        }
    }
}
