/*
 * Kinds of created statement, stored as StatementInfo.type.
 */
package ru.gardetra.sbis.my_documents_decl.my_documents.ui

enum class StatementType {
    FREE,
    DISMISSAL,
    MATERIAL,
    PERSONAL_INFO,
    TAX,
    DOC,
    CERTIFICATE,
    ARBITRARY
}
