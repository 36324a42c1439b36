/*
 * Builds dashboard markup with a native widget builder and splits its output. Begin and end events
 * go to the handler passed to parse. Widget data changes go into an unbounded channel exposed as
 * dataChanges. Throbber show and hide go into throbberVisibility through coroutines launched in
 * scope. The builder is created lazily from the dashboard service and may be null; then parse and
 * both filter setters do nothing. Each filter is copied into a new HashMap before it reaches the
 * builder. dispose closes the channel and destroys a CppProxy builder.
 */
package ru.gardetra.sbis.dashboard_builder.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.dashboard_service.generated.DashboardService
import ru.gardetra.sbis.jsonconverter.generated.SabyDocMteFormattedTextAttributesHandler
import ru.gardetra.sbis.jsonconverter.generated.SabyDocMteFrameHeaderAttributesHandler
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardSize
import ru.gardetra.sbis.toolbox_decl.widget.WidgetID
import ru.gardetra.sbis.toolbox_decl.widget.filter.WidgetFilter
import ru.gardetra.sbis.widget_player.converter.WidgetBodySaxParser
import ru.gardetra.sbis.widget_player.converter.WidgetDataChange
import ru.gardetra.sbis.widget_player.converter.WidgetDataError
import ru.gardetra.sbis.widget_player.converter.WidgetRichTextHandler
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetMapAttributes
import ru.gardetra.sbis.widget_player.generated.TextWidget
import ru.gardetra.sbis.widget_player.generated.Widget
import ru.gardetra.sbis.widget_player.generated.WidgetBuilder
import ru.gardetra.sbis.widget_player.generated.WidgetRenderer
import ru.gardetra.sbis.widget_player.generated.WidgetSize

/**
 * Парсер разметки дашборда [id]: строит её построителем сервиса дашбордов и передаёт события
 * построения в обработчик разметки, а данные виджетов - в [dataChanges].
 *
 * @param scope Область, в которой отправляется видимость индикатора загрузки.
 * @param globalFilter Глобальный фильтр, с которым строится разметка.
 */
internal class DashboardBodyJsonParser(
    private val id: DashboardId,
    private val size: DashboardSize,
    private val throbberVisibility: MutableSharedFlow<Boolean>,
    private val scope: CoroutineScope,
    private var globalFilter: WidgetFilter,
) : WidgetBodySaxParser {

    /**
     * UNLIMITED capacity means trySend never fails for lack of room; once dispose has closed the
     * channel, trySend fails and changes are dropped. receiveAsFlow gives each element to only one
     * collector.
     */
    private val changes = Channel<WidgetDataChange>(Channel.UNLIMITED)

    /**
     * Изменения данных виджетов построенной разметки.
     */
    val dataChanges: Flow<WidgetDataChange> = changes.receiveAsFlow()

    /**
     * Created on first access, and dispose also reads it, so a dispose before any parse creates
     * the builder and then destroys it.
     */
    private val builder: WidgetBuilder? by lazy {
        val service = DashboardService.instance()
        // Maps DashboardSize to WidgetSize; XS is the only branch.
        val widgetSize = when (size) {
            DashboardSize.XS -> WidgetSize.XS
        }
        // A Frame is looked up by its frame converted to string. For Page, each page is tried in
        // order and the first non-null builder wins: with pages [a, b], where a gives null and b
        // gives a builder, b's builder is used. If none match, builder is null.
        when (id) {
            is DashboardId.Frame -> service.getDashboardBuilder(id.frame.toString(), widgetSize)
            is DashboardId.Page -> id.pages.firstNotNullOfOrNull { service.getDashboardBuilderForPage(it, widgetSize) }
        }
    }

    override fun parse(
        handler: WidgetRichTextHandler,
        formattedTextAttributesHandler: SabyDocMteFormattedTextAttributesHandler,
        frameHeaderAttributesHandler: SabyDocMteFrameHeaderAttributesHandler,
        aggregateAttributes: Boolean
    ) {
        // The renderer wraps the handler so the native side drives it, and gets a copy of the
        // current global filter.
        builder?.build(Renderer(handler), HashMap(globalFilter))
    }

    /**
     * Перестроить разметку с новым глобальным фильтром [filter].
     */
    fun setGlobalFilter(filter: WidgetFilter) {
        // Stored even when builder is null, so the next parse uses the new filter.
        globalFilter = filter
        builder?.setGlobalFilter(HashMap(filter))
    }

    /**
     * Применить локальный фильтр [filter] виджета [widgetId].
     */
    fun setLocalFilter(widgetId: WidgetID, filter: WidgetFilter) {
        builder?.setLocalFilter(widgetId.value, HashMap(filter))
    }

    /**
     * Освободить построитель разметки.
     */
    fun dispose() {
        // The channel is closed first, so data callbacks that arrive while the builder is being
        // released are dropped. Only a CppProxy builder is destroyed; other implementations are
        // left as they are.
        changes.close()
        (builder as? WidgetBuilder.CppProxy)?.destroy()
    }

    /**
     * Adapts native renderer callbacks. Structure goes to the handler, data goes to the channel,
     * and throbber state goes to the shared flow.
     */
    private inner class Renderer(private val handler: WidgetRichTextHandler) : WidgetRenderer {

        override fun onBeginBuild() = Unit

        override fun onEndBuild() = Unit

        /**
         * emit is a suspend function and this callback is not, so each event gets its own
         * coroutine in scope.
         */
        override fun onShowThrobber() {
            scope.launch { throbberVisibility.emit(true) }
        }

        override fun onRemoveThrobber() {
            scope.launch { throbberVisibility.emit(false) }
        }

        override fun onBeginTextWidget(textWidget: TextWidget) = handler.onBeginTextWidget(textWidget)

        override fun onEndTextWidget(id: String) = handler.onEndTextWidget(id)

        /**
         * Inline data is sent right after the begin event, along the same path as
         * onWidgetDataAvailable.
         */
        override fun onBeginWidget(widget: Widget, data: HashMap<String, String>?) {
            handler.onBeginWidget(widget)
            data?.let { onWidgetDataAvailable(widget.id, it) }
        }

        override fun onEndWidget(id: String) = handler.onEndWidget(id)

        override fun onWidgetDataAvailable(id: String, data: HashMap<String, String>) {
            // The map is copied before it is wrapped, so the native side's map is not shared with
            // consumers.
            changes.trySend(WidgetDataChange.Available(WidgetID(id), WidgetMapAttributes(HashMap(data))))
        }

        override fun onWidgetDataReset(id: String) {
            changes.trySend(WidgetDataChange.Reset(WidgetID(id)))
        }

        override fun onWidgetDataError(id: String, errorText: String) {
            changes.trySend(WidgetDataChange.Error(WidgetID(id), WidgetDataError(errorText)))
        }
    }
}
