/*
 * Strips whitespace from entered card data and keeps every other character.
 */
package ru.gardetra.sbis.edo.additional_fields.vm.item

/** Удаляет пробельные символы из введённых данных карты. */
internal object CreditCardValueTransformer : (String) -> String {
    /**
     * Characters keep their order, so "1234 5678" becomes "12345678".
     */
    override fun invoke(value: String): String {
        return buildString {
            value.forEach {
                if (!it.isWhitespace()) {
                    append(it)
                }
            }
        }
    }
}
