/*
 * Defines what a crypto provider feature offers: attaching within a coroutine scope and
 * initializing, plus two variants, one adding NFC dispatch and intent handling.
 */
package ru.gardetra.sbis.cryptopro_config

import android.app.Activity
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ru.gardetra.sbis.plugin_struct.feature.Feature

interface CryptoProvider : Feature {

    /**
     * Returns a Job; callers may omit onResult, which defaults to doing nothing.
     */
    fun attach(
        scope: CoroutineScope,
        context: Context,
        onResult: (Boolean) -> Unit = {}
    ): Job

    fun setInitializer()

    suspend fun init()

    interface CryptoPro : CryptoProvider

    interface Ralvitor : CryptoProvider {
        fun enableNfcForegroundDispatch(activity: Activity)
        fun handleIntent(intent: Intent)
        suspend fun handleIntentAndAwaitReader(intent: Intent, timeoutMillis: Long)
        fun disableNfcForegroundDispatch(activity: Activity)
    }
}
