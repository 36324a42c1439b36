package ru.gardetra.sbis.login.common.utils.safety

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import timber.log.Timber

/**
 * Лайфсайкл наблюдатель отвечающий за отслеживание фрагмента для безопасного включения блокировки ориентации экрана.
 * Блокировка включается во время перехвата состояния onResume, если лямбда выражение возвращает true.
 * Во время перехвата состояния onPause, производится проверка на изменение конфигурации приложения, и если
 * блокировка была включена, восстанавливается прежняя ориентация экрана.
 *
 * @property condition условие включения блокировки
 * @property fragment отслеживаемый фрагмент
 */
class FragmentRotationLockObserver(
    private val condition: () -> Boolean,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    /**
     * True only while this observer's portrait lock is applied. onPause restores the previous
     * orientation only in that case.
     */
    private var wasLocked = false
    private var prevOrientation = SCREEN_ORIENTATION_UNSPECIFIED

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.lifecycle.removeObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        fragment.activity?.let {
            // During a configuration change the lock is left in place, and wasLocked stays true.
            if (!it.isChangingConfigurations && wasLocked) {
                try {
                    it.requestedOrientation = prevOrientation
                    wasLocked = false
                } catch (e: Exception) {
                    // If restoring throws, wasLocked stays true, so the next onPause tries again.
                    Timber.w(e, "The device does not support lock orientation")
                }
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onResume(owner: LifecycleOwner) {
        // The condition is checked on every resume. When it is false, nothing is locked.
        if (!condition()) return
        fragment.activity?.let {
            try {
                // Remember the orientation requested before locking, so onPause restores it rather
                // than a fixed value.
                prevOrientation = it.requestedOrientation
                it.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                wasLocked = true
            } catch (e: Exception) {
                Timber.w(e, "The device does not support lock orientation")
                // A failed lock leaves nothing for onPause to restore.
                wasLocked = false
            }
        }
    }
}
