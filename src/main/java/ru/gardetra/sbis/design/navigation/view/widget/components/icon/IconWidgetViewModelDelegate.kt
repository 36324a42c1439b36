/*
 * Keeps the icon and colour streams as given and forwards each icon click directly to
 * clickListener.
 */
package ru.gardetra.sbis.design.navigation.view.widget.components.icon

import io.reactivex.Observable

/**
 * Вью-модель виджета с иконкой, передающая нажатия слушателю [clickListener].
 */
internal open class IconWidgetViewModelDelegate(
    override val icon: Observable<Int>,
    override val iconColor: Observable<Int>,
    private val clickListener: IconWidgetClickListener
) : IconWidgetViewModel {

    override fun onIconClicked() {
        clickListener.onIconClicked()
    }
}
