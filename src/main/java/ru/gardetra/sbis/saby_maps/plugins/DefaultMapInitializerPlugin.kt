package ru.gardetra.sbis.saby_maps.plugins

import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapConfig

/**
 * Плагин инициализации карты по умолчанию: применяется, когда приложение не предоставило
 * [MapInitializerPluginFeature]. Задаёт пустой стиль (только фон), источник тайлов не подключён.
 */
class DefaultMapInitializerPlugin : AbstractMapInitializerPlugin() {

    override fun provideMapConfig(): SabyMapConfig = SabyMapConfig.FromJson(DEFAULT_STYLE_JSON)

    private companion object {
        const val DEFAULT_STYLE_JSON =
            """{"version":8,"sources":{},"layers":[{"id":"background","type":"background","paint":{"background-color":"#F2EFE9"}}]}"""
    }
}
