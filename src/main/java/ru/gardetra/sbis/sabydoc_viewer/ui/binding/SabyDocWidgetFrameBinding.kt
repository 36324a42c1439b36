package ru.gardetra.sbis.sabydoc_viewer.ui.binding

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.sabydoc_viewer.converter.SabyDocContent
import ru.gardetra.sbis.toolbox_decl.widget.WidgetID
import ru.gardetra.sbis.widget_player.WidgetPlayer
import ru.gardetra.sbis.widget_player.api.WidgetSource
import ru.gardetra.sbis.widget_player.converter.element.ContentNavigationElement

/**
 * Обработчик событий [WidgetPlayer].
 *
 * @see SabyDocViewBinding.actionFlow
 */
internal class SabyDocWidgetFrameBinding(
    private val player: WidgetPlayer
) : SabyDocViewBinding<SabyDocContent.WidgetFrame> {

    /** @see actionFlow */
    private val _actionFlow = MutableSharedFlow<SabyDocViewAction>(extraBufferCapacity = 1)

    override val actionFlow: Flow<SabyDocViewAction> = _actionFlow

    /** Включена ли прокрутка к якорю при загрузке документа в плеер. */
    private var allowInitialAnchorScroll = true

    /** Найти с конца первый элемент, подходящий под [predicate], среди элементов после индекса [excludedIndex]. */
    private fun <T> List<T>.findLastBefore(excludedIndex: Int, predicate: (T) -> Boolean): T? {
        // Walks from the end and stops before visiting excludedIndex. With size 3 and
        // excludedIndex 0, only indices 2 and 1 are tested.
        val it = listIterator(size)
        while (it.hasPrevious()) {
            if (it.previousIndex() == excludedIndex) break
            val item = it.previous()
            if (predicate(item)) {
                return item
            }
        }
        return null
    }

    /** Выполнить [action] если имеется список navigation элементов у плеера. */
    private fun <T> runOnNavigationElements(action: (List<ContentNavigationElement>) -> T): T? =
        player.body?.elements?.findElementsByType(ContentNavigationElement::class.java)?.let { navigations ->
            action(navigations)
        }

    /**
     * With one element or none the result is null.
     */
    override fun findLastNavigationId(): String? = runOnNavigationElements { navigations ->
        // единственный навигационный элемент не учитывается
        navigations.takeIf { it.size > 1 }?.lastOrNull()?.id?.value
    }

    /**
     * Null while the widget has no visible rect.
     */
    override fun findNavigationPosition(id: String): Int? =
        player.getVisibleWidgetRect(WidgetID(id))?.top

    /**
     * Index 0 is never selected. If no later element lies at or above position, the element at
     * index 1 is returned.
     */
    override fun findSelectedNavigationIdBefore(position: Int): String? = runOnNavigationElements { navigations ->
        val lastNavigation =
            navigations.findLastBefore(0) navigation@{
                // Elements without a visible rect never match, so the search continues to earlier
                // ones.
                val rect = player.getVisibleWidgetRect(it.id) ?: return@navigation false
                rect.top <= position
            }

        // отдаём получившийся навигационный элемент, если он был найден
        lastNavigation?.id?.value
            // иначе отдаём вторую навигацию (индекс 1), первая навигация не учитывается
            ?: navigations.getOrNull(1)?.id?.value
    }


    override fun onAttach(host: Fragment, isRestored: Boolean) {
        super.onAttach(host, isRestored)
        // Once false, the flag is never set back, so a later non-restored attach does not
        // re-enable the scroll.
        if (allowInitialAnchorScroll) {
            // после восстановления прокрутка к якорю не выполняется
            allowInitialAnchorScroll = !isRestored
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun setContent(content: SabyDocContent.WidgetFrame) {
        player.setWidgetSource(WidgetSource.Body(content.body))
        if (allowInitialAnchorScroll) {
            // сразу после загрузки документа, если не было восстановления после сохранения фрагмента,
            // прокручиваем к позиции якоря, полученного при загрузке документа
            content.initialAnchor?.let {
                player.scrollToWidgetAnchor(it, true)
            }
            // Cleared even without an anchor, so only the first setContent can scroll.
            allowInitialAnchorScroll = false
        }
    }
}
