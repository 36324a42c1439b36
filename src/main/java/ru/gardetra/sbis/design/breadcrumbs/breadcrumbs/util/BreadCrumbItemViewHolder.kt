package ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.util

import android.view.View

import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumbItem

/**
 * Вью для отображения элемента хлебной крошки.
 */
sealed class BreadCrumbItemViewHolder {

    /**
     * Элемент для отображения.
     */
    abstract val item: BreadCrumbItem

    /**
     * Вью для отображения элемента.
     */
    abstract val view: View

    /**
     * Ширина, объявленная в layoutParams элемента.
     */
    open val explicitWidth: Int?
        get() = null

    /**
     * Необходимая ширина элемента (согласно [view]).
     */
    abstract val desiredWidth: Int
}
