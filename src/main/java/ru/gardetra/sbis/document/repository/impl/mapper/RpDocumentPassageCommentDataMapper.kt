/*
 * Converts the comment data shown for a document passage between the generated
 * DocPassageCommentData and the domain RpDocumentPassageCommentData, in both directions, using the
 * same field names. Text, ids, names, the URL and passageDate are copied unchanged, while the
 * colour, the person decoration and the attachments go through child mappers.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.DocPassageCommentData
import ru.gardetra.sbis.document.decl.data.RpDocumentPassageCommentData

internal class RpDocumentPassageCommentDataMapper : BaseMapper<DocPassageCommentData, RpDocumentPassageCommentData>() {

    private val mapColorSchemeType = DocumentColorMapper()
    private val mapFaceDecoration = FaceDecorationMapper()
    private val mapFileInfo = FileInfoMapper()

    /**
     * commentColor is passed to its mapper without a null check, whereas personDecoration maps to
     * null when absent. attachList is mapped element by element, so an empty list stays empty.
     */
    override fun map(it: DocPassageCommentData): RpDocumentPassageCommentData = RpDocumentPassageCommentData(
        activeEventUuid = it.activeEventUuid,
        comment = it.comment,
        commentColor = mapColorSchemeType(it.commentColor),
        dontShow = it.dontShow,
        uuid = it.uuid,
        surname = it.surname,
        name = it.name,
        photoId = it.photoId,
        url = it.url,
        personDecoration = it.personDecoration?.let(mapFaceDecoration),
        attachList = it.attachList.map(mapFileInfo),
        passageDate = it.passageDate
    )

    internal class ToController : BaseMapper<RpDocumentPassageCommentData, DocPassageCommentData>() {

        private val mapColorSchemeType = DocumentColorMapper.ToController()
        private val mapFaceDecoration = FaceDecorationMapper.ToController()
        private val mapFileInfo = FileInfoMapper.ToController()

        // Mirrors the forward mapping, except that attachList is collected into a new ArrayList
        // rather than a read-only List.
        override fun map(it: RpDocumentPassageCommentData): DocPassageCommentData = DocPassageCommentData(
            activeEventUuid = it.activeEventUuid,
            comment = it.comment,
            commentColor = mapColorSchemeType(it.commentColor),
            dontShow = it.dontShow,
            uuid = it.uuid,
            surname = it.surname,
            name = it.name,
            photoId = it.photoId,
            url = it.url,
            personDecoration = it.personDecoration?.let(mapFaceDecoration),
            attachList = it.attachList.mapTo(ArrayList(), mapFileInfo),
            passageDate = it.passageDate
        )
    }

}
