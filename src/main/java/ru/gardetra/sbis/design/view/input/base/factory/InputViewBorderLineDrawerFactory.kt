/*
 * Implements the border drawer factory by returning a new InputViewBorderRectDrawer on each create
 * call.
 */
package ru.gardetra.sbis.design.view.input.base.factory

import ru.gardetra.sbis.design.view.input.base.border.InputViewBorderRectDrawer

/**
 * Фабрика для создания [InputViewBorderRectDrawer].
 */
class InputViewBorderLineDrawerFactory : InputViewBorderDrawerFactory {
    override fun create() = InputViewBorderRectDrawer()
}
