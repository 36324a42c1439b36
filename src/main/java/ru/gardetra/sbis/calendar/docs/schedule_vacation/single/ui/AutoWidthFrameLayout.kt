package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Контейнер кнопок фазы документа, ширина которого определяется содержимым.
 */
class AutoWidthFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
