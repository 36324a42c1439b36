/*
 * Lists the settings operations a platform implementation supplies through ISharedSettings.init,
 * mirroring its data methods. @Throws records IOException for get(keys) and InterruptedException
 * for getAll in the JVM signatures.
 */
package ru.gardetra.sbis.desktop.shared_settings.generated

import androidx.annotation.Keep

import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

/**
 * Платформозависимая реализация доступа к настройкам приложения на Android.
 */
@Keep
interface SharedSettingsNative {

    fun isSet(keys: ArrayList<String>): java.util.ArrayList<String>

    fun get(key: String): String?

    @Throws(IOException::class)
    fun get(keys: ArrayList<String>): HashMap<String, String>

    fun set(keysValues: HashMap<String, String>)

    fun set(key: String, value: String?)

    @Throws(InterruptedException::class)
    fun getAll(key: String): java.util.ArrayList<String>
}
