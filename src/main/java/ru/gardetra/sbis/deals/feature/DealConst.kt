/*
 * Holds two document-type strings as compile-time constants inlined at each use.
 */
package ru.gardetra.sbis.deals.feature

object DealConst {
    const val DOC_TYPE = "Лид"
    const val DOC_TYPE_INVOICE = "СчетИсх"
}
