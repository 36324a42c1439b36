package ru.gardetra.saby.my

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Установщик общего синглтон компонента.
 */
internal val CommonSingletonComponentProviderSetter = {
        commonSingletonComponent: FeatureProvider<CommonSingletonComponent> ->
    AppPlugin.commonSingletonComponentProvider = commonSingletonComponent
}
