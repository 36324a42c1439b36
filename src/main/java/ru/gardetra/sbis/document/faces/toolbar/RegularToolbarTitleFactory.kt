/*
 * Builds a group-of-persons toolbar title from a list of faces, given directly or taken from a
 * task's header faces. Each face becomes a title item. The item's avatar size depends on how many
 * faces there are, its name is formatted surname first, and a lone face also gets its department.
 */
package ru.gardetra.sbis.document.faces.toolbar

import android.content.res.Resources
import androidx.annotation.Px
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.design.profile_decl.titleview.TitleViewItem
import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.faces.formatFaceName
import ru.gardetra.sbis.document.faces.toPhotoData

/**
 * Фабрика для формирования шапки экрана с отображением типа [ToolbarTitle.GroupPerson].
 *
 * Особенности:
 * 1) если участников 4 и больше, используется размер фото группы исполнителей, а количество участников сверх 4 передаётся как скрытое.
 * 2) подразделение участника показывается, только если он один
 * */
class RegularToolbarTitleFactory(
    @Px private val personPhotoSize: Int,
    @Px private val executorPhotoSize: Int
) : DocumentToolbarTitleFactory, CardDraftToolbarTitleFactory {

    constructor(resources: Resources) : this(
        personPhotoSize = resources.getDimensionPixelSize(R.dimen.design_profile_sbis_person_view_photo_medium_inverted_size),
        executorPhotoSize = resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.sbis_title_view_group_person_photo_size)
    )

    override fun create(faces: List<Face>): ToolbarTitle {
        val titleHiddenCount: Int
        val photoSize: Int
        // With fewer than 4 faces, the hidden count is 0 and personPhotoSize is used. From 4 up,
        // executorPhotoSize is used and the excess is counted as hidden; for example, 6 faces give
        // a hidden count of 2. Items still contain every face, because only the count reports the
        // excess. An empty list gives an empty item list with a hidden count of 0.
        if (faces.size < MAXIMUM_TITLE_COUNT) {
            titleHiddenCount = 0
            photoSize = personPhotoSize
        } else {
            titleHiddenCount = faces.size - MAXIMUM_TITLE_COUNT
            photoSize = executorPhotoSize
        }
        val items = faces.map { face ->
            val department = if (faces.size > 1) "" else face.department ?: ""
            TitleViewItem(
                face.toPhotoData(photoSize),
                face.formatFaceName(PersonNameTemplate.SURNAME_NAME),
                department
            )
        }
        return ToolbarTitle.GroupPerson(items, titleHiddenCount)

    }

    override fun create(task: Task): ToolbarTitle {
        return create(task.headerFaces)
    }
    private companion object {
        private const val MAXIMUM_TITLE_COUNT = 4
    }
}
