/*
 * Supplies the constant message "init" for lazily built log output.
 */
package ru.gardetra.sbis.edo.doc.card

private object InitLogMessage : () -> String {
    override fun invoke(): String = "init"
}
