package ru.gardetra.sbis.widget_player.mvi_extensions

import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.WidgetElementUpdater
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.converter.cache.WidgetCacheKey
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.layout.widget.Widget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventMediator

/**
 * Создать компонент плеера с MVI имплементацией виджета.
 * Для каждого создаваемого виджета заводится свой медиатор событий.
 * @param elementFactory фабрика для построения экземпляра класса [WidgetElement].
 * @param inflater инфлейтер для создания вью виджета.
 * @param dataUpdater необязательный апдейтер данных виджета.
 * @param cacheKey типовый ключ для переиспользования и кэширования рендериров.
 * @param poolSettings настройка типового пула рендериров.
 */
inline fun <reified ELEMENT : WidgetElement, EVENT : Any> WidgetComponent.Companion.createMvi(
    elementFactory: WidgetElementFactory<ELEMENT>,
    inflater: WidgetMviInflater<ELEMENT, EVENT>,
    dataUpdater: WidgetElementUpdater<ELEMENT>? = null,
    cacheKey: WidgetCacheKey = ElementCacheKey(ELEMENT::class.java),
    poolSettings: WidgetPoolSettings = WidgetPoolSettings.NO_POOL
): WidgetComponent<ELEMENT> = WidgetComponent(
    elementFactory,
    object : WidgetInflater<ELEMENT> {
        // This runs on every inflate, so each widget gets its own new mediator. Widgets built by
        // one component never share events or subscribers.
        override fun inflate(context: WidgetContext): Widget<ELEMENT> =
            with(inflater) {
                // The same mediator is passed as both dispatcher and provider. Events the view
                // sends through eventDispatcher therefore reach only subscribers obtained from
                // this scope's eventProvider.
                val mediator = WidgetViewEventMediator<EVENT>()
                // inflate is a member extension of WidgetMviInflater, so it can only be called
                // with inflater as the receiver of the enclosing with.
                WidgetMviInflaterScope(
                    context,
                    mediator,
                    mediator
                ).inflate()
            }
    },
    dataUpdater,
    cacheKey,
    poolSettings
)
