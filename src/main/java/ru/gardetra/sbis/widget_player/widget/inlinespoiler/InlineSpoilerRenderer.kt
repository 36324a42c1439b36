package ru.gardetra.sbis.widget_player.widget.inlinespoiler

import ru.gardetra.sbis.widget_player.layout.options.WidgetLayoutParams
import ru.gardetra.sbis.widget_player.layout.widget.GroupWidgetRenderer
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.mvi_extensions.BaseWidgetRenderer

/**
 * Рендерер виджета спойлера.
 *
 * @see [InlineSpoilerElement] что мы будем отрисовывать.
 * @see [InlineSpoilerEvent] какие события нам нужно уметь прокидывать.
 * @see [InlineSpoilerView] на какой api будет опираться представление рендерера.
 *
 * @param context текущий контекст.
 */
internal class InlineSpoilerRenderer(context: WidgetContext) :
    BaseWidgetRenderer<InlineSpoilerElement, InlineSpoilerEvent>(),
    GroupWidgetRenderer<InlineSpoilerElement>,
    InlineSpoilerView {

    /**
     * The group reports each content visibility change through its listener, and the renderer
     * forwards it as an event instead of handling it here.
     */
    override val view: InlineSpoilerGroup = InlineSpoilerGroup(context).apply {
        layoutParams = WidgetLayoutParams.wrapContent()
        setContentVisibilityListener { visibility ->
            dispatch(InlineSpoilerEvent.ContentVisibilityChanged(visibility))
        }
    }

    /**
     * Only the animation flag is taken from the model. Content visibility is applied separately
     * through restoreContentHidden.
     */
    override fun render(model: InlineSpoilerElement) {
        view.setAnimationEnabled(model.isAnimationEnabled)
    }

    /**
     * Reapplies a stored hidden flag to the group view.
     */
    override fun restoreContentHidden(isContentHidden: Boolean) {
        when (isContentHidden) {
            true -> view.hideContent()
            false -> view.showContent(false)
        }
    }
}
