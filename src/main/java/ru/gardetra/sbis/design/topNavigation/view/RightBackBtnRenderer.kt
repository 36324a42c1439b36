/*
 * Toggles the right back button's visibility from store state on the first render and on every
 * change of the flag.
 */
package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Рендерер для видимости правой кнопки "назад".
 * @param navigationView Корневой компонент топ навигации для обновления
 */
internal class RightBackBtnRenderer(private val navigationView: SbisTopNavigationView) : ViewRenderer<Any> {

    private var oldValue: Any? = null

    override fun render(model: Any) {
        val newValue = (model as TopNavigationStore.State).elementsVisibility.isShownRightBackBtn
        val oldValue = oldValue
        this.oldValue = newValue
        if (oldValue == null || newValue != oldValue) {
            // placeRightContentIfNeed runs only when showing the button. When hiding, a null
            // rightContent makes the assignment a no-op instead of creating content just to hide
            // it.
            if (newValue) navigationView.placeRightContentIfNeed()
            navigationView.rightContent?.isShowRightBackBtn = newValue
        }
    }
}
