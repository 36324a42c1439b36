package ru.gardetra.saby.my

import ru.gardetra.sbis.design.whats_new.feature.SbisWhatsNewFeature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Установщик функционала «Что нового».
 */
internal val SbisWhatsNewFeatureSetter = { provider: FeatureProvider<SbisWhatsNewFeature> ->
    AppPlugin.sbisWhatsNewFeature = provider
}
