package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Рендерер для режима отображения кнопки назад в левом контенте.
 * @param navigationView Корневой компонент топ навигации для обновления
 */
internal class BackButtonModeRenderer(private val navigationView: SbisTopNavigationView) : ViewRenderer<Any> {

    private var oldValue: Any? = null

    override fun render(model: Any) {
        val newValue = (model as TopNavigationStore.State).leftContentParams.backButtonMode
        val oldValue = oldValue
        this.oldValue = newValue
        // Returns only for an unchanged mode; a null old value means first render, so the initial
        // mode is always applied.
        if (oldValue != null && newValue == oldValue) return
        navigationView.leftContent.setBackButtonMode(newValue)
    }
}
