/*
 * Holds the lazily created TextLayout that renders an input field's title, and derives its colour,
 * text size, padding and line limit from the style holder, the accent flag, the custom colour and
 * the position. Every property setter goes through requireTextLayout, which builds the layout on
 * first use and registers it with any accessibility and touch owners already set. Changes that may
 * alter size call requestLayout on the notifier, colour-only changes call invalidate, and with no
 * notifier set nothing is notified.
 */
package ru.gardetra.sbis.design.view.input.base.title

import android.content.Context

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutPadding
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.base.InputViewTitlePosition
import ru.gardetra.sbis.design.view.input.base.api.InputViewTitleApi
import ru.gardetra.sbis.design.view.input.base.delegate.InputViewAccentStyleDelegate
import ru.gardetra.sbis.design.view.input.base.delegate.InputViewAccessibilityOwner
import ru.gardetra.sbis.design.view.input.base.delegate.InputViewAccessibleDelegate
import ru.gardetra.sbis.design.view.input.base.delegate.InputViewInternalElementHolder
import ru.gardetra.sbis.design.view.input.base.delegate.InputViewLayoutChangedNotifier
import ru.gardetra.sbis.design.view.input.base.delegate.InputViewTouchOwner
import ru.gardetra.sbis.design.view.input.base.delegate.InputViewTouchableDelegate

/**
 * Хранит заголовок для полей ввода.
 *
 * @property context для чтения цвета типа [SbisColor].
 * @property styleHolder стили для хранения
 * [InputViewTitleStyleHolder.titleColorAccent]
 * [InputViewTitleStyleHolder.titleLeftPositionSize]
 * [InputViewTitleStyleHolder.titleTopPositionSize]
 * [InputViewTitleStyleHolder.titleTopPositionSizeAccent]
 * [InputViewTitleStyleHolder.titleTopPositionPaddingBottom]
 * [InputViewTitleStyleHolder.titleTopPositionPaddingTop]
 */
