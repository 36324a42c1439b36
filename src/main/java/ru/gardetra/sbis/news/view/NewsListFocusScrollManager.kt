package ru.gardetra.sbis.news.view

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.view.listview.layout.NewsLayoutManager

/**
 * Менеджер обработки событий ленты новостей, связанных с фокусом.
 * Для событий открытия/закрытия клавиатуры обработка осуществляется на верхнем уровне,
 * и здесь работает по принципу вызова соответствующих public-методов в нужные моменты.
 *
 * @property recyclerView    рисайкл в котором отслеживаются фокусы.
 * @property scrollHelper    обработчик событий скролла, получает фейковые события скролла.
 * @property hideKeyboardOnScroll необходимо ли скрывать клавиатуру при скролле.
 *
 */
@Suppress("RedundantVisibilityModifier")
public class NewsListFocusScrollManager(
    private val recyclerView: RecyclerView,
    private val scrollHelper: ScrollHelper? = null,
    private val hideKeyboardOnScroll: Boolean = false
) {
    private val scrollThreshold: Int =
        recyclerView.resources.getDimensionPixelSize(R.dimen.news_list_focus_scroll_threshold)

    private var focusedView: View? = null
    private var pendingScroll = false
    private var isKeyboardOpened = false
    private var isKeyboardOpenedByFocus = false
    private var totalScrollDy = 0
    private var savedFocusViewId = View.NO_ID

    /** Показать клавиатуру для того или иного view. */
    private val keyboardRunnable = Runnable { focusedView?.let { KeyboardUtils.showKeyboard(it) } }

    /** Дополнительный прослушиватель скролла, виден ли активный фокус, если нет обрабатываем скрытие. */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        /** Если скрол окончен показываем клавиатуру. */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && pendingScroll) {
                recyclerView.post(keyboardRunnable)
                pendingScroll = false
            }
        }

        /**
         * Если клавиатура открыта и накопленный скрол превысил половину порога,
         * отправляем события скрола и, если это разрешено, скрываем клавиатуру.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            focusedView?.takeIf { isKeyboardOpened }?.let {
                totalScrollDy += dy
                // Only upward scrolling counts, since dy is negative. Example: threshold 40 px
                // fires once the total reaches -20. The total resets only in release, so every
                // further callback past that point fires again.
                if (totalScrollDy <= -scrollThreshold / 2) {
                    scrollHelper?.apply {
                        sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE_SOFT)
                        sendFakeScrollEvent(ScrollEvent.SCROLL_DOWN)
                    }
                    // The keyboard is kept while a scroll toward the focused field is still
                    // pending.
                    if (hideKeyboardOnScroll && !pendingScroll) KeyboardUtils.hideKeyboard(it)
                }
            }
        }
    }

    /** Прослушиватель изменения фокуса. */
    private val focusChangeListener = ViewTreeObserver.OnGlobalFocusChangeListener { _, newFocus ->
        // Обрабатываем только новый фокус на поле ввода внутри списка
        if (newFocus is EditText && recyclerView.findFocus() == newFocus && newFocus != focusedView) {
            // Отключаем системное открытие клавиатуры
            newFocus.showSoftInputOnFocus = false
            focusedView = newFocus
            if (isKeyboardOpened) {
                // Focus moved to a field while the keyboard was already open.
                isKeyboardOpenedByFocus = true
            }
            // Cleared on the next idle scroll state, which then posts keyboardRunnable.
            pendingScroll = true
            // Скролим с учетом высоты клавиатуры
            scrollToFocusedView(newFocus, getKeyboardHeight())
        } else {
            // Any other focus change clears the tracked field and the scroll total.
            release()
        }
    }

    /** Обработать открытие клавиатуры. */
    public fun onKeyboardOpened() {
        isKeyboardOpened = true
        focusedView?.let {
            isKeyboardOpenedByFocus = true
            // Немедленно отправляем фейковое событие скролла
            scrollHelper?.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE_SOFT)
            // The keyboard opened before the scroll finished, so the scroll is redone with the
            // current keyboard height.
            if (pendingScroll) scrollToFocusedView(it, getKeyboardHeight())
        }
    }

    /** Обработать закрытие клавиатуры. */
    public fun onKeyboardClosed() {
        isKeyboardOpened = false
        isKeyboardOpenedByFocus = false
        release()
    }

    /** Подписаться на события скролла и фокуса, восстановить сохраненный фокус. */
    public fun subscribe() {
        // Если клавиатура открыта, принудительно инициируем глобальный лайаут
        if (isKeyboardOpened) {
            recyclerView.viewTreeObserver.dispatchOnGlobalLayout()
        }
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.viewTreeObserver.addOnGlobalFocusChangeListener(focusChangeListener)
        // Called after the focus listener is registered, so the restored focus goes through
        // focusChangeListener.
        requestSavedFocus()
    }

    /** Отписаться от слушателей. */
    public fun unsubscribe() {
        // Stops a queued keyboard request from firing after unsubscribing.
        recyclerView.removeCallbacks(keyboardRunnable)
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.viewTreeObserver.removeOnGlobalFocusChangeListener(focusChangeListener)
    }

    /** Проверка есть ли фокус. */
    public fun isFocused(): Boolean = focusedView != null

    /** Есть ли сохраненный фокус*/
    public fun isPendingFocus(): Boolean = savedFocusViewId != View.NO_ID

    /** Открыта ли клавиатура. */
    public fun isKeyboardOpened(): Boolean = isKeyboardOpened

    /** Открыта ли клавиатура фокусом. */
    public fun isKeyboardOpenedByFocus(): Boolean = isKeyboardOpenedByFocus

    /** Сохранить состояние фокуса. */
    public fun onSaveInstanceState(outState: Bundle) {
        // A view without an id can't be found again, so nothing is saved for it.
        focusedView?.takeIf { it.id != View.NO_ID }?.let {
            outState.putInt(FOCUSED_VIEW_ID_KEY, it.id)
        }
    }

    /** Восстановить состояние фокуса. */
    public fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        // A null bundle keeps the current saved id.
        savedInstanceState?.let { bundle ->
            savedFocusViewId = bundle.getInt(FOCUSED_VIEW_ID_KEY, View.NO_ID)
        }
    }

    /** Скрыть клавиатуру, если в ленте есть фокус. */
    public fun hideKeyboard(): Boolean {
        // True only when a list field holds focus.
        return focusedView?.let {
            KeyboardUtils.hideKeyboard(it)
            true
        } ?: false
    }

    /** Получить высоту клавиатуры в зависимости от ориентации устройства. */
    private fun getKeyboardHeight(): Int {
        val isLandscape = recyclerView.resources.getBoolean(ru.gardetra.sbis.common.R.bool.is_landscape)
        val keyboardHeight = if (isLandscape) {
            AppConfig.getLandscapeKeyboardHeight()
        } else {
            AppConfig.getPortraitKeyboardHeight()
        }

        // When no keyboard height is stored, half the list height is used instead; either way the
        // threshold is added. Example: list 1600 px, no stored height, threshold 40 px gives 800 +
        // 40 = 840.
        return (if (keyboardHeight == 0) recyclerView.height / 2 else keyboardHeight) + scrollThreshold
    }

    private fun release() {
        focusedView?.clearFocus()
        focusedView = null
        totalScrollDy = 0
    }

    private fun requestSavedFocus() {
        if (savedFocusViewId != View.NO_ID) {
            // Posted so children are laid out first. The saved id is dropped after one attempt,
            // even if no view with it is found.
            recyclerView.post {
                recyclerView.findViewById<View>(savedFocusViewId)?.requestFocus()
                savedFocusViewId = View.NO_ID
            }
        }
    }

    /** Проскролить нужную вью в область видимости. */
    private fun scrollToFocusedView(focusedView: View, keyboardHeight: Int) {
        val layoutManager = recyclerView.layoutManager as? NewsLayoutManager
        // Блокируем фокусировку дочерних элементов до завершения расчета скрола
        layoutManager?.isChildFocusBlocked = true
        // Posted so the position is read after the pending layout pass. Child focus stays blocked
        // until the end of this block.
        recyclerView.post {
            // Lowest screen y the field may reach and still sit above the keyboard and the message
            // panel margin.
            val recyclerBottom = DeviceUtils.getScreenHeightInPx(focusedView.context) - keyboardHeight -
                recyclerView.resources.getDimensionPixelSize(
                    ru.gardetra.sbis.message_panel.R.dimen.message_container_vertical_margin
                )
            val location = IntArray(2)
            focusedView.getLocationOnScreen(location)
            // Positive values scroll down. Example: field bottom at screen y 1500 and
            // recyclerBottom 1200 gives a scroll of 300; a negative result scrolls up.
            val scrollY = location[1] + focusedView.height - recyclerBottom
            if (scrollY != 0) {
                val verticalScrollOffset = recyclerView.computeVerticalScrollOffset()
                val verticalScrollEnd = recyclerView.computeVerticalScrollRange() -
                    recyclerView.computeVerticalScrollExtent()
                // переключаем режим при скроле в самый низ
                if (scrollY >= verticalScrollEnd - 1 - verticalScrollOffset && !isKeyboardOpened) {
                    keyboardRunnable.run()
                    pendingScroll = true
                } else {
                    recyclerView.smoothScrollBy(0, scrollY)
                }
            } else {
                // The field is already in place, so this goes straight to the idle handling that
                // posts the keyboard.
                scrollListener.onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE)
            }
            layoutManager?.isChildFocusBlocked = false
        }
    }

    private companion object {
        const val FOCUSED_VIEW_ID_KEY = "FOCUSED_VIEW_ID_KEY"
    }
}
