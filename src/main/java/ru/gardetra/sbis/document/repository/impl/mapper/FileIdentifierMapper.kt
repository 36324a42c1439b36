/*
 * Copies type, subType and opCodeId unchanged between the generated FileIdentifier and the domain
 * class of the same simple name, which is why the domain type is written with its full package.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.regulation.generated.FileIdentifier

/**
 * Маппер [FileIdentifier] в [FileIdentifier]
 */
internal class FileIdentifierMapper : BaseMapper<FileIdentifier, ru.gardetra.sbis.document.decl.data.passages.FileIdentifier>() {

    override fun map(identifier: FileIdentifier): ru.gardetra.sbis.document.decl.data.passages.FileIdentifier = ru.gardetra.sbis.document.decl.data.passages.FileIdentifier(
        type = identifier.type,
        subType = identifier.subType,
        opCodeId = identifier.opCodeId,
    )

    /**
     * Обратный маппер к [FileIdentifierMapper]
     */
    class ToController : BaseMapper<ru.gardetra.sbis.document.decl.data.passages.FileIdentifier, FileIdentifier>() {

        // Here the imported, unqualified FileIdentifier is the generated one, built from the
        // domain fields.
        override fun map(identifier: ru.gardetra.sbis.document.decl.data.passages.FileIdentifier): FileIdentifier = FileIdentifier(
            type = identifier.type,
            subType = identifier.subType,
            opCodeId = identifier.opCodeId,
        )
    }
}
