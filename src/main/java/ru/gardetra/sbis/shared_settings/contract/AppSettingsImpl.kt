/*
 * Backs the native shared settings contract with three stores. Single-key get and set use the
 * private SharedPreferences file "app_settings". getAll asks the ResolverWrapper and blocks until
 * it answers. The multi-key isSet, get and set go to the FileWrapper, are marked for worker
 * threads, and may throw IOException.
 */
package ru.gardetra.sbis.shared_settings.contract

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.WorkerThread
import java.io.IOException
import ru.gardetra.sbis.desktop.shared_settings.generated.SharedSettingsNative
import ru.gardetra.sbis.shared_settings.domain.FileWrapper
import ru.gardetra.sbis.shared_settings.domain.ResolverWrapper
import timber.log.Timber

@Suppress("unused")
class AppSettingsImpl(private val resolverWrapper: ResolverWrapper, private val externalWrapper: FileWrapper, private val application: Context) : SharedSettingsNative() {
    /**
     * Mode 0 is Context.MODE_PRIVATE; the preferences object is fetched again on every access.
     */
    private val prefs: SharedPreferences
        get() = application.getSharedPreferences("app_settings", 0)

    override fun get(key: String): String? {
        return prefs.getString(key, null)
    }

    override fun getAll(key: String): ArrayList<String> {
        // blockingGet holds the calling thread until the resolver's result arrives and rethrows
        // its error.
        val res: ArrayList<String> = ArrayList<String>(resolverWrapper.getAll(key).blockingGet())
        Timber.i( "ResolverWrapper getAll($key) returned $key: $res")
        return res
    }

    @WorkerThread
    override fun isSet(keys: ArrayList<String>): ArrayList<String> {
        return externalWrapper.isSet(keys)
    }

    @SuppressLint("ApplySharedPref")
    override fun set(key: String, value: String?) {
        // commit writes synchronously and returns false on failure. One retry is made, and its
        // result is ignored. A null value removes the key.
        if (!prefs.edit().putString(key, value).commit()) {
            prefs.edit().putString(key, value).commit()
        }
    }

    @WorkerThread
    @Throws(IOException::class)
    override fun get(keys: ArrayList<String>): HashMap<String, String> {
        return externalWrapper.get(keys)
    }

    @WorkerThread
    @Throws(IOException::class)
    override fun set(keysValues: HashMap<String, String>) {
        externalWrapper.set(keysValues)
    }
}
