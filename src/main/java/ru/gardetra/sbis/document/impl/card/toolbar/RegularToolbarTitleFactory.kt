/*
 * Builds a group-person toolbar title from a Task's header faces. The faces' names form the title,
 * and faces with a url become title view items. The subtitle depends on how many faces there are.
 * The private extension turns one face into items, and create collects them for every header face
 * while it picks the title text and subtitle.
 */
package ru.gardetra.sbis.document.impl.card.toolbar

import android.content.res.Resources
import ru.gardetra.sbis.design.profile_decl.person.CompanyData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.titleview.TitleViewItem
import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.data.faces.FaceType
import ru.gardetra.sbis.document.impl.R
import ru.gardetra.sbis.document.impl.utils.formatFaceName

internal class RegularToolbarTitleFactory(
    private val departmentHeadSubtitleString: String
) : DocumentToolbarTitleFactory {

    /**
     * Reads the department-head prefix from resources once, at construction.
     */
    constructor(resources: Resources) : this(
        resources.getString(R.string.document_impl_toolbar_subtitle_department_head)
    )

    /**
     * A null url yields no item, and a department gets one person item for each of its department
     * faces that has a url. The when has no else, so a new FaceType value needs its own branch
     * here.
     */
    private fun Face.toTitleViewItemList(): List<TitleViewItem> = when (type) {
        FaceType.PRIVATE_FACE,
        FaceType.DEAL_FACE -> url?.let { listOf(TitleViewItem(PersonData(uuid, it))) } ?: emptyList()
        FaceType.DEPARTMENT -> {
            mutableListOf<TitleViewItem>().also { list ->
                departmentFaces.mapNotNullTo(list) { face ->
                    face.url?.let { TitleViewItem(PersonData(face.uuid, it)) }
                }
            }
        }
        FaceType.CONTRACTOR -> url?.let { listOf(TitleViewItem(CompanyData(uuid, it))) } ?: emptyList()
    }

    override fun create(data: Task): ToolbarTitle {
        val headerFaces = data.headerFaces
        val titleViewItemList = mutableListOf<TitleViewItem>()
        var title = ""
        val subtitle = when {
            // No faces: empty title, empty text subtitle and no items.
            headerFaces.isEmpty() -> ToolbarTitle.Subtitle.Text(title)
            headerFaces.size == 1 -> {
                // One face: a private face shows its department, a department shows the prefix
                // plus its first head's full name, and other types show nothing. Any null here
                // ends up as an empty string.
                headerFaces.component1().let {
                    title = it.formatFaceName(PersonNameTemplate.SURNAME_NAME)
                    val subtitleText = when (it.type) {
                        FaceType.PRIVATE_FACE -> it.department
                        FaceType.DEPARTMENT -> it.headFace.firstOrNull()?.let { headFace ->
                            "$departmentHeadSubtitleString ${headFace.fullName}"
                        }
                        else -> ""
                    } ?: ""
                    titleViewItemList.addAll(it.toTitleViewItemList())
                    ToolbarTitle.Subtitle.Text(subtitleText)
                }
            }
            else -> {
                // Several faces: names are joined with the default ", " separator. For example,
                // three faces give "A, B, C" and ExecutorsCount(3).
                title = headerFaces.joinToString {
                    it.formatFaceName(PersonNameTemplate.SURNAME_NAME)
                }
                headerFaces.forEach { faces ->
                    titleViewItemList.addAll(faces.toTitleViewItemList())
                }
                ToolbarTitle.Subtitle.ExecutorsCount(headerFaces.size)
            }
        }

        return ToolbarTitle.GroupPerson(titleViewItemList, title, subtitle)
    }

}
