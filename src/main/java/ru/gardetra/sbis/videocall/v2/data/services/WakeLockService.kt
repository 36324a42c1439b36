/*
 * Turns the screen off while an object is near the proximity sensor by holding a proximity
 * screen-off wake lock. setScreenEnabled(false) acquires the lock, and setScreenEnabled(true)
 * releases it.
 */
package ru.gardetra.sbis.videocall.v2.data.services

import android.annotation.SuppressLint
import android.content.Context
import android.os.PowerManager

import javax.inject.Inject

import timber.log.Timber

/**
 * Сервис для включения wake lock
 *
 * @param context контекст
 */
class WakeLockService @Inject constructor(context: Context) {

    /**
     * This is null when PowerManager cannot be obtained, and hold and release then do nothing. The
     * lock is not reference counted, so a single release undoes any number of acquires.
     */
    private val lock: PowerManager.WakeLock? =
        context
            .applicationContext
            .getSystemService(PowerManager::class.java)
            ?.newWakeLock(
                PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
                TAG
            )
            ?.apply {
                setReferenceCounted(false)
            }

    /**
     * The lock is acquired without a timeout, so it stays held until release is called. The isHeld
     * check prevents repeated calls from acquiring it again.
     */
    @SuppressLint("WakelockTimeout")
    private fun hold() {
        val l = lock
        if (l == null) {
            Timber.tag("Videocall.Proximity").w("wake lock unavailable")
            return
        }
        if (l.isHeld) return
        l.acquire()
        Timber.tag("Videocall.Proximity").i("wake lock held")
    }

    private fun release() {
        val l  = lock ?: return
        if (!l.isHeld) return
        l.release()
        Timber.tag("Videocall.Proximity").i("wake lock released")
    }

    fun setScreenEnabled(shouldEnable: Boolean) {
        if(shouldEnable) {
            release()
        } else {
            hold()
        }
    }

    private companion object {
        const val TAG = "Videocall:proximity"
    }
}
