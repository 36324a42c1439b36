/*
 * Builds the widget-player component for the recent-documents widget: an element factory makes a
 * MyDocumentsWidgetElement for each tag, MyDocumentsWidgetElementUpdater fills its model from
 * data, and the inflater assembles the visible widget. On each inflate, one event mediator is
 * passed to WidgetMviInflaterScope in both argument positions. The renderer receives the scope's
 * event dispatcher, and the controller receives its event provider together with a router built
 * from the three constructor dependencies.
 */
package ru.gardetra.sbis.my_documents_widgets.documents_widget.player_components

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.personal_documents_common.widgets.PersonalDocumentsWidgetController
import ru.gardetra.sbis.verification_decl.login.CurrentAccount
import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.layout.widget.Widget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.DashboardItemWidget
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings
import ru.gardetra.sbis.widget_player.mvi_extensions.WidgetMviInflaterScope
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventMediator

/**
 * Фабрика представлений и компонентов виджета "Последние документы"
 *
 * @param docOpener интерфейс для открытия карточки документа
 * @param currentAccount предоставляет доступ к учетной записи
 * @param mainActivityProvider провайдер, содержащий ссылку на активити приложения
 */
@ExcludeFromCoverageGenerated
internal class MyDocumentsWidgetComponent(
    private val docOpener: DocOpener,
    private val currentAccount: CurrentAccount,
    private val mainActivityProvider: MainActivityProvider
) : WidgetComponentFactory {

    /**
     * This is an extension on WidgetOptions, and the options receiver is not read here. The cache
     * key depends only on the element class, and poolSettings is NO_POOL.
     */
    override fun WidgetOptions.create(): WidgetComponent<MyDocumentsWidgetElement> {
        return WidgetComponent(
            elementFactory = WidgetElementFactory { tag, attributes, environment ->
                MyDocumentsWidgetElement(tag, attributes, environment.resources)
            },
            inflater = object : WidgetInflater<MyDocumentsWidgetElement> {
                // Each call creates its own mediator, scope and router, so two inflated widgets
                // share none of them.
                override fun inflate(context: WidgetContext): Widget<MyDocumentsWidgetElement> {
                    val eventProvider = WidgetViewEventMediator<MyDocumentsWidgetEvent>()
                    val widgetScope =
                        WidgetMviInflaterScope(context, eventProvider, eventProvider)
                    // There is one router instance per inflated widget, captured by the controller
                    // lambda below and used to open a document or the document list.
                    val route = MyDocumentsWidgetRouter(
                        docOpener,
                        currentAccount,
                        mainActivityProvider
                    )
                    // Renderer and controller are given as lambdas, so they are built only when
                    // DashboardItemWidget invokes them; the renderer takes context and layout from
                    // the renderer scope but dispatches through widgetScope.
                    return DashboardItemWidget(
                        context = widgetScope.context,
                        renderer = { rendererScope ->
                            MyDocumentsWidgetRenderer(
                                rendererScope.context,
                                rendererScope.layout,
                                widgetScope.eventDispatcher
                            )
                        },
                        controller = {
                            PersonalDocumentsWidgetController(
                                widgetScope.eventProvider,
                                route
                            )
                        }
                    )
                }
            },
            updater = MyDocumentsWidgetElementUpdater(),
            cacheKey = ElementCacheKey(MyDocumentsWidgetElement::class.java),
            poolSettings = WidgetPoolSettings.NO_POOL
        )
    }
}
