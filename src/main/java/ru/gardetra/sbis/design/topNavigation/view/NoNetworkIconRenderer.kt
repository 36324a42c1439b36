package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Рендерер для отображения индикатора "Отсутствие сети" в правом контенте.
 * @param navigationView Корневой компонент топ навигации для обновления
 */
internal class NoNetworkIconRenderer(private val navigationView: SbisTopNavigationView) :
    ViewRenderer<Any> {

    /**
     * Null forces the first state to apply.
     */
    private var oldValue: Any? = null

    override fun render(model: Any) {
        val newValue = (model as TopNavigationStore.State).elementsVisibility.isShownNoNetworkIcon
        val oldValue = oldValue
        this.oldValue = newValue
        if (oldValue == null || newValue != oldValue) {
            // Right content is placed only to show the icon; hiding skips it when rightContent is
            // absent.
            if (newValue) navigationView.placeRightContentIfNeed()
            navigationView.rightContent?.isShowNoNetworkIcon = newValue
        }
    }
}
