package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Рендерер для значения счетчика в левом контенте.
 * @param navigationView Корневой компонент топ навигации для обновления
 */
internal class LeftCounterValueRenderer(private val navigationView: SbisTopNavigationView) :
    ViewRenderer<Any> {

    /**
     * Null before the first render forces the first apply.
     */
    private var oldValue: Any? = null

    override fun render(model: Any) {
        val newValue = (model as TopNavigationStore.State).leftContentParams.leftCounterValue
        val oldValue = oldValue
        this.oldValue = newValue
        if (oldValue == null || newValue != oldValue) {
            // Skipped while counterView is absent, but the value still counts as applied.
            navigationView.counterView?.counter = newValue.toInt()
        }
    }
}
