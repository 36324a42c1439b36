/*
 * Converts a filter's default image to a face decoration and back, carrying a text and a
 * background color hex string.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.faces.FaceDecoration
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.FilterDefaultImage

class FilterDefaultImageMapper : BaseMapper<FilterDefaultImage, FaceDecoration>() {
    override fun map(image: FilterDefaultImage): FaceDecoration =
        FaceDecoration(image.title, image.backgroundColorHex)

    class ToController : BaseMapper<FaceDecoration, FilterDefaultImage>() {
        // Reads the decoration's initials back into the image title, while map above passes the
        // title as the decoration's first argument.
        override fun map(decoration: FaceDecoration) =
            FilterDefaultImage(decoration.initials, decoration.backgroundColorHex)
    }
}
