package ru.gardetra.sbis.widget_player.config

import android.content.Context
import ru.gardetra.sbis.widget_player.WidgetPlayerPlugin
import ru.gardetra.sbis.widget_player.contract.WidgetStoreBuilder
import ru.gardetra.sbis.widget_player.converter.WidgetEnvironment
import ru.gardetra.sbis.widget_player.converter.WidgetResources

/**
 * Конфигурация плеера: набор компонентов по тегам и ресурсы, с которыми конвертер строит элементы.
 *
 * @property store Набор компонентов.
 * @property environment Окружение фабрик элементов.
 */
class WidgetConfiguration internal constructor(
    val store: WidgetStore,
    internal val environment: WidgetEnvironment
) {

    companion object {

        /**
         * Создать конфигурацию. Набор компонентов собирается из зарегистрированных фичами
         * [ru.gardetra.sbis.widget_player.contract.WidgetPlayerStoreInitializer] и заданных в `widgets { }`.
         *
         * @param context Контекст, в котором разрешаются ресурсы; по умолчанию - контекст приложения.
         */
        fun create(
            context: Context? = null,
            block: WidgetConfigurationBuilder.() -> Unit = {}
        ): WidgetConfiguration {
            val builder = WidgetConfigurationBuilder().apply(block)
            val storeBuilder = WidgetStoreBuilder(WidgetOptions())
            WidgetPlayerPlugin.storeInitializers.forEach { initializer ->
                with(initializer.get()) { storeBuilder.initialize() }
            }
            builder.widgets.forEach { storeBuilder.it() }
            val resources = WidgetResources(
                globalStyle = builder.options.text.build(),
                rootLayoutOptions = builder.options.rootLayout.build()
            )
            return WidgetConfiguration(
                storeBuilder.build(),
                WidgetEnvironment(context ?: WidgetPlayerPlugin.application, resources)
            )
        }
    }
}
