/*
 * Returns the fixed text "closeCard" wherever a function producing a String is expected.
 */
package ru.gardetra.sbis.edo.doc.card

private object CloseCardMessage : () -> String {
    override fun invoke(): String = "closeCard"
}
