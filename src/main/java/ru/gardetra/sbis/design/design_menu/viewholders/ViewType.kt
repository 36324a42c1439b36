package ru.gardetra.sbis.design.design_menu.viewholders

import androidx.annotation.IntDef

/**
 * Тип представления в списке меню: 0 - пункт меню, 1 - разделитель, 2 - пользовательский элемент.
 */
@IntDef(0, 1, 2)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
internal annotation class ViewType
