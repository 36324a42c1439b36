/*
 * Contract for the local crypto module: dependency setup, initialization with optional push
 * handling, crypto provider attachment, and the features it exports.
 */
package ru.gardetra.sbis.crypto_operation

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

interface LocalCrypto {

    fun configureDependencies(builder: Dependency.Builder)

    /**
     * The flag decides whether crypto operation pushes get a handler.
     */
    fun initialize(context: Context, isPushSubscriptionEnabled: Boolean)

    fun attachCryptoProviders(scope: CoroutineScope, context: Context)

    val api: Set<FeatureWrapper<out Feature>>

}
