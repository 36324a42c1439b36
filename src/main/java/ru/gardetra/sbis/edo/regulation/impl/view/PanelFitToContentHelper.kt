package ru.gardetra.sbis.edo.regulation.impl.view

import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.edo.regulation.impl.R

/**
 * Подгоняет высоту списков в перемещаемой шторке под содержимое.
 */
internal object PanelFitToContentHelper {

    /** Список уровня занимает высоту по содержимому. */
    fun fitLevelListToContent(listView: View) = wrapHeight(listView)

    /** Контейнер иерархического списка в [hostView] занимает высоту по содержимому. */
    fun fitHierarchyListToContent(hostView: View) {
        (hostView.findViewById<View>(R.id.edoregls_selection_host_container) ?: hostView).let(::wrapHeight)
    }

    private fun wrapHeight(view: View) {
        view.layoutParams?.let {
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.layoutParams = it
        }
    }
}
