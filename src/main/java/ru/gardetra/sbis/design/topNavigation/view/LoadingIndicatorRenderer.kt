package ru.gardetra.sbis.design.topNavigation.view

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Рендерер для отображения анимации "Загрузка".
 * В случае установки одноименного свойства неизменным анимация
 * должна продолжать свое исполнение.
 * @param navigationView навигейшен для добавления индикатора загрузки
 */
internal class LoadingIndicatorRenderer(private val navigationView: SbisTopNavigationView) :
    ViewRenderer<Any> {

    private var oldValue: Any? = null

    override fun render(model: Any) {
        val newValue = (model as TopNavigationStore.State).elementsVisibility.isShownLoadingIndicator
        val oldValue = oldValue
        this.oldValue = newValue
        // Equal states skip all work, so a visible indicator is untouched and keeps animating.
        if (oldValue == null || newValue != oldValue) {
            // Created and added to the view once, on the first show; hiding before then changes
            // nothing.
            if (newValue && navigationView.flatLoadingIndicator == null) {
                navigationView.flatLoadingIndicator = navigationView.createFlatLoadingIndicator()
                navigationView.addView(navigationView.flatLoadingIndicator)
            }
            navigationView.flatLoadingIndicator?.isVisible = newValue
        }
    }
}
