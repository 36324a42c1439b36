/*
 * Stores two lock-screen flags in a private SharedPreferences file, which is opened lazily the
 * first time either flag is read or written; the two flags are independent and need no call order.
 */
package ru.gardetra.sbis.login.lock.data

import android.app.Application
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences

import javax.inject.Inject

/**
 * Класс для хранения данных о блокировке экрана.
 */
class LockStorage @Inject constructor(
    private val application: Application
) {

    private val lockPrefs: SharedPreferences by lazy {
        application.getSharedPreferences(BLOCK_SCREEN_DATA, MODE_PRIVATE)
    }


    /**
     * Reads false until a value is written; the setter uses apply(), so later reads see the new
     * value at once while the disk write finishes in the background.
     */
    var screenWasLocked: Boolean
        get() = lockPrefs.getBoolean(KEY_SCREEN_WAS_LOCKED, false)
        set(wasLocked) {
            lockPrefs.edit().putBoolean(KEY_SCREEN_WAS_LOCKED, wasLocked).apply()
        }


    /**
     * Defaults to true, so PIN usage counts as available until setPinCodeUsageAvailable(false)
     * stores otherwise.
     */
    val isPinCodeUsageAvailable: Boolean get() {
        return lockPrefs.getBoolean(USE_PIN_CODE, true)
    }

    fun setPinCodeUsageAvailable(available: Boolean) {
        lockPrefs.edit().putBoolean(USE_PIN_CODE, available).apply()
    }

    companion object {

        /** Стандартное имя sharedpreference, в котором хранится данные */
        private const val BLOCK_SCREEN_DATA = "BLOCK_SCREEN_DATA"

        /** Ключ для чтения/записи блокировки экрана */
        private const val KEY_SCREEN_WAS_LOCKED = "KEY_SCREEN_WAS_LOCKED"

        /** Ключ для чтения чекбокса пин-кода */
        private const val USE_PIN_CODE = "USE_PIN_CODE"
    }
}
