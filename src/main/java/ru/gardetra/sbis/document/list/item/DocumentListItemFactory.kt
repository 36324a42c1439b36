/*
 * Builds DocumentListItem view models for a task list from Task objects. create takes one of two
 * paths: when registry data is present, the icon, dates, description, phase and comment come from
 * it; otherwise they come from the document stored inside the Task. Either result then gets the
 * same finishing steps from the Task itself: important, sync and state flags, a milestones string
 * and an attachments list. Formatting and view-data creation go through one DocumentListItemHelper
 * built from the context and the numeric localizer, and the icon setters fall back to a default
 * glyph or colour when a value cannot be resolved.
 */
package ru.gardetra.sbis.document.list.item

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import java.math.RoundingMode
import ru.gardetra.sbis.attachments.ui.mapper.register.AttachmentsMapper
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.document.decl.data.DocFlowState
import ru.gardetra.sbis.document.decl.data.DocumentMarksFlags
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.TaskFoundSubstringsLocation
import ru.gardetra.sbis.document.decl.data.TaskIconFace
import ru.gardetra.sbis.document.decl.data.TaskRegistryData
import ru.gardetra.sbis.document.decl.data.TasksColor
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.data.faces.FaceType
import ru.gardetra.sbis.document.decl.data.passages.EventType
import ru.gardetra.sbis.tasks.feature.RegistryType
import timber.log.Timber

