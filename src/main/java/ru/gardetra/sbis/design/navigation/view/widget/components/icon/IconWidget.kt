package ru.gardetra.sbis.design.navigation.view.widget.components.icon

import io.reactivex.Observable

/**
 * Виджет с иконкой.
 *
 * @property icon строковый ресурс символа иконки.
 * @property iconColor ресурс цвета иконки.
 */
interface IconWidget {

    val icon: Observable<Int>

    val iconColor: Observable<Int>
}
