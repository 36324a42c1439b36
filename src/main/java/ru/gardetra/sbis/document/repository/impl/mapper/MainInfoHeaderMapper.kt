package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.MainInfoHeader
import ru.gardetra.sbis.document.decl.data.DocumentMainInfoHeader

/**
 * Maps main info header from Controller model [MainInfoHeader] to Documents model [DocumentMainInfoHeader].
 */
internal class MainInfoHeaderMapper : BaseMapper<MainInfoHeader, DocumentMainInfoHeader>() {

    private val mapFace = FaceMapper()

    /**
     * title is copied unchanged. face is mapped only when it is present, so null stays null.
     */
    override fun map(it: MainInfoHeader) = DocumentMainInfoHeader(
        it.title,
        it.face?.let(mapFace)
    )

    /**
     * Maps main info header from Documents model [DocumentMainInfoHeader] to Controller model [MainInfoHeader].
     */
    internal class ToController : BaseMapper<DocumentMainInfoHeader, MainInfoHeader>() {

        private val mapFace = FaceMapper.ToController()

        // This mirrors the outer map, using the Controller-side face mapper.
        override fun map(it: DocumentMainInfoHeader) = MainInfoHeader(
            it.title,
            it.face?.let(mapFace)
        )
    }
}
