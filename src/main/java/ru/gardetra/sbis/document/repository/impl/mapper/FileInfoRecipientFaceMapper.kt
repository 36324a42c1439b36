/*
 * Copies recipient face fields between the generated type and the document-layer type, with
 * ToController doing the reverse copy. Arguments are passed by constructor position, so reordering
 * either constructor can swap values of the same type without a compile error.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.attachments.generated.RecipientFace
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoRecipientFace

internal class FileInfoRecipientFaceMapper : BaseMapper<RecipientFace, FileInfoRecipientFace>() {

    override fun map(face: RecipientFace): FileInfoRecipientFace {
        return FileInfoRecipientFace(
            face.id,
            face.certificateThumbprint,
            face.cloudAttachId,
            face.owner,
            face.ownerPosition,
            face.company,
            face.isMine,
            face.onServer,
            face.personId,
            face.photoId,
            face.subdivision
        )
    }

    class ToController : BaseMapper<FileInfoRecipientFace, RecipientFace>() {

        override fun map(face: FileInfoRecipientFace): RecipientFace {
            // Every argument is positional except subdivision, which is passed by name, so any
            // constructor parameters between the photo id and it keep their defaults. The person
            // value here comes from personUuid, while the forward direction reads personId.
            return RecipientFace(
                face.id,
                face.certificateThumbprint,
                face.cloudAttachId,
                face.owner,
                face.ownerPosition,
                face.company,
                face.isMine,
                face.onServer,
                face.personUuid,
                face.photoId,
                subdivision = face.subdivision
            )
        }
    }
}
