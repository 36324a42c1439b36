/*
 * Converts a paged list of faces between the generated list result and the domain FacesListResult,
 * converting every face with FaceMapper and passing haveMore and metadata along.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.faces.FacesListResult
import ru.gardetra.sbis.mobile.docflow.generated.ListResultOfDocFaceMapOfStringString

/**
 * Маппер [ListResultOfDocFaceMapOfStringString] в [FacesListResult]
 */
internal class FacesListResultMapper : BaseMapper<ListResultOfDocFaceMapOfStringString, FacesListResult>() {

    private val mapFace = FaceMapper()

    /**
     * Order and count are kept, so 3 incoming faces give 3 Faces in the same order; a face that
     * fails FaceMapper's department check throws for the whole list.
     */
    override fun map(listResult: ListResultOfDocFaceMapOfStringString): FacesListResult = FacesListResult(
        result = listResult.result.map { mapFace(it) },
        haveMore = listResult.haveMore,
        metadata = listResult.metadata,
    )

    /**
     * Обратный маппер к [FacesListResultMapper]
     */
    class ToController : BaseMapper<FacesListResult, ListResultOfDocFaceMapOfStringString>() {

        private val mapFace = FaceMapper.ToController()

        // metadata is copied into a new HashMap when present and stays null otherwise.
        override fun map(result: FacesListResult): ListResultOfDocFaceMapOfStringString = ListResultOfDocFaceMapOfStringString(
            result = result.result.mapTo(ArrayList()) { mapFace(it) },
            haveMore = result.haveMore,
            metadata = result.metadata?.let { HashMap(it) },
        )
    }
}
