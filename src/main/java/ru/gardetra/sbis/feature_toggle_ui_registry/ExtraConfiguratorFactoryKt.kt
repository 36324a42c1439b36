@file:JvmName("ExtraConfiguratorFactoryKt")

package ru.gardetra.sbis.feature_toggle_ui_registry

import android.app.Application

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.feature_toggle_ui_registry.domain.KeyValueStorage

/**
 * Creates [ExtraConfigurator] of the app.
 * No extra configuration is available here, so null is returned.
 *
 * @param application app context.
 * @param mainScope app coroutine scope.
 */
fun ExtraConfigurator.Companion.create(application: Application, mainScope: CoroutineScope, storage: KeyValueStorage): ExtraConfigurator? =
        null
