/*
 * Wraps a view supplied by the caller in a base binding and forwards click, skeleton and
 * visibility calls to it. A new wrapper is made only when a different view arrives. The skeleton
 * flag is kept separately, so each new wrapper gets it at once. Until the first setContent the
 * forwarded calls do nothing.
 */
package ru.gardetra.sbis.design.widget_template.binding.content

import android.view.View
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateContent
import ru.gardetra.sbis.design.widget_template.binding.base.BaseTemplateViewBinding
import ru.gardetra.sbis.design.widget_template.binding.base.TemplateViewBinding

/**
 * Биндинг для контента переданного самим потребителем.
 *
 * @see ContentViewBinding
 */
internal class CustomContentViewBinding : ContentViewBinding<WidgetTemplateContent.Layout> {

    private var viewBinding: TemplateViewBinding? = null

    private var isSkeletonEnabled = false

    override val view: View?
        get() = viewBinding?.root

    override fun setContent(content: WidgetTemplateContent.Layout) {
        val binding = viewBinding
        // With no wrapper yet the left side is null, so the first call always wraps; passing the
        // same view again keeps the current wrapper.
        if (binding?.root != content.view) {
            viewBinding = BaseTemplateViewBinding(content.view).apply {
                setSkeletonEnabled(isSkeletonEnabled)
            }
        }
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        // The listener is not kept, so it is lost when the view is replaced.
        viewBinding?.setOnClickListener(listener)
    }

    override fun setSkeletonEnabled(enabled: Boolean) {
        isSkeletonEnabled = enabled
        viewBinding?.setSkeletonEnabled(enabled)
    }

    override fun setVisibility(visible: Boolean) {
        viewBinding?.setVisibility(visible)
    }

}
