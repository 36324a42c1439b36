/*
 * Declares a plugin singleton with no exported features or customization. It requires one
 * SbisFilesPickerFactory provider, which the dependency builder's callback stores in an internal
 * lateinit field.
 */
package ru.gardetra.sbis.calendar_activity_tracking

import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Компонент отслеживания активности.
 */
object CalendarTrackingPlugin: BasePlugin<Unit>() {
    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    override val customizationOptions = Unit

    /**
     * Stays uninitialized until the require callback runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var filesPickerFactoryProvider: FeatureProvider<SbisFilesPickerFactory>

    override val dependency: Dependency = Dependency.Builder()
            .require(SbisFilesPickerFactory::class.java) { filesPickerFactoryProvider = it }
            .build()
}
