package ru.gardetra.sbis.design.custom_view_tools.utils.accessibility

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
 * Настройка доступности для экранного диктора.
 */
interface AccessibilityConfigurator {

    /**
     * Доступная конфигурация компонента.
     *
     * @property [contentDescription] значение атрибута [android.view.View.getContentDescription].
     * @property [text] Значение текста в компоненте.
     */
    class Configuration(
        val contentDescription: String?,
        val text: String?
    )

    /**
     * Инициализация контроллера.
     *
     * @param layouts разметки, отображаемые в качестве текста компонента.
     * @param requireFullDescription требуется ли полное описание для экранного диктора.
     * @param customDescription дополнительное описание для экранного диктора.
     */
    fun init(
        view: View,
        layouts: Set<TextLayout> = setOf(),
        requireFullDescription: Boolean = false,
        customDescription: (() -> String)? = null
    ) {}

    /**
     * Инициализация контроллера через хелпер с виртуальными дочерними нодами.
     */
    fun init(view: View, helper: ExploreByTouchHelper) {}

    /**
     * Очистить внутреннее состояние.
     */
    fun clear(view: View) {}

    /**
     * Добавить [TextLayout] для отображения в качестве текста компонента.
     */
    fun add(view: View, layout: TextLayout) {}

    /**
     * Добавить список [TextLayout] для отображения в качестве текста компонента.
     */
    fun addAll(view: View, layouts: List<TextLayout>) {}

    /**
     * Добавить несколько [TextLayout] для отображения в качестве текста компонента.
     */
    fun addAll(view: View, vararg layouts: TextLayout) {}

    /**
     * Удалить [TextLayout] для отображения в качестве текста компонента.
     */
    fun remove(view: View, layout: TextLayout) {}

    /**
     * Настройка доступности [view] по разметкам [layouts].
     */
    fun configure(
        view: View,
        layouts: Set<TextLayout> = setOf(),
        requireFullDescription: Boolean = false,
        customDescription: (() -> String)? = null
    ) {
    }

    /**
     * Настройка доступности [view] по разметкам [layouts].
     */
    fun configure(
        view: View,
        vararg layouts: TextLayout,
        customDescription: (() -> String)? = null
    ) {
    }

    /**
     * Настройка доступности [view] по разметке [layout].
     */
    fun configure(
        view: View,
        layout: TextLayout,
        customDescription: (() -> String)? = null
    ) {
    }

    /**
     * Настройка вью с использованием [android.view.View.AccessibilityDelegate].
     */
    fun configure(
        view: View,
        delegate: View.AccessibilityDelegate
    ) {
    }

    /**
     * Настройка вью.
     *
     * @property [config] Метод, возвращающий конфигурацию вью.
     */
    fun configure(
        view: View,
        config: () -> Configuration
    ) {}


    /**
     * Настройка вью с использованием коллекции id / lazyText.
     *
     * @property [layouts]  Настраиваемые вью
     *       Key: id верстки
     *       Value: Отображаемый текст
     */
    fun configure(
        view: View,
        layouts: Map<Int, () -> CharSequence>
    ) {}

    /**
     * Проксирование методов [View].
     */
    fun onFocusChanged(
        view: View,
        gainFocus: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
    }

    /**
     * Обработка [AccessibilityEvent] для [view].
     */
    fun onInitializeAccessibilityEvent(view: View, event: AccessibilityEvent) {}

    /**
     * Заполнение [AccessibilityNodeInfo] для [view].
     */
    fun onInitializeAccessibilityNodeInfo(view: View, info: AccessibilityNodeInfo) {}
    /**
     * Overload for the androidx compat node info. The interface body is empty, so an
     * implementation that overrides only the platform overload leaves callers of this one with no
     * effect.
     */
    fun onInitializeAccessibilityNodeInfo(view: View, info: AccessibilityNodeInfoCompat) {}
    /**
     * Returning false reports the hover event as not consumed, so the default never swallows
     * input. This matches the Boolean contract of ExploreByTouchHelper.dispatchHoverEvent, which
     * an implementation registered through init(view, helper) can forward to.
     */
    fun dispatchHoverEvent(view: View, event: MotionEvent): Boolean = false
    /**
     * Same contract as dispatchHoverEvent: false means the key event was not handled, and the
     * default never handles one.
     */
    fun dispatchKeyEvent(view: View, event: KeyEvent): Boolean = false

    /**
     * Инвалидировать ноду, которая не является непосредственно View.
     */
    fun invalidateRoot(view: View) {}
}
