/*
 * Connects a RichViewLayout to the document viewer: it lends the layout a pool of precomputed rich
 * views, turns taps on embedded images into an image-viewer action, and finds header spans for
 * navigation. Every navigation query goes through runOnTextLayout and then runOnNavigationSpans,
 * so it returns null until the text view has a layout with at least one line and Spanned text.
 * onAttach attaches the pool and registers the click listener, and onDetach undoes both, so
 * actions can be emitted only between the two calls.
 */
package ru.gardetra.sbis.sabydoc_viewer.ui.binding

import android.text.Layout
import android.text.Spanned
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.richtext.converter.MarkSpan
import ru.gardetra.sbis.richtext.span.view.BaseAttributesVM
import ru.gardetra.sbis.richtext.span.view.image.ImageAttributesVM
import ru.gardetra.sbis.richtext.util.SpannableUtil
import ru.gardetra.sbis.richtext.view.RichViewLayout
import ru.gardetra.sbis.richtext.view.prefetch.PrecomputedRichViewPool
import ru.gardetra.sbis.sabydoc_viewer.converter.SabyDocContent
import ru.gardetra.sbis.viewer.decl.viewer.ImageUri
import ru.gardetra.sbis.viewer.decl.viewer.ImageViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import timber.log.Timber

/**
 * Обработчик событий [RichViewLayout].
 *
 * @see SabyDocViewBinding.actionFlow
 */
internal class SabyDocRichTextBinding(
    private val layout: RichViewLayout
) : SabyDocViewBinding<SabyDocContent.RichText> {

    /** Используемый пул RichView виджетов. */
    private val viewPool = PrecomputedRichViewPool(10)

    /**
     * The one extra buffer slot lets tryEmit succeed while a collector is still busy with the
     * previous action; when that slot is full, tryEmit returns false and the new action is
     * dropped.
     */
    private val _actionFlow = MutableSharedFlow<SabyDocViewAction>(extraBufferCapacity = 1)
    override val actionFlow: Flow<SabyDocViewAction> = _actionFlow

    init {
        // The pool is handed over once here, but it gets a context only in onAttach.
        layout.setRichViewPool(viewPool)
    }

    /** Обработать нажатие на отдельную вьюху в области текста. */
    private fun handleSingleViewClick(item: BaseAttributesVM) {
        // Only image items produce an action; taps on any other item type are ignored.
        when (item) {
            is ImageAttributesVM -> {
                // клик по изображению в тексте → начало действия просмотра изображения
                (layout.textView.text as? Spanned)?.let {
                    _actionFlow.tryEmit(item.toImageClickAction(it))
                }
            }
        }
    }

    /** Выполнить [action] с [Spanned]-текстом с RichText после чего результат вернётся здесь же. */
    private fun <T> runOnNavigationSpans(
        textLayout: Layout,
        action: (text: Spanned, spans: Array<MarkSpan.Header>) -> T
    ): T? {
        // Returns null when the laid-out text is not Spanned, so the action never runs.
        val text = textLayout.text as? Spanned ?: return null
        // The array covers the whole text, and the callers read "last" and "first" in the array's
        // own order.
        return action(text, text.getSpans(0, text.length, MarkSpan.Header::class.java))
    }

    /** Выполнить [action] если имеется [Layout] у RichText. */
    private fun <T> runOnTextLayout(action: (textLayout: Layout) -> T): T? =
        layout.textView.layout?.takeIf { it.lineCount > 0 }?.let(action)


    /** Преобразовать [ImageAttributesVM] в [SabyDocViewAction.ImageClick]. */
    private fun ImageAttributesVM.toImageClickAction(text: Spanned): SabyDocViewAction.ImageClick {
        // собираем данные для всех изображений в тексте
        var selectedIndex = 0
        val args = mutableListOf<ViewerArgs>()
        // Only images with a non-blank previewUrl get an index. For images A (no preview), B and C
        // with a tap on C, args is [B, C] and selectedIndex is 1. If the tapped image has no
        // preview, selectedIndex stays 0.
        SpannableUtil.getAllImageAttributes(text).forEach { vm ->
            val previewUrl = vm.previewUrl
            if (previewUrl == null || previewUrl.isBlank()) {
                // изображения без превью в просмотр не добавляются
                Timber.w("Image previewUrl is empty")
            } else {
                if (vm == this@toImageClickAction) {
                    // сохраняем индекс изображения, по которому был клик
                    selectedIndex = args.size
                }

                args.add(ImageViewerArgs(ImageUri(previewUrl)))
            }
        }
        return SabyDocViewAction.ImageClick(selectedIndex, args)
    }

    override fun findLastNavigationId(): String? = runOnTextLayout { textLayout ->
        runOnNavigationSpans(textLayout) { _, spans ->
            spans.findLast { it.id != null }?.id
        }
    }

    /**
     * Returns the pixel top of the line on which the header starts, not its character offset.
     */
    override fun findNavigationPosition(id: String): Int? = runOnTextLayout { textLayout ->
        runOnNavigationSpans(textLayout) { text, spans ->
            spans.firstOrNull { it.id == id }?.let { span ->
                val line = textLayout.getLineForOffset(text.getSpanStart(span))
                textLayout.getLineTop(line)
            }
        }
    }

    override fun findSelectedNavigationIdBefore(position: Int): String? = runOnTextLayout { textLayout ->
        runOnNavigationSpans(textLayout) { text, spans ->
            val line = textLayout.getLineForVertical(position).coerceAtMost(textLayout.lineCount - 1)
            // Any header starting anywhere on that line counts as reached, not only those above
            // the exact pixel.
            val textUpTo = textLayout.getLineEnd(line)
            var lastHeaderBeforePosition: MarkSpan.Header? = null
            var lastHeader: MarkSpan.Header? = null
            // The backward scan stops at the first header with an id that starts at or before
            // textUpTo. If it never stops, lastHeader ends up as the earliest header in the array
            // that has an id.
            for (i in spans.lastIndex downTo 0) {
                val header = spans[i]
                if (header.id != null) {
                    lastHeader = header
                    if (text.getSpanStart(header) <= textUpTo) {
                        lastHeaderBeforePosition = header
                        break
                    }
                }
            }

            // With headers at offsets 100, 500 and 900 and textUpTo = 50, none qualifies, so the
            // header at 100 is returned.
            lastHeaderBeforePosition?.id ?: lastHeader?.id
        }
    }

    override fun onAttach(host: Fragment, isRestored: Boolean) {
        super.onAttach(host, isRestored)
        viewPool.attach(layout.context)
        // The item is matched against its type inside handleSingleViewClick; the second callback
        // argument is not used.
        layout.setSingleViewClickListener { item, _ ->
            handleSingleViewClick(item)
        }
    }

    override fun onDetach() {
        super.onDetach()
        viewPool.detach()
        // Clearing the listener means taps after detach emit nothing.
        layout.setSingleViewClickListener(null)
    }

    override fun setContent(content: SabyDocContent.RichText) {
        layout.setText(content.body)
    }
}
