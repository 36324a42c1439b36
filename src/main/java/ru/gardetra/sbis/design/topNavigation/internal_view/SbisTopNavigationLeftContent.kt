/*
 * Builds the left part of the top bar as a horizontal row: back button, counter container, then
 * the left custom-view container, all taken from childViewFactory. Back-button visibility comes
 * from two independent flags, one for the plain bar and one for the graphic background, and the
 * button shows when either flag is set. The button starts in ARROW mode.
 */
package ru.gardetra.sbis.design.topNavigation.internal_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.topNavigation.api.BackButtonMode
import ru.gardetra.sbis.design.topNavigation.util.SbisTopNavigationStyleHolder

/**
 * Левая часть шапки: кнопка "назад" с счётчиком и контейнер пользовательского представления слева.
 * Представления берутся из [childViewFactory].
 */
@SuppressLint("ViewConstructor")
internal class SbisTopNavigationLeftContent(
    context: Context,
    private val styleHolder: SbisTopNavigationStyleHolder,
    private val childViewFactory: ChildViewFactory
) : LinearLayout(context) {

    /**
     * The button shows an icon glyph through setSabyIcon, so its text size is set to the X2L icon
     * size in pixels; horizontal padding comes from styleHolder, with no vertical padding.
     */
    private val backBtn = childViewFactory.requireBackBtn().apply {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, IconSize.X2L.getDimen(context))
        setPadding(styleHolder.backBtnLeftPadding, 0, styleHolder.backBtnRightPadding, 0)
        gravity = Gravity.CENTER_VERTICAL
    }

    /** Контейнер счётчика рядом с кнопкой "назад"; нажатие на него действует как "назад". */
    val counterContainer: FrameLayout? = FrameLayout(context).apply {
        // Starts hidden; nothing in this class makes it visible.
        visibility = View.GONE
        addView(childViewFactory.requireLeftContentCounter(), FrameLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL
        ))
    }

    /**
     * This flag and the next are combined with OR in updateBackBtnVisibility.
     */
    private var isShownBackBtn = false
    private var isShownGraphicBackBtn = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        minimumWidth = styleHolder.leftContentMinWidth
        // The order of addView sets the left-to-right order: back button, counter, custom
        // container. The first two fill the row height, and the custom container wraps its
        // content.
        addView(backBtn, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        addView(counterContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        addView(childViewFactory.requireLeftCustomViewContainer(), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Runs in init so the button has an icon before any mode is set from outside.
        setBackButtonMode(BackButtonMode.ARROW)
    }

    /** Установить вид кнопки "назад". */
    fun setBackButtonMode(mode: BackButtonMode) {
        backBtn.setSabyIcon(mode.icon)
    }

    /** Показать или скрыть кнопку "назад". */
    fun setShownBackBtn(isShown: Boolean) {
        isShownBackBtn = isShown
        updateBackBtnVisibility()
    }

    /** Показать или скрыть кнопку "назад" поверх графического фона. */
    fun setShownGraphicBackBtn(isShown: Boolean) {
        isShownGraphicBackBtn = isShown
        updateBackBtnVisibility()
    }

    /** Установить обработчик нажатия на кнопку "назад". */
    fun setBackClickListener(listener: OnClickListener?) {
        backBtn.setOnClickListener(listener)
        // Passing null to setOnClickListener does not clear clickability on Android, so it is
        // reset explicitly.
        backBtn.isClickable = listener != null
    }

    private fun updateBackBtnVisibility() {
        // Example: plain flag false and graphic flag true gives VISIBLE; both false gives GONE.
        // The layout is requested because GONE changes the row width.
        backBtn.visibility = if (isShownBackBtn || isShownGraphicBackBtn) View.VISIBLE else View.GONE
        requestLayout()
    }
}
