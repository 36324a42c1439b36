package ru.gardetra.sbis.dashboard_builder.config

import android.content.Context
import ru.gardetra.sbis.widget_player.config.WidgetConfiguration
import ru.gardetra.sbis.widget_player.config.WidgetConfigurationBuilder

/**
 * Конфигурация дашборда.
 *
 * @property widgets Конфигурация плеера, которым строятся виджеты дашборда.
 */
class DashboardConfiguration private constructor(val widgets: WidgetConfiguration) {

    companion object {

        /**
         * Создать конфигурацию дашборда.
         *
         * @param context Контекст, в котором разрешаются ресурсы; по умолчанию - контекст приложения.
         */
        fun create(
            context: Context? = null,
            block: WidgetConfigurationBuilder.() -> Unit = {}
        ): DashboardConfiguration = DashboardConfiguration(WidgetConfiguration.create(context, block))
    }
}
