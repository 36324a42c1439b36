/*
 * Requires every cell config subclass to supply its paddings.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells

abstract class BaseCellConfig {

    abstract val paddings: Paddings
}
