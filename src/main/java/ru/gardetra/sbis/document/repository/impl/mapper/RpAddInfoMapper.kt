/*
 * Copies the thirteen fields of RpAddInfo one by one between the `docflow.generated` type and the
 * decl-side data class of the same name, in both directions. Property names are identical and no
 * value is transformed, so the two classes must keep compatible property types.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.RpAddInfo

/**
 * The decl-side class is written with its full package because it shares the name RpAddInfo with
 * the imported type.
 */
internal class RpAddInfoMapper : BaseMapper<RpAddInfo, ru.gardetra.sbis.document.decl.data.RpAddInfo>() {

    override fun map(it: RpAddInfo): ru.gardetra.sbis.document.decl.data.RpAddInfo =
        ru.gardetra.sbis.document.decl.data.RpAddInfo(
            id = it.id,
            docId = it.docId,
            cloudId = it.cloudId,
            title = it.title,
            note = it.note,
            sum = it.sum,
            date = it.date,
            number = it.number,
            iD = it.iD,
            iDRedaction = it.iDRedaction,
            version = it.version,
            faceCloudId = it.faceCloudId,
            folder = it.folder
        )

    internal class ToController : BaseMapper<ru.gardetra.sbis.document.decl.data.RpAddInfo, RpAddInfo>() {

        // iD and iDRedaction are separate properties from id, and each is copied to its namesake.
        override fun map(it: ru.gardetra.sbis.document.decl.data.RpAddInfo): RpAddInfo =
            RpAddInfo(
                id = it.id,
                docId = it.docId,
                cloudId = it.cloudId,
                title = it.title,
                note = it.note,
                sum = it.sum,
                date = it.date,
                number = it.number,
                iD = it.iD,
                iDRedaction = it.iDRedaction,
                version = it.version,
                faceCloudId = it.faceCloudId,
                folder = it.folder
            )
    }
}
