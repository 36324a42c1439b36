package ru.gardetra.sbis.attachments.attachment_list.v2.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * Базовый класс реализации роутера.
 *
 * Переходы, запрошенные до вызова [attachTo] или после вызова [detach], откладываются
 * и выполняются при следующем вызове [attachTo].
 */
abstract class BaseRouter : ViewModel() {

    private var fragment: Fragment? = null

    private val pendingRoutes: MutableList<(fragment: Fragment) -> Unit> = mutableListOf()

    private fun executeRoute(actual: Fragment, route: (fragment: Fragment) -> Unit) = route.invoke(actual)

    private fun savePendingRoute(route: (fragment: Fragment) -> Unit) {
        pendingRoutes.add(route)
    }

    fun attachTo(fragment: Fragment) {
        this.fragment = fragment
        // The fragment is set before replay, so a route that requests another route runs it at
        // once instead of appending to the list being iterated. Queued routes run in request
        // order.
        pendingRoutes.forEach { executeRoute(fragment, it) }
        pendingRoutes.clear()
    }

    fun detach() {
        // Routes requested after this are kept and replayed on the next attachTo, not dropped.
        fragment = null
    }

    /**
     * Выполняет переход на подключённом фрагменте, если он существует, иначе переход будет отложен
     * до вызова [attachTo].
     *
     * @param route обратный вызов, получающий фрагмент, к которому подключен роутер, для выполнения
     *  перехода к требуемому состоянию
     */
    fun executeRoute(route: (Fragment) -> Unit): Unit =
        this.fragment?.let { executeRoute(it, route) } ?: savePendingRoute(route)
}
