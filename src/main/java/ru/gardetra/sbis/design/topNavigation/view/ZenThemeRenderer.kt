/*
 * Applies the store's zen theme state: it styles the child views with its zenTheme, then refreshes
 * the status bar color. Both steps are skipped when the state equals the previous render's.
 */
package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore
import ru.gardetra.sbis.design.topNavigation.util.applyZenThemeChildren

/**
 * Рендерер для применения зен-темы
 * @param navigationView Корневой компонент топ навигации для обновления
 */
internal class ZenThemeRenderer(private val navigationView: SbisTopNavigationView) :
    ViewRenderer<Any> {

    private var oldValue: Any? = null

    override fun render(model: Any) {
        val newValue = (model as TopNavigationStore.State).zenThemeState
        val oldValue = oldValue
        this.oldValue = newValue
        // oldValue starts null, so the first render always applies the theme. After that, equality
        // of zenThemeState decides.
        if (oldValue != null && newValue == oldValue) return
        navigationView.applyZenThemeChildren(newValue.zenTheme)
        navigationView.updateZenThemeStatusBarColor()
    }
}
