/*
 * Puts one rich-text binding and one widget-player binding behind a single SabyDocViewBinding and
 * shows the view that matches the content type. setContent switches the visibility of the two
 * views and sends the content only to the matching child. The navigation queries then go to
 * whichever child's view is visible. Lifecycle calls reach both children, and actions from both
 * arrive in one merged flow.
 */
package ru.gardetra.sbis.sabydoc_viewer.ui.binding

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import ru.gardetra.sbis.richtext.view.RichViewLayout
import ru.gardetra.sbis.sabydoc_viewer.converter.SabyDocContent
import ru.gardetra.sbis.widget_player.WidgetPlayer

/**
 * Обработчик событий по [SabyDocContent] через обработчики по конкретным событиям.
 *
 * @see actionFlow
 */
internal class SabyDocViewCompositeBinding(
    private val richTextLayout: RichViewLayout,
    private val widgetPlayer: WidgetPlayer
) : SabyDocViewBinding<SabyDocContent> {

    private val richTextBinding = SabyDocRichTextBinding(richTextLayout)

    private val widgetPlayerBinding = SabyDocWidgetFrameBinding(widgetPlayer)

    /**
     * Both child flows are collected at the same time, so actions from either child appear in the
     * order they are emitted.
     */
    override val actionFlow: Flow<SabyDocViewAction> = merge(richTextBinding.actionFlow, widgetPlayerBinding.actionFlow)

    private fun getVisibleBinding(): SabyDocViewBinding<out SabyDocContent> {
        // The choice rests only on the player's visibility, so before the first setContent it
        // follows the player view's initial state.
        return if (widgetPlayer.isVisible) widgetPlayerBinding else richTextBinding
    }

    override fun onAttach(host: Fragment, isRestored: Boolean) {
        // Both children are attached even if only one view is shown. This keeps the rich-text pool
        // and click listener active while the player is visible.
        richTextBinding.onAttach(host, isRestored)
        widgetPlayerBinding.onAttach(host, isRestored)
    }

    override fun onDetach() {
        richTextBinding.onDetach()
        widgetPlayerBinding.onDetach()
    }

    override fun findLastNavigationId(): String? {
        return getVisibleBinding().findLastNavigationId()
    }

    override fun findNavigationPosition(id: String): Int? {
        return getVisibleBinding().findNavigationPosition(id)
    }

    override fun findSelectedNavigationIdBefore(position: Int): String? {
        return getVisibleBinding().findSelectedNavigationIdBefore(position)
    }


    override fun setContent(content: SabyDocContent) {
        when (content) {
            is SabyDocContent.RichText -> {
                // Visibility is changed before the content is passed on, so getVisibleBinding
                // already picks this child when the content is loaded.
                richTextLayout.isVisible = true
                widgetPlayer.isVisible = false
                richTextBinding.setContent(content)
            }
            is SabyDocContent.WidgetFrame -> {
                widgetPlayer.isVisible = true
                richTextLayout.isVisible = false
                widgetPlayerBinding.setContent(content)
            }
        }
    }
}
