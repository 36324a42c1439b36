/*
 * Registers a plugin with no exported features and one optional dependency on
 * PersonActivityStatusNotifier. The builder callback stores that notifier's provider, which each
 * PersonActivityStatusTextView reads once during construction.
 */
package ru.gardetra.sbis.design.person_activity_status

import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин для [PersonActivityStatusTextView]
 */
object PersonActivityStatusTextViewPlugin : BasePlugin<Unit>() {

    /**
     * Remains null when no notifier is provided, and views then cannot observe statuses.
     */
    internal var personActivityStatusNotifierProvider: FeatureProvider<PersonActivityStatusNotifier>? = null

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    /**
     * Зависимости плагина
     */
    override val dependency: Dependency = Dependency.Builder()
        .optional(PersonActivityStatusNotifier::class.java) { personActivityStatusNotifierProvider = it }
        .build()

    /**
     * Конфигурация плагина
     */
    override val customizationOptions: Unit = Unit
}
