/*
 * Maps the origin of a face record, LOCAL, PACKAGE_IMPORT or REGISTRY_DSR, one-to-one between the
 * generated FromSync and FaceFromSync in both directions.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docface.generated.FromSync
import ru.gardetra.sbis.document.decl.data.faces.FaceFromSync

internal class FaceFromSyncMapper : BaseMapper<FromSync, FaceFromSync>() {

    override fun map(it: FromSync): FaceFromSync {
        // An exhaustive when without else, so a new source constant must be added here and in
        // ToController before the code compiles.
        return when (it) {
            FromSync.LOCAL -> FaceFromSync.LOCAL
            FromSync.PACKAGE_IMPORT -> FaceFromSync.PACKAGE_IMPORT
            FromSync.REGISTRY_DSR -> FaceFromSync.REGISTRY_DSR
        }
    }

    internal class ToController : BaseMapper<FaceFromSync, FromSync>() {

        override fun map(it: FaceFromSync): FromSync {
            return when (it) {
                FaceFromSync.LOCAL -> FromSync.LOCAL
                FaceFromSync.PACKAGE_IMPORT -> FromSync.PACKAGE_IMPORT
                FaceFromSync.REGISTRY_DSR -> FromSync.REGISTRY_DSR
            }
        }
    }
}
