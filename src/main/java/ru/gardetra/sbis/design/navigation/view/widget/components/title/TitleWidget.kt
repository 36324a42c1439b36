package ru.gardetra.sbis.design.navigation.view.widget.components.title

import io.reactivex.Observable

/**
 * Виджет с заголовком.
 *
 * @property title заголовок.
 */
interface TitleWidget {

    val title: Observable<String>
}
