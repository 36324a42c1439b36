/*
 * Adapts DocCardComponentImpl.addCloseable into a function value that forwards each AutoCloseable
 * it receives.
 */
package ru.gardetra.sbis.edo.doc.card

private class AddCloseable(private val impl: DocCardComponentImpl<*>) : Function1<AutoCloseable, Unit> {
    override fun invoke(closeable: AutoCloseable) {
        impl.addCloseable(closeable)
    }
}
