/*
 * What a badge layout offers its delegate: adding a child during a layout pass, with requestLayout
 * optionally suppressed, and taking and returning item views.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.badges

import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.design.view_factory.collection.DelegatingLayout

/**
 * Интерфейс контрола со списком элементов.
 */
internal interface BadgesCollectionLayout<T> : DelegatingLayout {
    fun addChildInLayout(view: View, index: Int, params: ViewGroup.LayoutParams, preventRequestLayout: Boolean)
    fun takeItemView(): T
    fun releaseItemView(view: T)
}
