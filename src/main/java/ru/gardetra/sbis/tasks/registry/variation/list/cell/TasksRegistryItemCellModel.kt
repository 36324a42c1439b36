/*
 * Holds the data for one task row in the tasks registry list and hands out view-models for each
 * cell element to the shared document cell through key lookups. The secondary constructor builds
 * the date, term, status icon, attachments, comment, active event and priority view-models from a
 * RegistryRpDocument, while the primary one takes them ready-made. Single-line text view-models
 * are derived once, at construction, from the image, subDescription and milestone values. Status
 * icons are produced later by StatusIconsProvider, which needs a Context and may reuse a drawable
 * held in the companion object.
 */
package ru.gardetra.sbis.tasks.registry.variation.list.cell

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.VisibleForTesting

import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.view_ext.drawable.ClockDrawable
import ru.gardetra.sbis.edo.doc.priority.mapper.DocPriorityVMFactory
import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityVM
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.active_event.v2.DocActiveEventAwareByRegistryRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.active_event.v2.DocActiveEventVM
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.active_event.v2.DocActiveEventVmAware
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.attachments.v2.DocAttachmentsAwareByRegistryRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.attachments.v2.DocAttachmentsVM
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.attachments.v2.DocAttachmentsVmAware
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.comment.v2.DocCommentAwareByRegistryRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.comment.v2.DocCommentVM
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.comment.v2.DocCommentVmAware
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.date.DocRegistryDateView
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.date.v2.DocDateKey
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.date.v2.DocDateVM
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.date.v2.DocDateVmAware
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.icons.factory.DocRegistryCellDefStatusIcons
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.icons.model.DocRegistryCellStatusIcon
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.icons.model.DocRegistryCellStatusIcons
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.icons.v2.DocStatusIconsVM
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.icons.v2.DocStatusIconsVmAware
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.priority.DocPriorityVmAware
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.single_line.v2.DocSingleLineKey
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.single_line.v2.DocSingleLineVM
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.single_line.v2.DocSingleLineVmAware
import ru.gardetra.sbis.mobile.docflow.generated.RegistryRpDocument
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskDescriptionFile
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskRegistryImageModel
import ru.gardetra.sbis.mobile.utils.common.generated.DocId
import ru.gardetra.sbis.mobile.utils.common.generated.StringSegment
import ru.gardetra.sbis.tasks.feature.DocumentIds
import ru.gardetra.sbis.tasks.registry.variation.TasksRegistryDocType