internal class InputViewTitleHolder(
    private val context: Context,
    private val styleHolder: InputViewTitleStyleHolder
) : InputViewTitleApi, InputViewAccentStyleDelegate, InputViewInternalElementHolder,
    InputViewAccessibleDelegate, InputViewTouchableDelegate {

    /**
     * Starts accented, so a fresh layout takes the accent colour and, at the TOP position, the
     * accent text size.
     */
    private var isAccentStyle = true
    /**
     * While this equals the style's default titleColor, the accent rules pick the colour; any
     * other value overrides them.
     */
    private var titleCustomColor = styleHolder.titleColor
    private var accessibilityOwner: InputViewAccessibilityOwner? = null
    private var layoutChangedNotifier: InputViewLayoutChangedNotifier? = null
    private var touchOwner: InputViewTouchOwner? = null

    /** Текст заголовка. */
    override var title: String
        get() = textLayout?.text?.toString().orEmpty()
        set(value) {
            // Relayout is requested only when configure reports true.
            if (requireTextLayout().configure { text = value }) {
                layoutChangedNotifier?.requestLayout()
            }
        }

    /** Цвет текста заголовка. */
    override var titleColor: SbisColor = SbisColor.Int(titleCustomColor)
        set(value) {
            if (field != value) {
                field = value
                titleCustomColor = value.getColor(context)
                // The layout must exist, because updateAccentStyle does nothing without one; a
                // colour change needs only a redraw.
                requireTextLayout()
                updateAccentStyle()
                layoutChangedNotifier?.invalidate()
            }
        }

    /** Позиция заголовка. */
    override var titlePosition: InputViewTitlePosition = InputViewTitlePosition.TOP
        set(value) {
            if (field != value) {
                field = value
                requireTextLayout().configure {
                    // TOP keeps the style's top and bottom padding, font padding and multiple
                    // lines; any other position drops padding and font padding and forces a single
                    // line.
                    padding = (
                        when (value) {
                            InputViewTitlePosition.TOP -> TextLayoutPadding(
                                0,
                                styleHolder.titleTopPositionPaddingTop,
                                0,
                                styleHolder.titleTopPositionPaddingBottom
                            )
                            else -> TextLayoutPadding()
                        }
                    )
                    includeFontPad = value == InputViewTitlePosition.TOP
                    isSingleLine = !includeFontPad
                }
                // Text size depends on position, so styles are reapplied; relayout is always
                // requested since padding and line mode may have changed.
                updateAccentStyle()
                layoutChangedNotifier?.requestLayout()
            }
        }

    /** Признак расширения title: при true число строк [title] не ограничено. */
    override var isExpandedTitle: Boolean
        get() = textLayout?.let { it.maxLines != MAX_LINES_TITLE } ?: false
        set(value) {
            // Expanded means the line limit differs from MAX_LINES_TITLE; the getter reports false
            // while no layout exists.
            if (requireTextLayout().configure { maxLines = if (value) Int.MAX_VALUE else MAX_LINES_TITLE }) {
                layoutChangedNotifier?.requestLayout()
            }
        }

    /** Инструмент для отрисовки. */
    var textLayout: TextLayout? = null
        private set

    /** Обновить стили параметров. */
    private fun updateAccentStyle(): Boolean {
        // A custom colour wins over accent: with default grey, accent black and custom red the
        // result is red; with custom equal to grey, accent mode gives black and plain mode gives
        // grey.
        val accentColor = when (isAccentStyle) {
            true -> styleHolder.titleColorAccent
            false -> styleHolder.titleColor
        }.takeUnless { titleCustomColor != styleHolder.titleColor } ?: titleCustomColor
        // Only TOP distinguishes accent and plain sizes; other positions use the left-position
        // size.
        val textSize = when (titlePosition) {
            InputViewTitlePosition.TOP -> when (isAccentStyle) {
                true -> styleHolder.titleTopPositionSizeAccent
                false -> styleHolder.titleTopPositionSize
            }
            else -> styleHolder.titleLeftPositionSize
        }
        // False when no layout exists yet, so callers skip relayout.
        return textLayout?.configure {
            paint.color = accentColor
            paint.textSize = textSize
        } == true
    }

    /** Безопасное получения [textLayout]. */
    fun requireTextLayout(): TextLayout {
        var local = textLayout
        if (local == null) {
            // Initial padding matches the default TOP position; the title starts hidden and
            // limited to three lines.
            local = TextLayout {
                paint.typeface = styleHolder.typeface
                padding = (
                    TextLayoutPadding(
                        0,
                        styleHolder.titleTopPositionPaddingTop,
                        0,
                        styleHolder.titleTopPositionPaddingBottom
                    )
                )
                maxLines = MAX_LINES_TITLE
                isVisible = false
            }
            // Stored before updateAccentStyle, which reads this field and would otherwise leave
            // the new layout unstyled.
            textLayout = local

            local.id = R.id.input_view_title
            // The first tap removes the line limit and then the listener, so expansion happens
            // once per layout.
            local.setOnClickListener { _, layout ->
                isExpandedTitle = true
                layout.setOnClickListener(null)
            }
            updateAccentStyle()
            accessibilityOwner?.requestAddToAccessibility(local)
            touchOwner?.requestAddToTouchManager(local)
        }
        return local
    }

    /** Реализация [InputViewAccentStyleDelegate]. */
    override fun setAccentStyle(isAccent: Boolean) {
        // Equal values are a no-op; after a change a redraw is always requested, and a relayout
        // only when restyling reported a change.
        if (isAccentStyle != isAccent) {
            isAccentStyle = isAccent

            if (updateAccentStyle()) {
                layoutChangedNotifier?.requestLayout()
            }
            layoutChangedNotifier?.invalidate()
        }
    }

    /** Реализация [InputViewAccessibleDelegate]. */
    override fun setAccessibilityOwner(owner: InputViewAccessibilityOwner?) {
        // Null just clears the owner; a new owner receives an already created layout immediately.
        accessibilityOwner = owner
        textLayout?.let { accessibilityOwner?.requestAddToAccessibility(it) }
    }

    /** Реализация [InputViewTouchableDelegate]. */
    override fun setTouchOwner(owner: InputViewTouchOwner?) {
        touchOwner = owner
        textLayout?.let { touchOwner?.requestAddToTouchManager(it) }
    }

    /** Реализация [InputViewInternalElementHolder]. */
    override fun setLayoutChangeNotifier(notifier: InputViewLayoutChangedNotifier?) {
        // Until a notifier is set, changes update the layout without any relayout or redraw
        // request.
        layoutChangedNotifier = notifier
    }
}

/** Максимальное число строк title. */
private const val MAX_LINES_TITLE = 3
