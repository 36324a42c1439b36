/*
 * Builds the flat row list for the attachment details screen from an AttachmentDetails. Signature
 * rows come first, then a "more signatures" marker, a date/size row, and, for AttachmentEdoModel
 * only, an actions row, a redactions section and an access rights section. Each action is offered
 * only if the model's allowedActionsTypes permits it and the needed optional dependency
 * (conversationProvider, attachmentsSigningProvider, args factories or services) is present.
 * Actions applied through args decide visibility with their own predicate. The interactor calls
 * this as an Rx Function inside map.
 */
package ru.gardetra.sbis.attachments.details.data

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import io.reactivex.functions.Function
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentActionVM
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsActionsVM
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsDateSizeVM
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsMoreSignaturesVM
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsSection
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsSectionType
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsVM
import ru.gardetra.sbis.attachments.models.AttachmentEdoModel
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.property.AttachmentSizeModel
import ru.gardetra.sbis.attachments.models.property.isValidSize
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.cache.CacheTypeUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.design.SbisMobileIcon.Icon
import javax.inject.Inject

/**
 * Маппер для построения view модели на отображение экрана деталей по переданным данным
 *
 */
internal class AttachmentDetailsVMMapper @Inject constructor(
    private val context: Context,
    private val conversationProvider: ConversationProvider?,
    private val attachmentsSigningProvider: AttachmentsSigningProvider?,
    private val args: AttachmentDetailsArgs,
) : Function<AttachmentDetails, AttachmentDetailsVM> {

    /**
     * Returns null when isVisible rejects the model, and addNotNull then drops the action. By
     * default an action is visible only if actionId is in the model's allowedActionsTypes. The
     * title string is resolved from resources each time the list is built.
     */
    private fun actionVM(
        model: AttachmentEdoModel,
        actionId: Any?,
        icon: Icon,
        @StringRes titleRes: Int,
        @AttrRes iconColorRes: Int = ru.gardetra.sbis.design.R.attr.iconColor,
        isSingleLine: Boolean = true,
        isVisible: (AttachmentEdoModel) -> Boolean = { it.allowedActionsTypes.contains(actionId) }
    ): AttachmentActionVM? = if (isVisible(model)) AttachmentActionVM(
        id = actionId,
        icon = icon,
        title = context.getString(titleRes),
        colorAttrId = iconColorRes,
        isSingleLine = isSingleLine
    ) else null

    /**
     * The order of the adds fixes the order of the actions. For example, if only SHARE and DELETE
     * are allowed and args.deleteService is set, the result is [share, delete].
     */
    private fun actionVMs(model: AttachmentEdoModel): List<AttachmentActionVM> {
        val list: MutableList<AttachmentActionVM> = ArrayList()
        list.addNotNull(
            actionVM(model, AttachmentActionType.SHARE, Icon.smi_share, R.string.attachments_share)
        )
        list.addNotNull(
            actionVM(model, AttachmentActionType.DOWNLOAD, Icon.smi_download, R.string.attachments_download)
        )
        // DISCUSS is skipped when no conversationProvider is injected, even if the model allows
        // it.
        if (conversationProvider != null) {
            list.addNotNull(
                actionVM(model, AttachmentActionType.DISCUSS, Icon.smi_message, R.string.attachments_discuss)
            )
        }
        list.addNotNull(
            actionVM(model, AttachmentActionType.OPEN, Icon.smi_OpenInAnotherApp, R.string.attachments_open)
        )
        list.addNotNull(
            actionVM(model, AttachmentActionType.RENAME, Icon.smi_navBarRename, R.string.attachments_rename)
        )
        // MOVE needs args.moveScreenIntentFactory as well as the model's permission.
        if (args.moveScreenIntentFactory != null) {
            list.addNotNull(
                actionVM(model, AttachmentActionType.MOVE, Icon.smi_moveToFolder, R.string.attachments_move)
            )
        }
        // SIGN needs an injected attachmentsSigningProvider as well as the model's permission.
        if (attachmentsSigningProvider != null) {
            list.addNotNull(
                actionVM(model, AttachmentActionType.SIGN, Icon.smi_sign, R.string.attachments_sign)
            )
        }
        list.addNotNull(
            actionVM(model, AttachmentActionType.VIEW_LINK, Icon.smi_link, R.string.attachments_link_label)
        )
        // Only this built-in action passes isSingleLine = false, so its title is not confined to
        // one line.
        list.addNotNull(
            actionVM(model, AttachmentActionType.DOWNLOAD_PDF_WITH_STAMP, Icon.smi_DownloadWithSignatures,
                R.string.attachments_download_pdf_with_stamp, isSingleLine = false)
        )

        // DELETE needs args.deleteService and is the only built-in action drawn with
        // dangerIconColor.
        if (args.deleteService != null) {
            list.addNotNull(
                actionVM(model, AttachmentActionType.DELETE, Icon.smi_delete, R.string.attachments_delete,
                    ru.gardetra.sbis.design.R.attr.dangerIconColor)
            )
        }

        // Applied actions are appended after all built-in ones, in the order of
        // args.appliedActions. They go through the overload that uses each action's own isVisible.
        for (action: AttachmentDetailsAppliedAction in args.appliedActions) {
            list.addNotNull(actionVM(model, action))
        }

        return list
    }

    /**
     * Silently ignores null, which is how hidden actions and empty rows are left out of every list
     * built here.
     */
    private fun <T> MutableList<T>.addNotNull(obj: T?) {
        if (obj == null) {
            return
        }
        add(obj)
    }

    /**
     * Returns null when no action survives, so no empty actions row is added.
     */
    private fun detailsActionsVM(model: AttachmentEdoModel): AttachmentDetailsActionsVM? {
        val actions = actionVMs(model)
        return if ( actions.isEmpty()) {
            null
        } else {
            AttachmentDetailsActionsVM(4, model, actions)
        }
    }

    /**
     * Keeps the row if either the date or the size is non-empty. For example, a non-EDO model with
     * a valid size gives an empty date and a formatted size.
     */
    private fun detailsDateSizeVM(model: AttachmentModel): AttachmentDetailsDateSizeVM? {
        val modifyDate = formattedModifyDate(model)
        val size = formattedSize(model)
        return if (modifyDate.isNotEmpty() || size.isNotEmpty()) {
            AttachmentDetailsDateSizeVM(3, modifyDate, size)
        } else {
            null
        }
    }

    /**
     * Only AttachmentEdoModel has a modifyDate. Other models, or a null date, yield "", which
     * detailsDateSizeVM reads as "no date".
     */
    private fun formattedModifyDate(model: AttachmentModel): String {
        val edoModel = model as? AttachmentEdoModel ?: return ""
        val modifyDate = edoModel.modifyDate?.let {
            DateFormatUtils.formatDateOrTimeWithTodayOnlyTime(
                it,
                DateFormatTemplate.STANDARD_DAY_MONTH_TIME,
                DateFormatTemplate.STANDARD_DAY_MONTH_YEAR
            )
        }
        return modifyDate ?: ""
    }

    private fun formattedSize(model: AttachmentModel): String {
        val sizeModel = model as? AttachmentSizeModel ?: return ""
        // A folder of size 0 and any size that fails isValidSize both produce "". An empty folder
        // shows no size, while a file with a valid size is formatted with a dot separator.
        val isEmptyFolder = model.type == FileUtil.FileType.FOLDER && sizeModel.size == 0L
        val sizeNotAvailable = isEmptyFolder || !sizeModel.isValidSize()
        return if (sizeNotAvailable) {
            ""
        } else {
            CacheTypeUtils.prettySizeValueDotSeparator(context, sizeModel.size)
        }
    }

    /**
     * Added only when VIEW_REDACTIONS is allowed, and it carries the model's redactionsCount.
     */
    private fun redactionsSection(model: AttachmentEdoModel): AttachmentDetailsSection? =
        if (model.allowedActionsTypes.contains(AttachmentActionType.VIEW_REDACTIONS)) {
            AttachmentDetailsSection(
                5,
                AttachmentDetailsSectionType.REDACTION,
                context.getString(R.string.attachments_redactions_title),
                model.redactionsCount
            )
        } else {
            null
        }

    /**
     * Added only when VIEW_ACCESS_RIGHTS is allowed. Its count is always passed as 0.
     */
    private fun accessRightsSection(model: AttachmentEdoModel): AttachmentDetailsSection? =
        if (model.allowedActionsTypes.contains(AttachmentActionType.VIEW_ACCESS_RIGHTS)) {
            AttachmentDetailsSection(
                5,
                AttachmentDetailsSectionType.ACCESS_RIGHTS,
                context.getString(R.string.attachments_access_rights_title),
                0
            )
        } else {
            null
        }

    /**
     * @param details Модель, содержащая данные для отображения детального экрана.
     * @return Готовая модель для отображения детального экрана.
     */
    override fun apply(details: AttachmentDetails): AttachmentDetailsVM {
        // Rows go in a fixed order: signatures, the more marker, date/size, then the EDO-only
        // rows.
        val list: MutableList<Any> = ArrayList()
        val signatures = details.signatureListResult
        // A null result or an empty dataList adds no signature rows, and also no more marker, even
        // if hasMore would be true.
        if (signatures != null && signatures.dataList.isNotEmpty()) {
            list.addAll(signatures.dataList)
            // The single AttachmentDetailsMoreSignaturesVM object follows the signature rows when
            // the page reports more data.
            if (signatures.hasMore()) {
                list.add(AttachmentDetailsMoreSignaturesVM)
            }
        }
        list.addNotNull(detailsDateSizeVM(details.attachmentModel))
        // Non-EDO models get no actions, redactions or access rights rows. Their date part is
        // always empty, so at most a size row follows the signatures.
        if (details.attachmentModel is AttachmentEdoModel) {
            list.addNotNull(detailsActionsVM(details.attachmentModel))
            list.addNotNull(redactionsSection(details.attachmentModel))
            list.addNotNull(accessRightsSection(details.attachmentModel))
        }
        return AttachmentDetailsVM(details.attachmentModel, list)
    }

    /**
     * Adapts an applied action to the generic builder. action.id becomes the action id, and the
     * lambda replaces the default allowedActionsTypes check with action.isVisible.
     */
    private fun actionVM(model: AttachmentEdoModel, action: AttachmentDetailsAppliedAction): AttachmentActionVM? {
        return actionVM(
            model, action.id, action.icon, action.titleRes, action.iconColorRes, action.isSingleLine,
            { action.isVisible(it) }
        )
    }
}
