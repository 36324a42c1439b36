package ru.gardetra.sbis.design.custom_view_tools.utils.accessibility

import android.app.Application
import android.graphics.Rect
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.ExploreByTouchHelper
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/**
 * Обработчик доступности для экранного диктора.
 * По умолчанию не производит никаких действий, пока экземпляр не будет зарегистрирован в
 * [Application.setAccessibilityConfigurator].
 */
object AccessibilityTool : AccessibilityConfigurator {

    /**
     * Starts as NoActionDelegate, so every call before registration is a no-op and both dispatch
     * methods return false. Every interface method has an empty default body, so a method this
     * object does not override would skip the registered implementation without any error.
     */
    private var delegate: AccessibilityConfigurator = NoActionDelegate

    /**
     * The Application receiver is never used in the body. It only limits where the call can be
     * written.
     */
    fun Application.setAccessibilityConfigurator(impl: AccessibilityConfigurator) {
        // One-shot guard. The registration check succeeds only while the delegate is still
        // NoActionDelegate, so any second call throws, even with the same instance.
        if (delegate != NoActionDelegate) throw IllegalArgumentException("Accessibility configurator can be set only once")
        // Calls made before this point are not replayed. Views configured earlier keep their no-op
        // setup until they are configured again.
        delegate = impl
    }

    /**
     * Инициализация контроллера.
     *
     * @param layouts разметки, отображаемые в качестве текста компонента.
     * @param requireFullDescription требуется ли полное описание для экранного диктора.
     * @param customDescription дополнительное описание для экранного диктора.
     */
    override fun init(
        view: View,
        layouts: Set<TextLayout>,
        requireFullDescription: Boolean,
        customDescription: (() -> String)?
    ) = delegate.init(view, layouts, requireFullDescription, customDescription)

    /**
     * Инициализация контроллера через хелпер с виртуальными дочерними нодами.
     */
    override fun init(view: View, helper: ExploreByTouchHelper) =
        delegate.init(view, helper)

    /**
     * Очистить внутреннее состояние.
     */
    override fun clear(view: View) = delegate.clear(view)

    /**
     * Добавить [TextLayout] для отображения в качестве текста компонента.
     */
    override fun add(view: View, layout: TextLayout) = delegate.add(view, layout)

    /**
     * Добавить список [TextLayout] для отображения в качестве текста компонента.
     */
    override fun addAll(view: View, layouts: List<TextLayout>) =
        delegate.addAll(view, layouts)

    /**
     * Добавить несколько [TextLayout] для отображения в качестве текста компонента.
     */
    override fun addAll(view: View, vararg layouts: TextLayout) =
        delegate.addAll(view, *layouts)

    /**
     * Удалить [TextLayout] для отображения в качестве текста компонента.
     */
    override fun remove(view: View, layout: TextLayout) = delegate.remove(view, layout)

    /**
     * Настройка доступности [view] по разметкам [layouts].
     */
    override fun configure(
        view: View,
        layouts: Set<TextLayout>,
        requireFullDescription: Boolean,
        customDescription: (() -> String)?
    ) = delegate.configure(view, layouts, requireFullDescription, customDescription)

    /**
     * Настройка доступности [view] по разметкам [layouts].
     */
    override fun configure(
        view: View,
        vararg layouts: TextLayout,
        customDescription: (() -> String)?
    ) = delegate.configure(view, *layouts, customDescription = customDescription)

    /**
     * Настройка доступности [view] по разметке [layout].
     */
    override fun configure(
        view: View,
        layout: TextLayout,
        customDescription: (() -> String)?
    ) = delegate.configure(view, layout, customDescription)

    /**
     * Настройка вью.
     *
     * @property [config] Метод, возвращающий конфигурацию вью.
     */
    override fun configure(
        view: View,
        config: () -> AccessibilityConfigurator.Configuration
    ) = delegate.configure(view, config)

    /**
     * Настройка вью с использованием коллекции id / lazyText.
     *
     * @property [layouts]  Настраиваемые вью
     *       Key: id верстки
     *       Value: Отображаемый текст
     */
    override fun configure(
        view: View,
        layouts: Map<Int, () -> CharSequence>
    ) = delegate.configure(view, layouts)

    /**
     * The parameter delegate shadows the property of the same name, so `this.delegate` is needed
     * to reach the registered configurator.
     */
    override fun configure(
        view: View,
        delegate: View.AccessibilityDelegate
    ) = this.delegate.configure(view, delegate)
    /**
     * Проксирование методов [View].
     */
    override fun onFocusChanged(
        view: View,
        gainFocus: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        // Forwards the arguments unchanged, including a null previouslyFocusedRect.
        delegate.onFocusChanged(view, gainFocus, direction, previouslyFocusedRect)
    }

    override fun onInitializeAccessibilityEvent(view: View, event: AccessibilityEvent) =
        delegate.onInitializeAccessibilityEvent(view, event)

    /**
     * The platform and compat node-info overloads are forwarded separately. Dropping either
     * override would fall back to the interface's empty body.
     */
    override fun onInitializeAccessibilityNodeInfo(view: View, info: AccessibilityNodeInfo) =
        delegate.onInitializeAccessibilityNodeInfo(view, info)

    /**
     * Forwarded like the rest. Before registration, invalidating the root does nothing.
     */
    override fun invalidateRoot(view: View) = delegate.invalidateRoot(view)
    override fun onInitializeAccessibilityNodeInfo(
        view: View,
        info: AccessibilityNodeInfoCompat
    ) = delegate.onInitializeAccessibilityNodeInfo(view, info)

    /**
     * The delegate's result is returned unchanged, so the caller sees false until a configurator
     * is registered.
     */
    override fun dispatchHoverEvent(view: View, event: MotionEvent): Boolean =
        delegate.dispatchHoverEvent(view, event)

    /**
     * Same as dispatchHoverEvent: the result comes straight from the delegate and is false before
     * registration.
     */
    override fun dispatchKeyEvent(view: View, event: KeyEvent): Boolean =
        delegate.dispatchKeyEvent(view, event)
}
