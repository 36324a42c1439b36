package ru.gardetra.sbis.design.hello_screen.widget.counter.view

import com.mikepenz.iconics.typeface.IIcon

/**
 * Представление модели счетчика для отображения.
 *
 */
internal data class HelloScreenCounterItem(
    val icon: IIcon,
    val text: String,
    val style: HelloScreenCounterStyle,
    val link: String?
)
