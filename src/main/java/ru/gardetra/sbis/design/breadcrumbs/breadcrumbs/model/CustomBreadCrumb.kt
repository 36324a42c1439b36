package ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model

import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.BreadCrumbViewFactory

/**
 * Кастомный элемент хлебной крошки.
 *
 * @param T тип модели для отображении.
 *
 * @param id идентификатор в рамках списка.
 * @param model модель для отображении.
 * @param viewFactory фабрика для создания вью и связывания модели с вью.
 */
class CustomBreadCrumb<T : Any>(
    override val id: String,
    val model: T,
    val viewFactory: BreadCrumbViewFactory<T>
) : BreadCrumbItem
