/*
 * Registers activity result contracts in the activity's result registry, building each key from
 * one registry key and a running counter, and removes each registration when the owner passed for
 * it is destroyed. Once enabled, the aggregator saves the registry key and the key of the last
 * launched request in the owner's saved state and restores them on the next onCreate.
 * Registrations made in the same order after recreation then get the same keys, so they receive
 * results that were still pending.
 */
package ru.gardetra.sbis.edo.common.decl.ui_host

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.bundleOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import timber.log.Timber

/**
 * Регистрирует контракты на получение результата в [ComponentActivity.activityResultRegistry] в любой момент
 * жизни владельца (не только до onCreate, как [androidx.fragment.app.Fragment.registerForActivityResult]).
 * Ключи регистраций строятся от ключа владельца; включенный агрегатор хранит этот ключ в состоянии владельца,
 * чтобы результат, пришедший после пересоздания, дошёл до нового колбэка.
 */
internal class UIHostActivityResultAggregator(
    private val activity: ComponentActivity,
    private val lifecycleOwner: LifecycleOwner
) {

    /**
     * The default key is built from the class name and identity hash, so it differs for each
     * instance; it is replaced by the restored key when saved state exists.
     */
    private var registryKey: String = lifecycleOwner.buildDefaultRegistryKey()
    private var currentRequestKey: String? = null
    /**
     * The counter is not saved. After recreation counting restarts at zero, so the n-th
     * registration reuses the key of the n-th registration before recreation.
     */
    private var childCount = 0
    private var enabled = false

    /**
     * Включить сохранение ключей в состоянии владельца.
     */
    fun enable() {
        if (enabled) return
        enabled = true
        // For owners without a saved state registry, enabled stays true but nothing is saved, and
        // later enable calls return early.
        val stateOwner = lifecycleOwner as? SavedStateRegistryOwner ?: return
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                val registry = stateOwner.savedStateRegistry
                // Launchers registered before this runs use the default registry key, so their
                // keys will not match keys from a previous instance.
                registry.consumeRestoredStateForKey(SS_PREFIX)?.let { state ->
                    state.getString(SS_REGISTRY_KEY)?.let { registryKey = it }
                    currentRequestKey = state.getString(SS_CURRENT_REQUEST_KEY)
                }
                // The provider is registered only once, because the registry rejects a second
                // provider under the same key.
                if (registry.getSavedStateProvider(SS_PREFIX) == null) {
                    registry.registerSavedStateProvider(SS_PREFIX) {
                        bundleOf(SS_REGISTRY_KEY to registryKey, SS_CURRENT_REQUEST_KEY to currentRequestKey)
                    }
                }
                // The observer runs once: restoring and setting up the provider happen only once
                // for each enable call.
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    /**
     * Зарегистрировать контракт; регистрация снимается при уничтожении [owner].
     */
    fun <I, O> registerForActivityResult(
        owner: LifecycleOwner,
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>
    ): ActivityResultLauncher<I> {
        // For example, with registry key K the third call gets
        // K:UIHostActivityResultAggregatorChildKey:2.
        val key = "$registryKey:$CHILD_KEY:${childCount++}"
        val registered = activity.activityResultRegistry.register(key, contract) { result ->
            if (currentRequestKey == key) currentRequestKey = null
            callback.onActivityResult(result)
        }
        // The registration is tied to the given owner, which may differ from the aggregator's
        // lifecycle owner.
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                registered.unregister()
                owner.lifecycle.removeObserver(this)
            }
        })
        return object : ActivityResultLauncher<I>() {
            override fun getContract(): ActivityResultContract<I, *> = registered.contract

            override fun launch(input: I, options: androidx.core.app.ActivityOptionsCompat?) {
                Timber.tag(LOG_TAG).d("launch %s", key)
                // The launched key is kept so it is saved with the state until its result arrives.
                currentRequestKey = key
                registered.launch(input, options)
            }

            override fun unregister() = registered.unregister()
        }
    }
}

/**
 * The key has the form UIHostActivityResultAggregatorMainKey:<class name>:<identity hash>, so two
 * live instances of the same class get different keys.
 */
internal fun LifecycleOwner.buildDefaultRegistryKey(): String {
    return "$MAIN_KEY:${javaClass.name}:${System.identityHashCode(this)}"
}

private const val LOG_TAG = "UIHostAggregator"

private const val MAIN_KEY = "UIHostActivityResultAggregatorMainKey"

private const val CHILD_KEY = "UIHostActivityResultAggregatorChildKey"

private const val SS_PREFIX = "UIHostActivityResultAggregator:SS:"

private const val SS_REGISTRY_KEY = "${SS_PREFIX}registryKey"

private const val SS_CURRENT_REQUEST_KEY = "${SS_PREFIX}currentRequestKey"
