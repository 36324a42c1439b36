/*
 * Switches the widget's content between two fixed bindings, one for caller-supplied layouts and
 * one for stubs, choosing by the subclass of the content passed in. The last binding used becomes
 * currentBinding, which supplies the view and receives click and visibility calls, while the
 * skeleton flag always goes to the layout binding. Visibility is also stored, so a binding that
 * becomes current later starts with the last requested value. Before the first setContent there is
 * no view, and click calls are dropped.
 */
package ru.gardetra.sbis.design.widget_template.binding.content

import android.content.Context
import android.view.View
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateContent
import ru.gardetra.sbis.design.widget_template.binding.content.stub.StubContentViewBinding

/**
 * Контентбиндинг, который в зависимости от типа переданного контента выбирает свою
 * реализацию контентбинда и усанавливает все настройки ему.
 *
 * @param context контекст.
 *
 * @see ContentViewBinding
 */
internal class CompositeContentViewBinding(context: Context) : ContentViewBinding<WidgetTemplateContent> {

    private val stubContentBinding = StubContentViewBinding(context)
    private val customContentBinding = CustomContentViewBinding()

    private var currentBinding: ContentViewBinding<out WidgetTemplateContent>? = null

    private var isVisible = true

    override val view: View?
        get() = currentBinding?.view

    override fun setContent(content: WidgetTemplateContent) {
        val binding = when(content) {
            is WidgetTemplateContent.Layout -> applyContent(customContentBinding, content)
            is WidgetTemplateContent.Stub -> applyContent(stubContentBinding, content)
        }
        // Visibility is copied only on a switch, so repeated content of the same kind keeps its
        // state; the previous binding is not hidden here.
        if (currentBinding != binding) {
            binding.setVisibility(isVisible)
            currentBinding = binding
        }
    }

    /**
     * The listener is not stored, so it has to be set again after the content switches to the
     * other binding.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        currentBinding?.setOnClickListener(listener)
    }

    override fun setSkeletonEnabled(enabled: Boolean) {
        // Only the layout binding receives the flag, whether or not it is current.
        customContentBinding.setSkeletonEnabled(enabled)
    }

    override fun setVisibility(visible: Boolean) {
        currentBinding?.setVisibility(visible)
        isVisible = visible
    }

    private fun <T: WidgetTemplateContent> applyContent(
        binding: ContentViewBinding<T>,
        content: T
    ): ContentViewBinding<T> {
        binding.setContent(content)
        return binding
    }

}
