/*
 * Copies a document's access rights, field by field, between the generated Permissions record and
 * the domain DocumentPermissions, with ToController going back. DocumentMapper calls it only when
 * a document carries permissions.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.Permissions
import ru.gardetra.sbis.document.decl.data.DocumentPermissions

/**
 * Маппер прав доступа к документу.
 */
@Suppress("ClassName")
internal class DocumentPermissionsMapper : BaseMapper<Permissions, DocumentPermissions>() {
    /**
     * Named arguments keep each right matched to its domain field. The generated canCancelation
     * feeds the domain canCancellation despite the spelling difference.
     */
    override fun map(it: Permissions): DocumentPermissions =
            DocumentPermissions(
                    canEdit = it.canEdit,
                    canDelete = it.canDelete,
                    canPost = it.canPost,
                    canRecover = it.canRecover,
                    canRead = it.canRead,
                    canChangeResponsible = it.canChangeResponsible,
                    canCopy = it.canCopy,
                    canColorMark = it.canColorMark,
                    canPlusMark = it.canPlusMark,
                    canImportanceFlag = it.canImportanceFlag,
                    canCloseEdit = it.canCloseEdit,
                    canCancellation = it.canCancelation,
                    canBindAttachments = it.canBindAttachments,
                    canViewTimeline = it.canViewTimeline
            )

    internal class ToController : BaseMapper<DocumentPermissions, Permissions>() {
        // Arguments here are positional, so their order must follow the generated Permissions
        // constructor across all fourteen rights. Swapping two same-typed arguments would still
        // compile and silently exchange those two rights in the controller record.
        override fun map(it: DocumentPermissions): Permissions =
                Permissions(
                        it.canEdit,
                        it.canDelete,
                        it.canPost,
                        it.canRecover,
                        it.canRead,
                        it.canChangeResponsible,
                        it.canCopy,
                        it.canColorMark,
                        it.canPlusMark,
                        it.canImportanceFlag,
                        it.canCloseEdit,
                        it.canCancellation,
                        it.canBindAttachments,
                        it.canViewTimeline
                )
    }
}
