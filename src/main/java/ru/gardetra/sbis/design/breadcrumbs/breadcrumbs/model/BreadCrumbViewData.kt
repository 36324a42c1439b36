package ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model

import android.view.View
import android.view.ViewGroup

/**
 * Данные для отображения элемента хлебных крошек на экране.
 *
 * @param item элемент, который нужно показать.
 * @param view вью для элемента.
 * @param width ширина View.
 * @param hasArrow признак, нужно ли показывать стрелку справа от элемента.
 *
 * @property isEllipsis признак многоточия.
 */
class BreadCrumbViewData(
    val item: BreadCrumbItem,
    val view: View,
    val hasArrow: Boolean,
    val width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    val isEllipsis: Boolean = false
)
