package ru.gardetra.sbis.design.container.keyboard

import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.IdRes
import ru.gardetra.sbis.design.container.locator.KeyboardVerticalLocator
import ru.gardetra.sbis.design.utils.extentions.requestApplyInsetsWhenAttached

/**
 * Класс для обработки вызранной клавиатуры и соответствующий коллбэков. Так же позволяет определить нужно ли
 * сдвигать контейнер при клавиатуре или же он не попал под ней.
 * Метод [checkKeyboardLayoutChange] необходимо вызывать, когда обнаруживается изменение лэйаута.
 *
 */
internal class ContainerKeyboardController(
    @IdRes private val containerViewId: Int,
    private val onKeyboardOpen: (() -> Unit),
    private val onKeyboardСhange: (() -> Unit),
    private val onKeyboardHide: (() -> Unit)
    ) : ContainerKeyboardHandler() {

    private var containerView: View? = null
    private var rootView: View? = null

    /**
     * Локатор положения клавиатуры.
     */
    val verticalLocator = KeyboardVerticalLocator()

    private val isAndroidRAndHigher: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    /**
     * The focus flag is not read. On any focus change the whole condition is checked again, so
     * coming back to the window while the keyboard still covers the container fires onKeyboardOpen
     * again.
     */
    private val windowFocusChangeListener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
        if (shouldReactToKeyboard) onKeyboardOpen()
    }

    private val layoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        checkKeyboardLayoutChange()
    }

    /**
     * Возвращает true, если окно контейнера в фокусе, клавиатура на экране, есть вьюха в фокусе и контейнер
     * под клавиатурой.
     */
    private val shouldReactToKeyboard: Boolean
        get() = isContainerWindowOnTop() && keyboardEnabled && isContainerHasFocusedView() && isContainerOverlap()

    /**
     * Возвращает true, если есть вьюха с фокусом внутри контейнера.
     */
    private fun isContainerHasFocusedView(): Boolean = rootView?.findFocus() != null

    /**
     * Возвращает true, если к=контейнер перекрыт клавиатурой.
     */
    private fun isContainerOverlap(): Boolean {
        val root = rootView ?: return false
        val container = containerView ?: return false
        // A container that is not yet measured, or a zero keyboard height, never counts as
        // overlapped.
        if (container.height != 0 && keyboardHeight > 0) {
            val appDisplayRect = Rect()
            root.getDrawingRect(appDisplayRect)
            // The keyboard top is the root's visible height minus the keyboard height. Example:
            // root 2000 and keyboard 800 give 1200; a container at y 1000 with height 300 ends at
            // 1300, so it overlaps.
            val top = appDisplayRect.height() - keyboardHeight
            if (container.y + container.height > top) return true
        }
        return false
    }

    /**
     * Возвращает true, если контейнер окно в фокусе.
     */
    private fun isContainerWindowOnTop(): Boolean = rootView?.hasWindowFocus() == true

    /**
     * Позволяет определить факт вызова клаиватуры и в зависимости от состояния контейнера выполнить соответствующий коллбэк.
     * Вызывать метод в onCreateView фрагмента и в onTabCreated страницы.
     *
     * @param root - корневая вьюха фрагмента или страницы.
     */
    fun attach(root: View) {
        rootView = root
        containerView = root.findViewById(containerViewId)
        root.viewTreeObserver.addOnWindowFocusChangeListener(windowFocusChangeListener)

        val isPortrait = root.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // Only before Android R and in landscape do the root's own layout changes start the check.
        // In all other cases the caller must call checkKeyboardLayoutChange.
        if (!isAndroidRAndHigher && !isPortrait) {
            root.removeOnLayoutChangeListener(layoutChangeListener)
            root.addOnLayoutChangeListener(layoutChangeListener)
        }
    }

    /**
     * Вызывается, когда обнаруживается изменение лэйаута.
     * Вызывать в методе onLayoutChange контейнера или фрагмента.
     */
    fun checkKeyboardLayoutChange() {
        rootView?.let {
            it.requestApplyInsetsWhenAttached()
        }
    }

    /**
     * Снимает обработчики для отслеживания статуса клавиатуры.
     */
    fun detach() {
        // Removing a listener from a dead ViewTreeObserver throws, so the observer is checked
        // first.
        rootView?.viewTreeObserver?.let { observer ->
            if (observer.isAlive) observer.removeOnWindowFocusChangeListener(windowFocusChangeListener)
        }
        rootView?.removeOnLayoutChangeListener(layoutChangeListener)
        rootView = null
        containerView = null
    }

    override fun onChange() = onKeyboardСhange.invoke()

    override fun onClose() = onKeyboardHide.invoke()

    /**
     * keyboardHeight is already updated when this runs, so the overlap test uses the new height.
     */
    override fun onOpen() {
        if (shouldReactToKeyboard) {
            onKeyboardOpen.invoke()
        }
    }

}
