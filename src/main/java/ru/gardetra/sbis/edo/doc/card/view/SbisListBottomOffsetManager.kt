/*
 * Keeps the card list's last item clear of whatever covers the bottom of the screen. Each global
 * layout of the card root and each keyboard open or close calls updateBottomOffset, which
 * recomputes the offset and hands it to a BottomOffsetProvider. A Decoration applies that offset
 * to the last list item. The keyboard callbacks write only keyboardHeight, and the message panel
 * is looked up lazily. Listeners are registered in init, and the layout listener and lifecycle
 * observer are removed when the fragment's view lifecycle is destroyed.
 */
package ru.gardetra.sbis.edo.doc.card.view

import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.base_components.keyboard.keyboardDetector
import ru.gardetra.sbis.base_components.keyboard.manageBy
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.offset.BottomOffsetProvider
import ru.gardetra.sbis.design.list_utils.decoration.predicate.position.LastItemPredicate
import ru.gardetra.sbis.message_panel.view.MessagePanel

/**
 * Управляет отступом снизу у [RecyclerView], в зависимости от состояния клавиатуры (появляется и исчезает)
 * и панелей карточки (панели кнопок и [MessagePanel])
 *
 * @param fragment фрагмент, к жизненному циклу View которого привязывается менеджер.
 * @param docCardView View карточки документа.
 */
class SbisListBottomOffsetManager(
    fragment: Fragment,
    private val docCardView: DocCardView
) : DefaultLifecycleObserver, ViewTreeObserver.OnGlobalLayoutListener, KeyboardDetector.Delegate {

    /**
     * Cached once found among the container's children; stays null while none of them is a
     * MessagePanel.
     */
    private var messagePanel: MessagePanel? = null
    /**
     * Zero while the keyboard is closed.
     */
    private var keyboardHeight = 0

    /**
     * Shared with the decoration, so calling setBottom here changes the space the list leaves
     * after its last item.
     */
    private val bottomOffsetProvider = BottomOffsetProvider(0)
    /**
     * Last value sent to the provider, kept so unchanged offsets cause no redecoration.
     */
    private var bottomOffset = 0

    init {
        docCardView.root.viewTreeObserver.addOnGlobalLayoutListener(this)
        fragment.viewLifecycleOwner.lifecycle.addObserver(this)
        fragment
            .keyboardDetector(docCardView.root, this)
            .manageBy(fragment.viewLifecycleOwner.lifecycle)
        // The predicate limits the offset to the last item, so the extra space appears after the
        // content, not between items.
        val offsetDecoration = Decoration()
        offsetDecoration.When(LastItemPredicate())
        offsetDecoration.setOffsets(bottomOffsetProvider)
        docCardView.listView.list.addItemDecoration(offsetDecoration)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Without this the destroyed view's layouts would keep calling updateBottomOffset.
        docCardView.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        owner.lifecycle.removeObserver(this)
    }

    override fun onGlobalLayout() = updateBottomOffset()

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        this.keyboardHeight = keyboardHeight
        updateBottomOffset()
        return true
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // Closing resets the height to zero whatever height is measured.
        this.keyboardHeight = 0
        updateBottomOffset()
        return true
    }

    private fun updateBottomOffset() {

        // The search repeats on every update until a panel is found.
        if (messagePanel == null && docCardView.messagePanelContainer != null) {
            for (index in 0 until docCardView.messagePanelContainer.childCount) {
                messagePanel = docCardView.messagePanelContainer.getChildAt(index) as? MessagePanel
                if (messagePanel != null) break
            }
        }

        val floatingPanelHeight = if (docCardView.buttonPanel.visibility == View.VISIBLE) docCardView.buttonPanel.height else 0
        val messagePanelHeight = if (messagePanel?.visibility == View.VISIBLE) messagePanel?.height ?: 0 else 0

        //Берем максимум из FloatingPanel или MessagePanel - они исключают друг друга по логике - и не относятся к клавиатуре.
        //Клавиатуру и её высоту прибавляем всегда.
        //20 - это дельта разница между LastItem отступом и отступом от FooterItem
        val newOffset = max(floatingPanelHeight, messagePanelHeight) + keyboardHeight + 20

        // Example: a visible button panel 120 high with no message panel and no keyboard gives
        // 140; a 600 keyboard opening gives 740 and invalidates decorations so the list re-reads
        // the offset.
        if (bottomOffset != newOffset) {
            bottomOffset = newOffset
            bottomOffsetProvider.setBottom(newOffset)
            docCardView.listView.list.invalidateItemDecorations()
        }
    }
}
