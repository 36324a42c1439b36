/*
 * Shared mapping for state-letter notifications, built on the pool-based mapper and parameterised
 * by the concrete view model type. preparePool passes the item list to the optional attachment
 * mapper. mapViewModel fills the sender header, either a reporting icon or the sender logo, text,
 * details and then attachments.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.stateletter

import android.content.Context

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.data.mapper.notification.PoolNotificationMapper
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper
import ru.gardetra.sbis.notification.data.mapper.notification.report.parseIconCaption
import ru.gardetra.sbis.notification.data.mapper.notification.report.parseIconColor
import ru.gardetra.sbis.notification.data.mapper.notification.report.parseReportingIconModel
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.stateletter.BaseStateLetterNotificationVM

abstract class BaseStateLetterNotificationVMMapper<T : BaseStateLetterNotificationVM>(
    context: Context,
    type: NotificationSyncType,
    isEnabled: Boolean,
    private val attachmentMapper: NotificationAttachmentMapper<AttachmentManagerHolder>?
) : PoolNotificationMapper<T>(context, type, isEnabled) {

    /**
     * Does nothing when no attachment mapper was given.
     */
    override fun preparePool(list: List<UniversalBindingItem>) {
        attachmentMapper?.preparePool(list)
    }

    override fun getHeaderTitle(model: JsonViewModel, vm: T): CharSequence? = model.getAsString("sender")

    override fun mapViewModel(vm: T, model: JsonViewModel) {
        super.mapViewModel(vm, model)
        parseReportingIconModel(model)?.let { icon ->
            val iconCaption = parseIconCaption(icon)
            val iconColor = parseIconColor(icon)
            // The reporting icon is applied only when both its caption and its color parse; a
            // half-parsed icon is dropped entirely.
            if (iconCaption != null && iconColor != null) {
                vm.icon = iconCaption
                vm.iconColor = iconColor
            }
        }
        // The sender logo is only a fallback for when no icon is set. For example, a model whose
        // icon has a caption but no color gets the logo instead.
        if (vm.icon == null) {
            vm.senderIconUrl = getLogoImageUrl(mContext, model, "senderIconUrl")
        }
        vm.text = model.getAsStringNonEmpty("text")
        // Details come from the singular key "detail", not "details" as in the other mappers.
        vm.details = model.getAsStringNonEmpty("detail")

        // Attachments are mapped last, after the text fields. This step is skipped when no
        // attachment mapper exists.
        attachmentMapper?.mapAttachments(vm, model)
    }
}
