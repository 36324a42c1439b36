/*
 * Base for factories that turn a document's data into list items for the document card. There are
 * two create overloads: one takes main-details arguments on the main thread, the other takes
 * loaded task data on a worker thread. Both first ask the subclass for a typed header and then ask
 * it to expand that header into items, so a subclass implements the same two abstract steps for
 * either source. Subclasses also get addCommentOnPassageItem, a list extension that appends a
 * comment item with the author's avatar data.
 */
package ru.gardetra.sbis.document.impl.card.factory

import android.text.SpannableString
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import ru.gardetra.sbis.design.profile_decl.person.CompanyData
import ru.gardetra.sbis.design.profile_decl.person.DepartmentData
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.TaskCommentData
import ru.gardetra.sbis.document.decl.data.faces.FaceType
import ru.gardetra.sbis.document.impl.card.items.DocumentItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter

/**
 * Factory for creating [Item]s. Creates different details.
 *
 * @param DA specific [DataArgs] to create detail
 * @param MA specific [MainDetailsArgs] to create detail
 * @param H specific [DetailHeader] for this factory
 */
internal abstract class DetailFactory<DA : DetailFactory.DataArgs, MA : DetailFactory.MainDetailsArgs, H : DetailHeader>(
    val richTextJsonMlConverter: JsonRichTextConverter
) {

    /**
     * Add comment item for displaying on first screen of document info.
     */
    fun MutableList<Item<*, *>>.addCommentOnPassageItem(
        commentOnPassage: String,
        commentData: TaskCommentData?
    ) {
        // When commentData or its face is missing, the avatar data becomes null and the author
        // becomes an empty string, but the comment itself can still be added.
        val face = commentData?.face
        // Avatar data depends on the face type. Private and deal faces become person data, with an
        // initials stub only when a decoration is present. Contractors become company data, and
        // departments carry person data for each of their member faces.
        val data: PhotoData? = when (face?.type) {
            FaceType.PRIVATE_FACE,
            FaceType.DEAL_FACE,
            -> PersonData(face.uuid, face.url, face.decoration?.let {
                InitialsStubData(it.initials, it.backgroundColorHex)
            })
            FaceType.CONTRACTOR -> CompanyData(face.uuid, face.url)
            FaceType.DEPARTMENT -> DepartmentData(face.uuid, face.departmentFaces.map {
                PersonData(it.uuid, it.url, it.decoration?.let { deco ->
                    InitialsStubData(deco.initials, deco.backgroundColorHex)
                })
            })
            null -> null
        }

        // The author is written surname first: surName A and name B give "A B".
        val commentAuthor = when (face) {
            null -> ""
            else -> "${face.surName} ${face.name}"
        }

        // An empty passage comment adds nothing, even if commentData holds rich text. Otherwise
        // the comment JSON is converted to rich text when present, with the plain comment string
        // as the fallback.
        if (commentOnPassage.isNotEmpty()) {
            add(
                DocumentItem.Comment(
                    commentData?.commentJson?.let { richTextJsonMlConverter.convert(it) }
                        ?: SpannableString(commentOnPassage),
                    commentOnPassage,
                    data,
                    commentAuthor
                ).createWrapper()
            )
        }
    }

    /**
     * Create header from main details and create all details.
     */
    @MainThread
    fun create(args: MA): List<Item<*, *>> {
        val header = createDocumentDetailHeader(args)
        return createHeader(header)
    }

    /**
     * Create header from task data and create all details.
     */
    @WorkerThread
    fun create(args: DA): List<Item<*, *>> {
        val header = createDocumentDetailHeader(args)
        return createHeader(header)
    }

    /**
     * This takes the common Args type, so a subclass decides from the runtime type whether to
     * build the header from task data or from main details.
     */
    abstract fun createDocumentDetailHeader(args: Args): H

    abstract fun createHeader(params: H): List<Item<*, *>>

    /**
     * Both argument classes are open so subclasses can add fields and still reach the matching
     * create overload.
     */
    open class DataArgs(val data: Task) : Args()
    open class MainDetailsArgs(val mainDetails: DocumentMainDetails) : Args()

    abstract class Args
}