class DocumentListItemFactory(
    context: Context,
    localizeNumericUseCase: (String, Int) -> String
) {

    /**
     * One helper, created with the factory, does the formatting and view-data building for every
     * item this factory produces.
     */
    private val listItemHelper = DocumentListItemHelper(context, localizeNumericUseCase)

    /**
     * The registry-data default is read from the task, so a caller that passes null explicitly
     * forces the document path. The apply block runs after either branch, so flags, milestones and
     * attachments always come from task, even when registry data built the rest of the item.
     */
    fun create(
        task: Task,
        taskRegistryData: TaskRegistryData? = task.taskRegistryData,
        registryType: RegistryType = RegistryType.ON_ME
    ): DocumentListItem {
        return if (taskRegistryData == null) {
            convertDocumentDataToListItem(task, registryType)
        } else {
            convertTaskRegistryDataToListItem(taskRegistryData, registryType)
        }.apply {
            setFlags(task)
            milestone.set(
                listItemHelper.buildMilestonesString(
                    task.milestones.map { milestone -> milestone.title }
                )
            )
            // Files flagged necessary or dummyRequired are dropped; the rest are mapped and sized
            // to the helper's preview size.
            attachmentsList.set(
                AttachmentsMapper.toViewModelList(
                    task.document.files
                        .filter { !it.necessary && !it.dummyRequired }
                        .map { FileInfoToAttachmentMapperModel(it) },
                    listItemHelper.attachmentsPreviewSize
                )
            )
        }
    }

    /**
     * The clock shows whenever syncState is non-zero. Only CONFIRM and DECLINE set a state icon
     * and colour; any other state leaves those fields as the item already had them.
     */
    private fun DocumentListItem.setFlags(task: Task) {
        val doc = task.document.document
        isImportant.set(doc.marks.contains(DocumentMarksFlags.IMPORTANT))
        isShowClock.set(doc.syncState != 0)
        when (doc.docState) {
            DocFlowState.CONFIRM -> {
                stateIcon.set(listItemHelper.getConfirmStateIcon().toString())
                stateColor.set(listItemHelper.getConfirmStateIconColor())
            }
            DocFlowState.DECLINE -> {
                stateIcon.set(listItemHelper.getDeclineStateIcon().toString())
                stateColor.set(listItemHelper.getDeclineStateIconColor())
            }
            else -> { }
        }
    }

    /**
     * Builds the item from document data alone. The icon uses only the responsible face, and
     * listOfNotNull turns a missing face into an empty list. Unread and bell are always false on
     * this path.
     */
    private fun convertDocumentDataToListItem(
        task: Task,
        registryType: RegistryType
    ): DocumentListItem {
        return DocumentListItem(task.document.document.uuid).apply {
            setItemIcon(this, listOfNotNull(task.document.responsibleFace))

            receiptDate = task.document.document.creationDate
            formattedDate.set(listItemHelper.formatReceiptDate(task.document.document.creationDate))

            // The sum is truncated, not rounded, to two decimals: 12.349 becomes "12.34", and a
            // null sum gives an empty string. No search highlights exist on this path, so both
            // substring lists are empty.
            descriptionDelegate = listItemHelper.buildDescriptionDelegate(
                SpannableString(task.taskDescription),
                task.document.document.summ?.setScale(TWO_DIGITS_AFTER_POINT, RoundingMode.DOWN)?.toString() ?: "",
                SpannableString(task.regulationTitle),
                task.msInfo.taskBlock2,
                emptyList(),
                emptyList()
            )

            isUnread.set(false)
            // Phase colour and text come from the first active event; with no active events the
            // colour is BLACK and the text stays null.
            phaseColor.set(task.document.activeEvents.firstOrNull()?.phase?.color ?: TasksColor.BLACK)
            phase.set(task.document.activeEvents.firstOrNull()?.event?.localizedDescription?.let { phase ->
                listItemHelper.prepareTextForLolipopDevices(phase)
            })

            formattedTerm.set(listItemHelper.formatDeadline(task.document.document.term, registryType))
            termColor.set(listItemHelper.termColor(task.document.document.term))

            isShowBell.set(false)

            // The second argument tells the helper whether the passage comment is marked red.
            val (photoViewData, commentText) = listItemHelper.createCommentData(
                task.commentOnPassage,
                task.commentOnPassage.commentColor == TasksColor.RED
            )
            commentAuthorPhotoData.set(photoViewData)
            comment.set(commentText)
        }
    }

    /**
     * Builds the item from registry data. Found substrings are grouped by where they matched, and
     * those groups are used below to highlight the description text.
     */
    private fun convertTaskRegistryDataToListItem(
        data: TaskRegistryData,
        registryType: RegistryType
    ): DocumentListItem {
        val substrings = data.foundSubstringsToMap()
        return DocumentListItem(data.registryEntryUuid).apply {
            val description: String
            val regulation: String
            val accentFaceIcon = data.accentFaceIcon
            // With no accent icon, the accent faces form a collage, and the item shows both the
            // task description and the regulation title. With an icon and a non-empty regulation
            // title, that title becomes the icon caption and the description slot is blanked.
            // Otherwise the task description is the caption and both text slots are empty, so no
            // text appears twice.
            when {
                accentFaceIcon == null -> {
                    description = data.regulationTitle
                    regulation = data.taskDescription
                    setItemIcon(this, data.accentFaces)
                }
                data.regulationTitle.isNotEmpty() -> {
                    description = ""
                    regulation = data.taskDescription
                    setItemIcon(this, accentFaceIcon, data.regulationTitle)
                }
                else -> {
                    description = ""
                    regulation = ""
                    setItemIcon(this, accentFaceIcon, data.taskDescription)
                }
            }

            receiptDate = data.receiptDateTime
            formattedDate.set(listItemHelper.formatReceiptDate(data.receiptDateTime))

            // Highlight lists default to empty when the search found nothing in that location.
            descriptionDelegate = listItemHelper.buildDescriptionDelegate(
                SpannableString(regulation),
                data.docSum,
                SpannableString(description),
                data.taskBlock2,
                substrings[TaskFoundSubstringsLocation.REGULATIONS_NAME] ?: listOf(),
                substrings[TaskFoundSubstringsLocation.DESCRIPTION] ?: listOf()
            )

            isUnread.set(data.isUnread)
            // In the closed-events browser the phase is always black and shows the passage title.
            // Otherwise it shows the accent event's colour, BLUE when absent, and its localized
            // description. A missing event gives empty text.
            phaseColor.set(
                if (data.isClosedEventsBrowser) {
                    TasksColor.BLACK
                } else {
                    data.accentEvent?.phase?.color ?: TasksColor.BLUE
                }
            )
            val content = when {
                data.isClosedEventsBrowser -> data.accentEvent?.passage?.title ?: ""
                else -> data.accentEvent?.event?.localizedDescription ?: ""
            }
            phase.set(listItemHelper.prepareTextForLolipopDevices(content))


            formattedTerm.set(listItemHelper.formatDeadline(data.deadline, registryType))
            termColor.set(listItemHelper.termColor(data.deadline))

            // The bell is shown only when the reminder event's type is REMINDER, so a null
            // reminder gives false.
            isShowBell.set(data.reminderEvent?.event?.type == EventType.REMINDER)

            val (photoViewData, commentText) = listItemHelper.createCommentData(
                data.commentOnPassage,
                data.commentOnPassage.commentColor == TasksColor.RED
            )
            commentAuthorPhotoData.set(photoViewData)
            comment.set(commentText)
        }
    }

    /**
     * errorMessage is a format string whose %s receives the bad colour before it is logged. Both
     * exception types that a bad colour string can raise are caught.
     */
    private fun parseColor(colorString: String, errorMessage: String): Int {
        // При пустом или некорректном цвете возвращаем Color.TRANSPARENT.
        return try {
            Color.parseColor(colorString)
        } catch (e: IllegalArgumentException) {
            Timber.w(e, String.format(errorMessage, colorString))
            Color.TRANSPARENT
        } catch (e: StringIndexOutOfBoundsException) {
            Timber.w(e, String.format(errorMessage, colorString))
            Color.TRANSPARENT
        }
    }

    /**
     * When any department face is present, only the first department is drawn. For example,
     * [person, dept A, dept B] gives a collage of dept A alone. Otherwise every face is drawn, and
     * each face type gets its own view data.
     */
    private fun setItemIcon(item: DocumentListItem, listOfFaces: List<Face>) {
        val departmentsFaces = listOfFaces.filter { face -> face.type == FaceType.DEPARTMENT }
        val faces = if (departmentsFaces.isNotEmpty()) {
            departmentsFaces.take(1)
        } else {
            listOfFaces
        }
        item.itemIcon.set(DocumentListItemIcon.Collage(faces.map { face ->
            when (face.type) {
                FaceType.DEAL_FACE, FaceType.PRIVATE_FACE -> listItemHelper.createPersonViewData(
                    face.uuid,
                    face.photoId,
                    face.decoration?.let { decoration ->
                        InitialsStubData(decoration.initials, decoration.backgroundColorHex)
                    }
                )
                FaceType.CONTRACTOR -> listItemHelper.createContractorViewData(face.uuid, face.photoId)
                FaceType.DEPARTMENT -> listItemHelper.createDepartmentViewData(
                    face.uuid,
                    face.departmentFaces.map { departmentFace ->
                        listItemHelper.createPersonViewData(
                            departmentFace.uuid,
                            departmentFace.photoId,
                            departmentFace.decoration?.let { decoration ->
                                InitialsStubData(decoration.initials, decoration.backgroundColorHex)
                            }
                        )
                    }
                )
            }
        }))
        // The caption uses the unfiltered list. In the example above it names the person as
        // "surname name" and passes a count of 3, even though only the department is drawn.
        item.itemIconDescription.set(
            listItemHelper.buildExecutorsNames(
                listOfFaces.firstOrNull()?.let { face ->
                    if (face.type == FaceType.PRIVATE_FACE) {
                        "${face.surName} ${face.name}"
                    } else {
                        face.shortName ?: ""
                    }
                } ?: "",
                listOfFaces.size
            )
        )
    }

    /**
     * Builds a glyph icon. The icon name gets the "smi_" prefix, and an unknown name falls back to
     * the smi_Doc22 glyph. A non-empty colour is parsed; an empty one uses the style as a theme
     * attribute. The background always goes through parseColor to become the border colour.
     * iconName becomes the caption.
     */
    private fun setItemIcon(item: DocumentListItem, iconFace: TaskIconFace, iconName: String) {
        val icon = iconFace.icon
        val iconColor = iconFace.color
        val iconStyle = iconFace.style
        val backgroundColor = iconFace.background
        item.itemIcon.set(
            DocumentListItemIcon.Text(
                textIcon = try {
                    SbisMobileIcon().getIcon("smi_$icon").character
                } catch (e: IllegalArgumentException) {
                    Timber.w(e, "Couldn't find icon for $icon")
                    SbisMobileIcon.Icon.smi_Doc22.character
                },
                textColor = if (iconColor.isNotEmpty()) {
                    DocumentListItemIcon.Text.Color.Value(
                        parseColor(iconColor, "Couldn't find icon color for %s")
                    )
                } else {
                    DocumentListItemIcon.Text.Color.Attribute(iconStyle)
                },
                borderColor = parseColor(backgroundColor, "Couldn't find icon background color for %s")
            )
        )
        item.itemIconDescription.set(SpannableString(iconName))
    }

    companion object {
        /**
         * Decimal scale applied to document sums in the document path.
         */
        private const val TWO_DIGITS_AFTER_POINT = 2
    }
}
