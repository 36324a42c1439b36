/*
 * Builds the display state of one executor row from a Face once, at construction, as observable
 * fields for data binding. Private faces show a photo built at the given pixel size, and every
 * other face type shows a folder instead. The subtitle depends on the face type. release clears
 * the click action and the photo list.
 */
package ru.gardetra.sbis.document.impl.ui.document.executorList

import androidx.annotation.Px
import androidx.databinding.ObservableField
import java.util.UUID
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.data.faces.FaceType
import ru.gardetra.sbis.document.faces.toPhotoData

/**
 * ViewModel исполнителя в списке.
 */
internal class DocumentExecutorItemViewModel(
        @Px photoSize: Int,
        face: Face
) {

    /** @SelfDocumented */
    val id: UUID? = face.uuid

    /** @SelfDocumented */
    var actionOnExecutorClick = ObservableField<() -> Unit>({})

    /** @SelfDocumented */
    val photoData = ObservableField<List<PhotoData>>(emptyList())

    /** @SelfDocumented */
    val isPhotoVisible = ObservableField(false)

    /** @SelfDocumented */
    val isFolderVisible = ObservableField(false)

    /** @SelfDocumented */
    val title = ObservableField("")

    /** @SelfDocumented */
    val subtitle = ObservableField("")

    init {
        isPhotoVisible.set(face.type == FaceType.PRIVATE_FACE)
        isFolderVisible.set(face.type != FaceType.PRIVATE_FACE)

        if (face.type == FaceType.PRIVATE_FACE) {
            // Only private faces get photo data, so every other type keeps the empty list.
            photoData.set(listOf(face.toPhotoData(photoSize)))
        }

        title.set(face.fullName)

        // The subtitle is chosen by face type.
        subtitle.set(when (face.type) {
            // A department with 3 faces gets "(3)", and an empty one gets no subtitle.
            FaceType.DEPARTMENT -> {
                if (face.departmentFaces.isNotEmpty())
                    "(${face.departmentFaces.size})"
                else
                    ""
            }
            FaceType.DEAL_FACE,
            FaceType.PRIVATE_FACE -> {
                // A missing department gives an empty subtitle.
                face.department ?: ""
            }
            FaceType.CONTRACTOR -> ""
        })
    }

    /** @SelfDocumented */
    fun release() {
        // After release a click does nothing and no photo is held, while the title, subtitle and
        // visibility flags keep their values.
        actionOnExecutorClick.set {}
        photoData.set(emptyList())
    }
}
