/*
 * Draws the create-document widget into a shared template layout and turns clicks on its items
 * into events. The constructor sets the brand background, title and transparent marker once. Each
 * render then picks one of three states from the element model: an error stub, an empty stub or
 * the item list view. The list view is created lazily on first use and reused on later renders,
 * and its item clicks are dispatched as OpenCreateDoc events for the router to handle.
 */
package ru.gardetra.sbis.my_documents_widgets.create_widget.player_components

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisDrawable
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.design.widget_template.api.WidgetBackgroundColor
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateContent
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateLayoutApi
import ru.gardetra.sbis.design.widget_template.api.title.WidgetMarkerColor
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents_widgets.create_widget.CreateDocumentWidgetView
import ru.gardetra.sbis.my_documents_widgets.create_widget.data.model.CreateDocumentWidgetModel
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.DashboardItemWidgetRenderer
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.data.DashboardItemWidgetData
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventDispatcher

@ExcludeFromCoverageGenerated
internal class CreateDocumentWidgetRenderer(
    private val context: WidgetContext,
    private val layout: WidgetTemplateLayoutApi,
    private val eventDispatcher: WidgetViewEventDispatcher<CreateDocumentWidgetEvent>,
    private val onAttachListener: (View) -> Unit,
) : DashboardItemWidgetRenderer<CreateDocumentWidgetElement> {

    /**
     * Built only when the content state is first shown, so a widget that only ever shows stubs
     * never creates it; the same instance is rebound on every later render.
     */
    private val contentView by nonSyncLazy {
        inflateContentView()
    }

    init {
        layout.setBackground(WidgetBackgroundColor.BRAND)
        layout.titleApi.title.setText(context.getString(R.string.my_documents_widgets_create_document_apply))
        layout.titleApi.marker.setColor(WidgetMarkerColor.TRANSPARENT)
    }

    private fun inflateContentView(): CreateDocumentWidgetView {
        val contentView = CreateDocumentWidgetView(context)
        // Fills the available width and takes only the height its items need.
        contentView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        contentView.setOnClickListener { model ->
            eventDispatcher.dispatch(CreateDocumentWidgetEvent.OpenCreateDoc(model))
        }
        // The owner supplies this callback, so what happens on attach is decided outside the
        // renderer.
        contentView.setOnAttachListener(onAttachListener)

        return contentView
    }

    private fun showContent(model: CreateDocumentWidgetModel) {
        // The content is set again on every render because a stub may have replaced the view since
        // the last one.
        layout.setContent(WidgetTemplateContent.Layout(contentView))
        contentView.bindData(model)
    }

    private fun showStub(text: SbisString, @DrawableRes image: Int) {
        layout.setContent(WidgetTemplateContent.Stub(
            text = text,
            image = SbisDrawable.Res(image),
        ))
    }

    override fun render(element: CreateDocumentWidgetElement) {
        // Nothing is drawn until the updater has assigned a model.
        val model = element.model ?: return

        // An error takes priority over data, so a model with an error shows the error stub even if
        // it has items. Only an error-free model with no items gets the empty stub.
        when {
            model.error != null -> showStub(
                text = model.error.errorText,
                image = R.drawable.create_document_widget_error_ic
            )

            model.items.isEmpty() -> showStub(
                text = PlatformSbisString.Res(R.string.my_documents_widgets_create_document_empty_text),
                image = R.drawable.create_document_widget_empty_ic
            )

            else -> showContent(model)
        }
    }
}
