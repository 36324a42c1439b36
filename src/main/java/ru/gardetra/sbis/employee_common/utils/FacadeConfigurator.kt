package ru.gardetra.sbis.employee_common.utils

import android.content.Context

/**
 * Фасад модуля, которому плагин передает зависимость модуля.
 */
interface FacadeConfigurator<DEPENDENCY> {

    /**
     * Сохранить зависимость [dependency] модуля.
     */
    fun configure(context: Context, dependency: DEPENDENCY)
}
