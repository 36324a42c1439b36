/*
 * Registers two widgets in the widget player store, each under a fixed tag string, with components
 * built from features that MyDocumentsWidgetsPlugin received as dependencies. The initialize
 * extension runs on a WidgetStoreBuilder and calls get() on the plugin's lateinit providers, so
 * those providers must already be assigned before it runs.
 */
package ru.gardetra.sbis.my_documents_widgets

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.my_documents_widgets.create_widget.player_components.CreateDocumentWidgetComponent
import ru.gardetra.sbis.my_documents_widgets.documents_widget.player_components.MyDocumentsWidgetComponent
import ru.gardetra.sbis.widget_player.contract.WidgetPlayerStoreInitializer
import ru.gardetra.sbis.widget_player.contract.WidgetStoreBuilder

@ExcludeFromCoverageGenerated
class MyDocumentsWidgetsInitializer : WidgetPlayerStoreInitializer {

    override fun WidgetStoreBuilder.initialize() {
        // Brings the plugin's internal provider fields into scope so that each component can be
        // built from their get() results.
        with(MyDocumentsWidgetsPlugin) {
            widget(
                CREATE_DOC_WIDGET_TAG,
                component = CreateDocumentWidgetComponent(
                    calendarDayEventActivityProviderProvider.get(),
                    statementDocumentsApiProvider.get(),
                    currentAccountProvider.get()
                )
            )

            widget(
                MY_DOCS_WIDGET_TAG,
                component = MyDocumentsWidgetComponent(
                    docOpenerProvider.get(),
                    currentAccountProvider.get(),
                    mainActivityProviderProvider.get()
                )
            )
        }
    }

    companion object {

        /**
         * Passed as the first argument to widget(), which pairs it with its component.
         */
        private const val CREATE_DOC_WIDGET_TAG = "StaffDocs/Widgets/arrange:Widget"
        private const val MY_DOCS_WIDGET_TAG = "StaffDocs/Widgets/docs:Widget"
    }
}
