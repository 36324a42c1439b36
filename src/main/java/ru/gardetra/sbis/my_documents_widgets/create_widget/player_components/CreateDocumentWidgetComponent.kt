/*
 * Builds the widget-player component for the create-document widget. One router is made per
 * component and shared by every widget it inflates. That router combines MyDocsController,
 * supplied through a DependencyProvider lambda, with a CreateDocRouterImpl built from the injected
 * providers and the account's person UUID. The element factory makes CreateDocumentWidgetElement
 * from tag, attributes and resources. Each inflation pairs a renderer with a
 * PersonalDocumentsWidgetController through one event mediator, and
 * CreateDocumentWidgetElementUpdater handles element updates.
 */
package ru.gardetra.sbis.my_documents_widgets.create_widget.player_components

import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventActivityProvider
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.my_documents.host.routers.CreateDocRouterImpl
import ru.gardetra.sbis.mydoc.generated.MyDocsController
import ru.gardetra.sbis.personal_documents_common.widgets.PersonalDocumentsWidgetController
import ru.gardetra.sbis.statement_documents.StatementDocumentsApi
import ru.gardetra.sbis.verification_decl.login.CurrentAccount
import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.DashboardItemWidget
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings
import ru.gardetra.sbis.widget_player.mvi_extensions.WidgetMviInflaterScope
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventMediator
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey

@ExcludeFromCoverageGenerated
internal class CreateDocumentWidgetComponent(
    calendarDayEventActivityProvider: CalendarDayEventActivityProvider,
    statementDocumentsApi: StatementDocumentsApi,
    currentAccount: CurrentAccount,
) : WidgetComponentFactory {

    /**
     * personUuid is read once, when the component is built. It is null when there is no current
     * account, and it does not follow later account changes.
     */
    private val router: CreateDocumentWidgetRouter = CreateDocumentWidgetRouter(
        controllerProvider = DependencyProvider.create { MyDocsController.instance() },
        router = CreateDocRouterImpl(
            calendarDayEventActivityProvider = calendarDayEventActivityProvider,
            statementDocumentsApi = statementDocumentsApi,
            personUuid = currentAccount.currentAccount?.personUUID
        )
    )

    override fun WidgetOptions.create(): WidgetComponent<CreateDocumentWidgetElement> {
        // The cache key is the element class alone, so all elements of this kind share one key,
        // and NO_POOL turns off pooling of inflated widgets.
        return WidgetComponent(
            elementFactory = WidgetElementFactory { tag, attributes, environment ->
                CreateDocumentWidgetElement(
                    tag = tag,
                    attrs = attributes,
                    resources = environment.resources,
                )
            },
            inflater = WidgetInflater {
                // Each inflated widget gets its own mediator, and it is passed in both event
                // roles. Events sent by that widget's renderer therefore reach the controller of
                // the same widget.
                val eventMediator = WidgetViewEventMediator<CreateDocumentWidgetEvent>()
                val extensionsScope = WidgetMviInflaterScope(it, eventMediator, eventMediator)
                // When the renderer's view attaches, its host Fragment is looked up. findFragment
                // throws if the view is not inside a fragment, so runCatching turns that into null
                // and router.init is skipped. Otherwise init runs on every such attach.
                DashboardItemWidget(
                    context = extensionsScope.context,
                    renderer = {
                        CreateDocumentWidgetRenderer(
                            context = it.context,
                            layout = it.layout,
                            eventDispatcher = extensionsScope.eventDispatcher,
                            onAttachListener = { view ->
                                runCatching { view.findFragment<Fragment>() }.getOrNull()?.let { router.init(it) }
                            }
                        )
                    },
                    controller = {
                        PersonalDocumentsWidgetController(
                            eventProvider = extensionsScope.eventProvider,
                            router = router
                        )
                    }
                )
            },
            updater = CreateDocumentWidgetElementUpdater(),
            cacheKey = ElementCacheKey(CreateDocumentWidgetElement::class.java),
            poolSettings = WidgetPoolSettings.NO_POOL
        )
    }
}
