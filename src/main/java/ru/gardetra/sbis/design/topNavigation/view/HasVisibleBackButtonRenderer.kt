package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Рендерер для обновления доступности подложки кнопки назад.
 * При изменении видимости кнопки назад метод [SbisTopNavigationView.setBackClickListener]
 * повторно вызывается с текущим обработчиком нажатия.
 *
 * @param navigationView Корневой компонент топ навигации для обновления
 */
internal class HasVisibleBackButtonRenderer(
    private val navigationView: SbisTopNavigationView
) : ViewRenderer<Any> {

    private var oldValue: Any? = null

    override fun render(model: Any) {
        val newValue = (model as TopNavigationStore.State).hasVisibleBackButton
        val oldValue = oldValue
        this.oldValue = newValue
        // Only an unchanged flag skips; the first render always runs.
        if (oldValue != null && newValue == oldValue) return
        with(navigationView) {
            // The flag itself is not passed; re-running setBackClickListener with its current
            // listener reapplies it for the new visibility.
            setBackClickListener(backClickListener)
        }
    }
}
