/*
 * Holds a single loading indicator of size InlineHeight.X3S, centered inside this frame with
 * wrap-content size.
 */
package ru.gardetra.sbis.design.topNavigation.internal_view

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight

/**
 * Индикатор загрузки плоского дизайна верхней навигации: небольшая крутилка у правого края.
 */
@SuppressLint("ViewConstructor")
internal class FlatIndicatorView(context: Context) : FrameLayout(context) {

    init {
        // The indicator is added once at construction, and the frame never replaces it.
        addView(
            SbisLoadingIndicator(context).apply { setProgressSize(InlineHeight.X3S) },
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        )
    }
}
