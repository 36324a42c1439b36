/*
 * Builds the observable state of one executor row from a Face: avatar or folder visibility, photo
 * data, the title and a subtitle chosen by face type. Every value sits in an ObservableField, so a
 * bound view follows later changes. The adapter's merge overwrites these fields in place when a
 * new model matches an old one. release() clears only the click action and the photos.
 */
package ru.gardetra.sbis.document.impl.executors

import androidx.databinding.ObservableField
import java.util.UUID
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.data.faces.FaceType.CONTRACTOR
import ru.gardetra.sbis.document.decl.data.faces.FaceType.DEAL_FACE
import ru.gardetra.sbis.document.decl.data.faces.FaceType.DEPARTMENT
import ru.gardetra.sbis.document.decl.data.faces.FaceType.PRIVATE_FACE
import ru.gardetra.sbis.document.impl.utils.toPhotoData

/**
 * Модель для элементов в списке [DocumentExecutorsAdapter]
 */
internal class DocumentExecutorItemViewModel(
    face: Face
) {
    /**Id [Face]. */
    val id: UUID? = face.uuid

    /** Действие по нажатию на исполнителя. */
    var actionOnExecutorClick = ObservableField<() -> Unit>({})

    /** Данные для фото. */
    val photoData = ObservableField<List<PhotoData>>(listOf())

    /** Признак видимости аватарки. */
    val isPhotoVisible = ObservableField(false)

    /** Признак видимости папки. */
    val isFolderVisible = ObservableField(false)

    /** Заголовок в ячейке. */
    val title = ObservableField("")

    /** Подзаголовок в ячейке. */
    val subtitle = ObservableField("")

    /** Сбрасывает действие по нажатию и данные для фото. */
    fun release() {
        // Replacing the action with an empty lambda drops the reference to the previously set
        // click handler.
        actionOnExecutorClick.set({})
        photoData.set(listOf())
    }

    /**
     * Only PRIVATE_FACE rows show an avatar with one PhotoData; every other type shows a folder,
     * and photoData stays empty.
     */
    init {
        isPhotoVisible.set(face.type == PRIVATE_FACE)
        isFolderVisible.set(face.type != PRIVATE_FACE)
        if (face.type == PRIVATE_FACE) {
            photoData.set(listOf(face.toPhotoData()))
        }
        title.set(face.fullName)
        // The when is an expression with no else branch, so every FaceType value needs a branch
        // here.
        val subTitle = when (face.type) {
            PRIVATE_FACE,
            DEAL_FACE -> {
                // A null department gives an empty subtitle rather than a null one.
                face.department ?: ""
            }
            CONTRACTOR -> ""
            // A DEPARTMENT with 3 departmentFaces gets "(3)"; a department with none gets "".
            DEPARTMENT -> if (face.departmentFaces.isNotEmpty()) "(${face.departmentFaces.size})" else ""
        }
        subtitle.set(subTitle)
    }
}
