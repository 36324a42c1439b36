package ru.gardetra.sbis.edo.passage.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Подложка поверх элемента прохода, видимая, пока проход выполняется (см. `visibleOrGone` в биндингах элементов).
 */
class PassageItemLoadingForegroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
