/*
 * Copies a face's initials and background colour hex string between the generated
 * DocFaceDecoration and FaceDecoration, with ToController for the reverse.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docface.generated.DocFaceDecoration
import ru.gardetra.sbis.document.decl.data.faces.FaceDecoration

internal class FaceDecorationMapper : BaseMapper<DocFaceDecoration, FaceDecoration>() {

    override fun map(it: DocFaceDecoration): FaceDecoration {
        return FaceDecoration(
            initials = it.initials,
            backgroundColorHex = it.backgroundColorHex
        )
    }

    internal class ToController : BaseMapper<FaceDecoration, DocFaceDecoration>() {

        override fun map(it: FaceDecoration): DocFaceDecoration {
            // Positional arguments: initials first, colour second, in the same order the forward
            // map names them.
            return DocFaceDecoration(it.initials, it.backgroundColorHex)
        }
    }
}
