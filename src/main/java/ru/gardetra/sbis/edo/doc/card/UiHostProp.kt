/*
 * Wraps DocCardComponentImpl.bindUIHost as a function value, so invoking it with a UIHost binds
 * that host.
 */
package ru.gardetra.sbis.edo.doc.card

import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost

private class UiHostProp(private val impl: DocCardComponentImpl<*>) : Function1<UIHost, Unit> {
    override fun invoke(host: UIHost) {
        impl.bindUIHost(host)
    }
}
