package ru.gardetra.sbis.viper.helper

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.viper.helper.recyclerviewitemdecoration.headeritems.HeaderItemDecoration

/**
 * Функция проверки условия для отображения тени, в результате скролла від `0`
 */
fun isShadowOnScrollEnabled(view: RecyclerView): Boolean = view.computeVerticalScrollOffset() > 0

/**
 * Функция, добавляющая слушатель на скролл вью, который при скролле переключает параметр отображения
 * добавленной тени в [HeaderItemDecoration]
 */
fun HeaderItemDecoration.withShadowOnlyOnScroll() {
    // Until the first scroll event, shadowEnabled keeps its current value.
    this.parent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
            // Uses the absolute offset rather than dy, so the shadow hides exactly when the list
            // is back at the top.
            shadowEnabled = isShadowOnScrollEnabled(view)
        }
    })
}
