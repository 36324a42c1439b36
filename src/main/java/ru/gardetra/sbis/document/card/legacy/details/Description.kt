/*
 * Holds the converted rich-text description and whether block4 has text.
 */
package ru.gardetra.sbis.document.card.legacy.details

class Description(val description: CharSequence, val hasBlock4: Boolean)
