package ru.gardetra.sbis.v_checker.data

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences

import androidx.core.content.edit

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import ru.gardetra.sbis.apps_service_decl.model.MarketData
import ru.gardetra.sbis.apps_service_decl.model.UpdateType
import ru.gardetra.sbis.v_checker.util.DispatcherProvider
import ru.gardetra.sbis.v_checker.util.TimeProvider

import timber.log.Timber

/**
 * Storage of version checker preferences related to time and update info
 *
 * [app] is an instance of the application
 * @property timeProvider is used to provide current time to decide if it's necessary to display panel
 * @property dispatchers provides dispatchers for coroutines. See [DispatcherProvider] for details.
 */
internal class VersionStorage(
    app: Context,
    private val prefs: Lazy<SharedPreferences> = lazy { app.getSharedPreferences(VERSIONING_PREFS, MODE_PRIVATE) },
    private val gson: Lazy<Gson> = lazy { Gson() },
    private val timeProvider: Lazy<TimeProvider> = lazy { TimeProvider() },
    private val dispatchers: DispatcherProvider = DispatcherProvider()
) {
    // This serializes the suspending reads and writes only. The getSaved* getters read without it.
    private val pMutex = Mutex()

    /**
     * Clears storage related to time and updates
     */
    suspend fun clearStorage() {
        // Preference disk access runs on the io dispatcher, not the caller's thread.
        withContext(dispatchers.io) {
            pMutex.withLock {
                prefs.value.edit {
                    // Only the postponement is cleared, so the panel is allowed right away. The
                    // saved version, markets and type stay.
                    remove(RECOMMENDED_UPD_PANEL_TIME)
                }
            }
        }
    }

    /**
     * Retrieves saved blocking version
     *
     * @return saved version or null if it is not stored yet
     */
    fun getSavedBlockingVersion(): String? =
        prefs.value.getString(KEY_MANDATORY_VERSION, null)

    /**
     * Retrieves saved markets
     *
     * @return saved markets or null if they are not stored yet
     */
    fun getSavedMarkets() = try {
        val type = object : TypeToken<List<MarketData>>() {}.type
        val fromJson: List<MarketData> = gson.value.fromJson(prefs.value.getString(KEY_MARKETS, ""), type)
        fromJson
    } catch (e: JsonSyntaxException) {
        // Malformed stored JSON is logged and treated as no saved markets.
        Timber.e(e)
        null
    }

    /**
     * Retrieves saved update type
     *
     * @return saved type or null if it is not stored yet
     */
    fun getSavedType(): UpdateType? =
        try {
            // A stored name that matches no UpdateType constant makes valueOf throw, and it is
            // then reported as not stored.
            prefs.value.getString(KEY_TYPE, null)?.let { UpdateType.valueOf(it) }
        } catch (e: IllegalArgumentException) {
            null
        }

    /**
     * Checks time to control displaying update panel
     *
     * @return true or false depending on stored time
     */
    suspend fun isRecommendedPanelAllowed(): Boolean {
        return withContext(dispatchers.io) {
            pMutex.withLock {
                // The default of 0 means nothing was postponed, so any current time passes. With a
                // stored 1_500, the panel is allowed again once now reaches 1_500.
                val savedTime = prefs.value.getLong(RECOMMENDED_UPD_PANEL_TIME, ZERO_L)
                val timeNow = timeProvider.value.currentTimeMillis()
                timeNow >= savedTime
            }
        }
    }

    /**
     * Key method for version checker to handle case when version expired
     *
     * @param type is update type
     * @param appVersion is version depending on expiration type: mandatory or recommended
     * @param markets is the list of stores where app should be updated
     */
    suspend fun onVersionExpired(
        appVersion: String,
        markets: List<MarketData>,
        type: UpdateType
    ) {
        withContext(dispatchers.io) {
            pMutex.withLock {
                // Passing true makes this a synchronous commit rather than an asynchronous apply.
                // The version, markets and type go in one edit, so they are written together.
                prefs.value.edit(true) {
                    putString(KEY_MANDATORY_VERSION, appVersion)
                    putString(KEY_MARKETS, gson.value.toJson(markets))
                    putString(KEY_TYPE, type.name)
                }
            }
        }
    }

    /**
     * Postpones recommended update process
     *
     * @param timeMs to delay the update
     */
    suspend fun postponeRecommendedUpdateForMs(timeMs: Long) {
        withContext(dispatchers.io) {
            pMutex.withLock {
                prefs.value.edit {
                    // The panel time is stored as an absolute deadline. For example, postponing at
                    // 1_000 ms by 500 stores 1_500.
                    putLong(RECOMMENDED_UPD_PANEL_TIME, timeProvider.value.currentTimeMillis() + timeMs)
                }
            }
        }
    }

    private companion object {
        private const val VERSIONING_PREFS = "VERSIONING_PREFS"
        private const val RECOMMENDED_UPD_PANEL_TIME = "RECOMMENDED_UPD_PANEL_TIME"

        private const val KEY_MANDATORY_VERSION = "KEY_MANDATORY_VERSION"
        private const val KEY_MARKETS = "KEY_MARKETS"
        private const val KEY_TYPE = "KEY_TYPE"

        private const val ZERO_L: Long = 0L
    }
}
