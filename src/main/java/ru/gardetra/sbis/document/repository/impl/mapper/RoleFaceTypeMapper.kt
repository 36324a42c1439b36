/*
 * Converts the passage role face type between the `regulation.generated` RoleFaceType and the
 * decl-side passages RoleFaceType. Both enums have the same eight constants, and each maps to the
 * constant with the same name, with the nested ToController holding the reverse table. Because the
 * two types share a simple name, the decl-side one is always written with its full package.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.regulation.generated.RoleFaceType

/**
 * Маппер для [RoleFaceType].
 */
internal class RoleFaceTypeMapper :
    BaseMapper<RoleFaceType, ru.gardetra.sbis.document.decl.data.passages.RoleFaceType>() {

    override fun map(it: RoleFaceType): ru.gardetra.sbis.document.decl.data.passages.RoleFaceType {
        // The when is exhaustive without else, so a new generated constant makes this fail to
        // compile until a branch is added.
        return when (it) {
            RoleFaceType.RESPONSIBLE -> ru.gardetra.sbis.document.decl.data.passages.RoleFaceType.RESPONSIBLE
            RoleFaceType.AUTHOR -> ru.gardetra.sbis.document.decl.data.passages.RoleFaceType.AUTHOR
            RoleFaceType.FACE1 -> ru.gardetra.sbis.document.decl.data.passages.RoleFaceType.FACE1
            RoleFaceType.FACE2 -> ru.gardetra.sbis.document.decl.data.passages.RoleFaceType.FACE2
            RoleFaceType.FACE3 -> ru.gardetra.sbis.document.decl.data.passages.RoleFaceType.FACE3
            RoleFaceType.EXECUTOR -> ru.gardetra.sbis.document.decl.data.passages.RoleFaceType.EXECUTOR
            RoleFaceType.APPLIED_METHOD -> ru.gardetra.sbis.document.decl.data.passages.RoleFaceType.APPLIED_METHOD
            // NONE is a real constant on both sides, so it maps to NONE and never to null.
            RoleFaceType.NONE -> ru.gardetra.sbis.document.decl.data.passages.RoleFaceType.NONE
        }
    }

    /**
     * Reverse direction: decl passages RoleFaceType to generated RoleFaceType.
     */
    internal class ToController :
        BaseMapper<ru.gardetra.sbis.document.decl.data.passages.RoleFaceType, RoleFaceType>() {

        override fun map(it: ru.gardetra.sbis.document.decl.data.passages.RoleFaceType): RoleFaceType {
            // Must list the same eight constants as the forward table so that a value survives a
            // round trip; for example, FACE2 goes to FACE2 and back to FACE2.
            return when (it) {
                ru.gardetra.sbis.document.decl.data.passages.RoleFaceType.RESPONSIBLE -> RoleFaceType.RESPONSIBLE
                ru.gardetra.sbis.document.decl.data.passages.RoleFaceType.AUTHOR -> RoleFaceType.AUTHOR
                ru.gardetra.sbis.document.decl.data.passages.RoleFaceType.FACE1 -> RoleFaceType.FACE1
                ru.gardetra.sbis.document.decl.data.passages.RoleFaceType.FACE2 -> RoleFaceType.FACE2
                ru.gardetra.sbis.document.decl.data.passages.RoleFaceType.FACE3 -> RoleFaceType.FACE3
                ru.gardetra.sbis.document.decl.data.passages.RoleFaceType.EXECUTOR -> RoleFaceType.EXECUTOR
                ru.gardetra.sbis.document.decl.data.passages.RoleFaceType.APPLIED_METHOD -> RoleFaceType.APPLIED_METHOD
                ru.gardetra.sbis.document.decl.data.passages.RoleFaceType.NONE -> RoleFaceType.NONE
            }
        }
    }
}
