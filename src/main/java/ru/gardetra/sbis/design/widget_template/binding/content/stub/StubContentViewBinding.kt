/*
 * Exposes StubContentView as stub content by delegating the BaseWidgetTemplateView behaviour, and
 * the view property, to a CustomContentViewBinding. The stub view is created on the first
 * setContent call and passed to the delegate as Layout content, and every later call updates that
 * same view.
 */
package ru.gardetra.sbis.design.widget_template.binding.content.stub

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.design.widget_template.R
import ru.gardetra.sbis.design.widget_template.api.BaseWidgetTemplateView
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateContent
import ru.gardetra.sbis.design.widget_template.binding.content.ContentViewBinding
import ru.gardetra.sbis.design.widget_template.binding.content.CustomContentViewBinding

/** Привязка контента, отображаемого в случае отсутствия необходимых данных для отображения нормального контента. */
internal class StubContentViewBinding private constructor(
    context: Context,
    private val delegate: CustomContentViewBinding,
) : BaseWidgetTemplateView by delegate, ContentViewBinding<WidgetTemplateContent.Stub> {

    /**
     * The public constructor creates its own delegate, so callers never share one.
     */
    constructor(context: Context) : this(context, CustomContentViewBinding())

    /**
     * The view is inflated and registered with the delegate only once, on first access.
     */
    private val contentView by nonSyncLazy {
        inflateView(context).also { delegate.setContent(WidgetTemplateContent.Layout(it)) }
    }

    override val view: View?
        get() = delegate.view

    override fun setContent(content: WidgetTemplateContent.Stub) {
        contentView.setContent(content)
    }

    /**
     * The width fills the parent and the height wraps the content, so StubContentView works out
     * its own height from the text and the image.
     */
    private fun inflateView(context: Context) = StubContentView(context).apply {
        id = R.id.design_widget_template_stub_content
        layoutParams = ViewGroup.LayoutParams(
            /* width = */ ViewGroup.LayoutParams.MATCH_PARENT,
            /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
