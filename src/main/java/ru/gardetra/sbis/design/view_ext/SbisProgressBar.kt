package ru.gardetra.sbis.design.view_ext

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.annotation.AttrRes

/**
 * Индикатор выполнения операции для разметки экранов.
 */
class SbisProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr)
