/*
 * Fills a dashboard widget template from a document model and turns user clicks into widget
 * events. Title, transparent marker and click listeners are set once at construction, and each
 * render then picks one of three states: an error stub, an empty stub or the document list. Stubs
 * hide the counter and the more button, and the list shows them again, so their visibility always
 * follows the last state shown. The documents view is built on first use and then reused, and its
 * document clicks go out as DocumentClicked events through the same dispatcher as WidgetClicked.
 */
package ru.gardetra.sbis.my_documents_widgets.documents_widget.player_components

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisDrawable
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateContent
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateLayoutApi
import ru.gardetra.sbis.design.widget_template.api.title.WidgetMarkerColor
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents_widgets.documents_widget.MyDocumentsWidgetView
import ru.gardetra.sbis.my_documents_widgets.documents_widget.data.MyDocumentsWidgetModel
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.DashboardItemWidgetRenderer
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventDispatcher

/**
 * Renderer виджета лета "Мои документы" для {@link WidgetPlayer}. Отвечает за рендеринг содержимого виджета.
 *
 * @param context      контекст для создания доп вью
 * @param layout       компонент лейаута виджета
 * @property eventDispatcher диспатчер UI событий для отправки ивентов взаимодействия в представлер.
 */
@ExcludeFromCoverageGenerated
internal class MyDocumentsWidgetRenderer(
    private val context: WidgetContext,
    private val layout: WidgetTemplateLayoutApi,
    private val eventDispatcher: WidgetViewEventDispatcher<MyDocumentsWidgetEvent>
) : DashboardItemWidgetRenderer<MyDocumentsWidgetElement> {

    /**
     * Built only when the list is first shown, so a widget that only ever shows stubs never
     * creates it; later renders reuse this one instance and its listener.
     */
    private val documentsView by nonSyncLazy {
        context.inflateDocumentsView()
    }

    /**
     * Title, marker and listeners do not depend on the model, so they are set once here rather
     * than on every render.
     */
    init {
        initDefaultUiState()
    }

    override fun render(element: MyDocumentsWidgetElement) {
        // A null model returns early, so the layout keeps whatever the previous render or the
        // default state left on screen.
        val model = element.model ?: return

        // The error check comes before the empty check, so a model with an error always gets the
        // error stub. Blank error text such as "  " falls back to the generic error string
        // resource.
        model.error?.let {
            showStub(
                text = it.text.takeUnless { errorText -> errorText.isBlank() }?.let { errorText ->
                    PlatformSbisString.Value(errorText)
                } ?: PlatformSbisString.Res(R.string.my_documents_widgets_my_documents_error_text),
                image = R.drawable.my_documents_widget_error_ic
            )
            return
        }

        // Reached only when the model has no error.
        if (model.isEmpty()) {
            showStub(
                text = PlatformSbisString.Res(R.string.my_documents_widgets_my_documents_empty_text),
                image = R.drawable.my_documents_widget_empty_ic,
            )
            return
        }

        // This is the only path that makes the counter and the more button visible.
        showMainContent(model)
    }

    private fun showMainContent(model: MyDocumentsWidgetModel) {
        // The counter shows incomingDocsCount, and visibility is turned back on because an earlier
        // stub may have hidden it.
        with(layout.titleApi.counter) {
            setCounter(model.incomingDocsCount)
            setVisibility(true)
        }
        layout.moreButtonApi.setVisibility(true)
        // The content is swapped to the same documents view instance each time and then filled
        // with the new model.
        layout.setContent(WidgetTemplateContent.Layout(documentsView))
        documentsView.bindData(model)
    }

    private fun showStub(
        text: SbisString,
        @DrawableRes image: Int
    ) {
        layout.titleApi.counter.setVisibility(false)
        layout.moreButtonApi.setVisibility(false)
        layout.setContent(
            WidgetTemplateContent.Stub(
                text = text,
                image = SbisDrawable.Res(image)
            )
        )
    }

    private fun initDefaultUiState() {
        with(layout.titleApi) {
            title.setText(context.getString(R.string.my_documents_widgets_my_documents))
            marker.setColor(WidgetMarkerColor.TRANSPARENT)
        }

        // The more button and the whole widget send the same WidgetClicked event.
        layout.moreButtonApi.setOnClickListener { dispatchWidgetClicked() }
        layout.setOnClickListener { dispatchWidgetClicked() }
    }

    private fun dispatchWidgetClicked() {
        eventDispatcher.dispatch(MyDocumentsWidgetEvent.WidgetClicked)
    }

    private fun WidgetContext.inflateDocumentsView(): MyDocumentsWidgetView {
        // The view fills the parent width and wraps its height.
        return MyDocumentsWidgetView(this).also { documentsView ->
            documentsView.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Id, type and active event from the view's click are passed into the event unchanged.
            documentsView.setOnDocumentClickListener { docId, docType, activeEvent ->
                eventDispatcher.dispatch(
                    MyDocumentsWidgetEvent.DocumentClicked(
                        id = docId,
                        type = docType,
                        activeEvent = activeEvent
                    )
                )
            }
        }
    }
}
