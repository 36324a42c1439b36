/*
 * Shows or hides the left counter container according to store state. It touches the view only on
 * the first render or when the flag flips.
 */
package ru.gardetra.sbis.design.topNavigation.view

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Рендерер для обновления видимости счетчика левого контента.
 * @param navigationView Корневой компонент топ навигации для обновления
 */
internal class LeftCounterVisibilityRenderer(
    private val navigationView: SbisTopNavigationView
) : ViewRenderer<Any> {

    private var oldValue: Any? = null

    override fun render(model: Any) {
        val newValue = (model as TopNavigationStore.State).elementsVisibility.isShownLeftCounter
        val oldValue = oldValue
        this.oldValue = newValue
        if (oldValue == null || newValue != oldValue) {
            // When counterContainer is null, the flag is stored anyway, so the container is not
            // updated until the flag changes again.
            navigationView.leftContent.counterContainer?.isVisible = newValue
        }
    }
}
