package ru.gardetra.sbis.design.view.input.base.factory

import ru.gardetra.sbis.design.view.input.base.border.InputViewBorderDrawer

/**
 * Интерфейс для фабрики по созданию [InputViewBorderDrawer].
 */
interface InputViewBorderDrawerFactory {
    /**
     * Создать [InputViewBorderDrawer].
     */
    fun create(): InputViewBorderDrawer
}
