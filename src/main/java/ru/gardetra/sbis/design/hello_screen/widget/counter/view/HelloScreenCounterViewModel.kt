package ru.gardetra.sbis.design.hello_screen.widget.counter.view

/**
 * Модель представления счетчиков виджета.
 *
 * @property items отображаемые счетчики в порядке вывода.
 */
internal data class HelloScreenCounterViewModel(val items: List<HelloScreenCounterItem>)
