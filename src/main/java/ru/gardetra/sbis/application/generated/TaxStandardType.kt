/*
 * Lists the two standard reasons that TaxModel.standardReason can hold.
 */
package ru.gardetra.sbis.application.generated

enum class TaxStandardType {
    ARTICLE_218_ITEM_1,
    ARTICLE_218_ITEM_2
}