@SuppressLint("TensorControllerEntityLeakIssue")
data class TasksRegistryItemCellModel constructor(
    /** Идентификаторы задачи. */
    val ids: DocumentIds,
    /** Идентификатор активного события задачи. */
    val activeEventUuid: UUID?,
    /** URL задачи. */
    val url: String,
    /** Дата задачи. */
    val docDateVm: DocDateVM,
    /** Дата срока выполнения задачи. */
    val docTermVm: DocDateVM,
    /** Иконки статуса задачи. */
    override val statusIconsVm: DocStatusIconsVM,
    /** Информация о вложениях. */
    override val attachmentsVm: DocAttachmentsVM,
    /** Комментарий к задаче. */
    override val commentVm: DocCommentVM,
    /** Активное событие задачи. */
    override val activeEventVm: DocActiveEventVM,
    /** Свойство "Приоритет" задачи. */
    override val priorityVM: DocPriorityVM?,
    /** Изображение (Иконка/аватар) задачи. */
    val image: TaskRegistryImageModel,
    /** Описание задачи. */
    val description: String,
    /** Файл описания задачи. */
    val descriptionFile: TaskDescriptionFile?,
    /** Текстовые сегменты подсветки в описании задачи. */
    val descriptionHighlight: ArrayList<StringSegment>,
    /** Дополнительное описание задачи. */
    val subDescription: String,
    /** Этап задачи. */
    val milestone: String
) : DocRegistryCellModel,
    DocSingleLineVmAware, // Позволяет отдавать текстовые view-models для разных текстов в списке
    DocStatusIconsVmAware,
    DocDateVmAware,
    DocAttachmentsVmAware,
    DocCommentVmAware,
    DocActiveEventVmAware,
    DocPriorityVmAware {

    /**
     * Body properties are outside the data class equals, hashCode and copy, and are recomputed
     * from the constructor values on every construction or copy. A task icon model yields its
     * title, a faces model yields its title, and any other image yields an empty line.
     */
    private val imageDescriptionVm = DocSingleLineVM(
        when {
            // The non-null assertion relies on the matching is-check just before it; a null from
            // the getter would throw a NullPointerException while the model is being constructed.
            image.isTaskIconModel() -> image.getFieldTaskIconModel()!!.title
            image.isFacesModel() -> image.getFieldFacesModel()!!.title
            else -> ""
        }
    )

    /**
     * Wrapped once here, so every lookup for the sub-description returns this same instance.
     */
    private val subDescriptionVm = DocSingleLineVM(subDescription)

    /**
     * Unlike the other single lines, the milestone carries the labelTextColor theme attribute.
     */
    private val milestoneVm = DocSingleLineVM(milestone, R.attr.labelTextColor)

    /**
     * When clockDrawable is set, it replaces the clock icon that StatusIconsProvider otherwise
     * creates on each call. Because it lives in the companion object, one instance is shared by
     * every cell.
     */
    companion object {
        /** Иконка для отображения в списке статусов у задач с изменениями. */
        @VisibleForTesting
        internal var clockDrawable: Drawable? = null
    }

    /** Конструктор, принимающий помимо остальных и данные сервиса по текущему документу. */
    constructor(
        docId: DocId,
        activeEventUuid: UUID?,
        url: String,
        edoData: RegistryRpDocument,
        image: TaskRegistryImageModel,
        description: String,
        descriptionFile: TaskDescriptionFile?,
        descriptionHighlight: ArrayList<StringSegment>,
        subDescription: String,
        milestone: String
    ) : this(
        DocumentIds(docId.uuid, docId.extId, docId.docType),
        activeEventUuid,
        url,
        DocDateVM(DocRegistryDateView.ViewMode.Date, edoData.date, if (edoData.isRead) R.attr.unaccentedTextColor else R.attr.primaryIconColor),
        DocDateVM(DocRegistryDateView.ViewMode.Term(TasksRegistryDocType.isInstruction(edoData.id.docId.type)), edoData.term, null),
        DocStatusIconsVM(StatusIconsProvider(edoData)),
        DocAttachmentsAwareByRegistryRpDoc(edoData).attachmentsVm,
        DocCommentAwareByRegistryRpDoc(edoData).commentVm,
        DocActiveEventAwareByRegistryRpDoc(edoData, null).activeEventVm,
        edoData.priority?.let { DocPriorityVMFactory.createPriorityVM(it) },
        image,
        description,
        descriptionFile,
        descriptionHighlight,
        subDescription,
        milestone
    )

    /** Провайдер иконок статуса в ячейке */
    data class StatusIconsProvider(
        private val edoData: RegistryRpDocument
    ) : Function1<Context, DocRegistryCellStatusIcons> {
        // Builds the icon set from the default state and importance icons for the document. The
        // third slot is a background clock only when the document has changes, otherwise it is
        // null.
        override fun invoke(context: Context) = DocRegistryCellDefStatusIcons.run {
            DocRegistryCellStatusIcons(
                state(edoData),
                important(edoData),
                if (edoData.hasChanges) {
                    // Without a preset clockDrawable, each invocation creates a new ClockDrawable,
                    // so its size and tint follow the theme of the Context passed in.
                    DocRegistryCellStatusIcon.Background(
                        clockDrawable ?: ClockDrawable(context).apply {
                            // Size comes from the iconSize_2xs theme dimension and the color from
                            // unaccentedIconColor, both resolved against that context.
                            setSize(ThemeUtil.getDimenPx(context, R.attr.iconSize_2xs))
                            setColor(ThemeUtil.getThemeColorInt(context, R.attr.unaccentedIconColor))
                        }
                    )
                } else null
            )
        }
    }

    /**
     * Предоставляет [DocDateVM] для заданного ключа.
     *
     * @param key ключ даты,
     *
     * @return View-model, созданная для этого ключа.
     */
    override fun dateVm(key: DocDateKey): DocDateVM {
        // Only two keys are supported: ReceiptDate maps to the document date and Term to the due
        // date. Any other key throws IllegalArgumentException naming the key's class, so asking
        // this model for another date element fails at the moment of the lookup.
        return when (key) {
            // When built by the secondary constructor, this date is colored with
            // unaccentedTextColor for a read task and primaryIconColor for an unread one.
            ReceiptDate -> docDateVm
            // When built by the secondary constructor, the term uses Term mode, with a flag
            // telling whether the document type is an instruction, and passes no color.
            Term -> docTermVm
            else -> throw IllegalArgumentException(
                "DocDateKey ${key.javaClass.canonicalName} is not supported for TasksRegistryItemCellModel"
            )
        }
    }

    /**
     * Returns one of the prebuilt single-line view-models, so repeated lookups for a key give the
     * same instance. For example, MilestoneDocSingleLineKey returns milestoneVm, which wraps
     * milestone with the label color. Unknown keys throw IllegalArgumentException carrying the
     * key's class name.
     */
    override fun singleLineVm(key: DocSingleLineKey): DocSingleLineVM {
        return when (key) {
            ImageDescriptionDocSingleLineKey -> imageDescriptionVm
            SubDescriptionDocSingleLineKey -> subDescriptionVm
            MilestoneDocSingleLineKey -> milestoneVm
            else -> throw IllegalArgumentException(
                "DocSingleLineKey ${key.javaClass.canonicalName} " + "is not supported for TasksRegistryItemCellModel"
            )
        }
    }
}
