/*
 * Exposes two period picker features, each created lazily the first time its FeatureWrapper is
 * asked for it. It also declares an optional ResourceProvider dependency, whose provider is stored
 * in resourceProvider.
 */
package ru.gardetra.sbis.design.period_picker

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.period_picker.decl.SbisCompactPeriodPickerFragmentFeature
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.design.period_picker.decl.createSbisPeriodPickerFeature
import ru.gardetra.sbis.design.period_picker.feature.SbisCompactPeriodPickerFragmentFeatureImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин календаря выбора периода.
 */
object SbisPeriodPickerPlugin : BasePlugin<Unit>() {

    /** Поставщик ресурсов приложения; без него календарь берёт ресурсы из своего контекста. */
    internal var resourceProvider: FeatureProvider<ResourceProvider>? = null

    /**
     * lazy builds each feature once, and only if it is requested.
     */
    private val periodPickerFeature: SbisPeriodPickerFeature by lazy { createSbisPeriodPickerFeature() }
    private val compactPeriodPickerFragmentFeature: SbisCompactPeriodPickerFragmentFeature by lazy {
        SbisCompactPeriodPickerFragmentFeatureImpl()
    }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(SbisPeriodPickerFeature::class.java) { periodPickerFeature },
        FeatureWrapper(SbisCompactPeriodPickerFragmentFeature::class.java) { compactPeriodPickerFragmentFeature }
    )

    /**
     * The dependency is optional; its callback stores the provider, and resourceProvider stays
     * null when none is given.
     */
    override val dependency: Dependency = Dependency.Builder()
        .optional(ResourceProvider::class.java) { resourceProvider = it }
        .build()

    override val customizationOptions = Unit
}
