package ru.gardetra.sbis.base_components

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.design.swipeback.SwipeBackFragment
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout

/**
 * Базовый фрагмент: поддерживает закрытие смахиванием (содержимое помещается в [SwipeBackLayout] через
 * [addToSwipeBackLayout]), обработку кнопки "назад" ([FragmentBackPress]) и событий клавиатуры ([KeyboardAware]).
 */
abstract class BaseFragment : Fragment(), SwipeBackFragment, SwipeBackLayout.SwipeBackListener, FragmentBackPress,
    KeyboardAware {

    private var swipeBackLayout: SwipeBackLayout? = null

    /**
     * Идентификатор представления, которому задаётся верхний отступ под статус-бар, `null` — без отступа.
     */
    @IdRes
    open var rootContainerForTopPadding: Int? = null

    /**
     * Нужно ли отслеживать показ этого экрана; хосты, чьё содержимое отслеживается само, отвечают `false`.
     */
    open fun isNeedToBeTracked(): Boolean = true

    /** Запущен ли фрагмент: его жизненный цикл не ниже [Lifecycle.State.STARTED]. */
    val isRunning: Boolean
        get() = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    override fun getSwipeBackLayout(): SwipeBackLayout? = swipeBackLayout

    /** Показать [message] коротким тостом. */
    open fun showToast(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

    /** Доступно ли закрытие фрагмента смахиванием. */
    open fun swipeBackEnabled(): Boolean = true

    /** Смахиваются ли вложенные фрагменты внутри [SwipeBackLayout] этого фрагмента. */
    open fun nestedSwipeBackSupported(): Boolean = false

    /** Включить ([isEnable]) или выключить закрытие фрагмента смахиванием. */
    open fun setEnableSwipe(isEnable: Boolean) {
        swipeBackLayout?.isEnabled = isEnable
    }

    /**
     * Помещает [view] в [SwipeBackLayout], если смахивание доступно ([swipeBackEnabled]), и возвращает
     * корневое представление фрагмента.
     */
    protected fun addToSwipeBackLayout(view: View): View {
        if (!swipeBackEnabled()) return view
        (view.parent as? ViewGroup)?.removeView(view)
        return SwipeBackLayout(view.context).apply {
            setDragEdge(SwipeBackLayout.DragEdge.LEFT)
            setDragDirectMode(SwipeBackLayout.DragDirectMode.EDGE)
            setOnSwipeBackListener(this@BaseFragment)
            setSupportNestedSwipeBack(nestedSwipeBackSupported())
            addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }.also { swipeBackLayout = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val containerId = rootContainerForTopPadding ?: return
        val container = view.findViewById<View?>(containerId) ?: return
        val initialTop = container.paddingTop
        ViewCompat.setOnApplyWindowInsetsListener(container) { target, insets ->
            target.updatePadding(top = initialTop + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }
        ViewCompat.requestApplyInsets(container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        swipeBackLayout?.setOnSwipeBackListener(null)
        swipeBackLayout = null
    }

    /**
     * Фрагмент смахнут: он убирается из стека родителя, а если стек пуст — закрывается активити.
     */
    override fun onViewGoneBySwipe() {
        val manager = parentFragmentManager
        if (manager.backStackEntryCount > 0 && !manager.isStateSaved) {
            manager.popBackStack()
        } else {
            activity?.finish()
        }
    }

    override fun onBackPressed(): Boolean = false
}
