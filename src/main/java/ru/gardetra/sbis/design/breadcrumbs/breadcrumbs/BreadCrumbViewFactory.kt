package ru.gardetra.sbis.design.breadcrumbs.breadcrumbs

import android.view.View
import android.view.ViewGroup

/**
 * Фабрика view кастомного элемента хлебных крошек с моделью типа [T].
 */
fun interface BreadCrumbViewFactory<T : Any> {

    /**
     * Создать view для модели [model] в контейнере [parent].
     */
    fun createView(parent: ViewGroup, model: T): View
}
