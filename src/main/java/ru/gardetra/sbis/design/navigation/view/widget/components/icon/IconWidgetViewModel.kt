package ru.gardetra.sbis.design.navigation.view.widget.components.icon

import io.reactivex.Observable
import ru.gardetra.sbis.design.navigation.view.widget.WidgetViewModel

/**
 * Вью-модель виджета с иконкой.
 *
 * @property icon строковый ресурс символа иконки.
 * @property iconColor ресурс цвета иконки.
 */
interface IconWidgetViewModel : WidgetViewModel {

    val icon: Observable<Int>

    val iconColor: Observable<Int>

    /** Нажатие на иконку. */
    fun onIconClicked()
}
