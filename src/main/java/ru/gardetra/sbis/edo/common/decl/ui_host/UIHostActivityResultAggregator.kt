package ru.gardetra.sbis.edo.common.decl.ui_host

import androidx.lifecycle.LifecycleOwner

/**
 * Class name plus identity hash gives each owner instance its own key, even for instances of one
 * class.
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
