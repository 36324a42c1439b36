package ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Контейнер панели выбранных элементов.
 */
class SelectedItemsContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
