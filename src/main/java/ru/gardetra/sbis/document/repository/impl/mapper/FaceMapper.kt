/*
 * Converts the generated DocFace into the domain Face and back, copying plain fields one to one
 * and handing the type, decoration and sync flag to their own sub-mappers. Nested faces in
 * departmentFaces and headFace go through the same mapper recursively, so a whole face tree is
 * converted to any depth in one call. The forward direction throws on department faces of the
 * wrong type, while ToController converts without that check.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docface.generated.FaceType
import ru.gardetra.sbis.document.decl.data.faces.Face

/**
 * Маппер [DocFace] в [Face]
 */
internal class FaceMapper : BaseMapper<DocFace, Face>() {

    /**
     * Sub-mappers are built once per FaceMapper instance and reused on every call.
     */
    private val mapFaceType = FaceTypeMapper()
    private val mapFaceDecoration = FaceDecorationMapper()
    private val mapFaceFromSync = FaceFromSyncMapper()

    /**
     * A null personDecoration stays null in decoration, and headFace entries are mapped
     * recursively without the type rule that departmentFaces enforces.
     */
    override fun map(face: DocFace): Face = Face(
        id = face.id,
        cloudId = face.cloudId,
        uuid = face.uuid,
        fullName = face.fullName,
        shortName = face.shortName,
        surName = face.surname,
        name = face.name,
        patronymic = face.patronymic,
        inn = face.inn,
        kpp = face.kpp,
        inspCode = face.inspCode,
        department = face.department,
        departmentUuid = face.departmentUuid,
        departmentSize = face.departmentSize,
        departmentStaffIds = face.departmentStaffIds,
        departmentFaces = face.departmentFaces.map {
            // Each nested department face must be PRIVATE_FACE or DEAL_FACE; a single DEPARTMENT
            // or CONTRACTOR entry makes error throw IllegalStateException, which aborts the
            // conversion of the enclosing face as well.
            if (it.type != FaceType.PRIVATE_FACE && it.type != FaceType.DEAL_FACE) {
                error("departmentFaces must have PRIVATE_FACE or DEAL_FACE type")
            }
            map(it)
        },
        position = face.position,
        type = mapFaceType(face.type),
        externalId = face.externalId,
        decoration = face.personDecoration?.let { mapFaceDecoration(it) },
        head = face.head,
        headFace = face.headFace.map { this(it) },
        photoId = face.photoId,
        photoIdMini = face.photoIdMini,
        url = face.url,
        sppId = face.sppId,
        firedDate = face.firedDate,
        cardUrl = face.cardUrl,
        clientId = face.clientId,
        created = face.created,
        fromSync = mapFaceFromSync(face.fromSync),
    )

    /**
     * Обратный маппер к [FaceMapper]
     */
    class ToController : BaseMapper<Face, DocFace>() {

        // Reverse-direction sub-mappers, also created once per instance.
        private val mapFaceType = FaceTypeMapper.ToController()
        private val mapFaceDecoration = FaceDecorationMapper.ToController()
        private val mapFaceFromSync = FaceFromSyncMapper.ToController()

        // Builds each DocFace list as a new ArrayList through mapTo, recursing into
        // departmentFaces and headFace; a null decoration gives a null personDecoration.
        override fun map(face: Face): DocFace = DocFace(
            id = face.id,
            cloudId = face.cloudId,
            uuid = face.uuid,
            fullName = face.fullName,
            shortName = face.shortName,
            surname = face.surName,
            name = face.name,
            patronymic = face.patronymic,
            inn = face.inn,
            kpp = face.kpp,
            inspCode = face.inspCode,
            department = face.department,
            departmentUuid = face.departmentUuid,
            departmentSize = face.departmentSize,
            departmentFaces = face.departmentFaces.mapTo(ArrayList()) { this(it) },
            departmentStaffIds = face.departmentStaffIds,
            position = face.position,
            type = mapFaceType(face.type),
            externalId = face.externalId,
            personDecoration = face.decoration?.let { mapFaceDecoration(it) },
            head = face.head,
            headFace = face.headFace.mapTo(ArrayList()) { this(it) },
            photoId = face.photoId,
            photoIdMini = face.photoIdMini,
            url = face.url,
            sppId = face.sppId,
            firedDate = face.firedDate,
            cardUrl = face.cardUrl,
            clientId = face.clientId,
            created = face.created,
            fromSync = mapFaceFromSync(face.fromSync),
        )
    }
}
