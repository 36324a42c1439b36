/*
 * Removes whitespace and hyphens from input, so "12-3 4" becomes "1234".
 */
package ru.gardetra.sbis.edo.additional_fields.vm.item

internal object SNILSFieldVMNewValueTransformer : (String) -> String {
    override fun invoke(newValue: String): String = buildString {
        for (c in newValue) {
            if (!c.isWhitespace() && c != '-') {
                append(c)
            }
        }
    }
}
