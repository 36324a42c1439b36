/*
 * Maps a JSON notification model into a handling notification view model on top of the pool-based
 * mapper. The base mapper fills the common fields. This class then adds the texts and the rating
 * icon, and hands attachments to the injected attachment mapper, which also receives the pool
 * list. Last, it builds a click action that opens the notification's web URL in the document
 * viewer, but only when such a URL is set.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.handling

import android.content.Context

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.mapper.notification.PoolNotificationMapper
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.handling.HandlingNotificationVM

/** Маппер для создания [HandlingNotificationVM]. */
class HandlingNotificationVMMapper(
    context: Context,
    type: NotificationSyncType,
    isFullFormat: Boolean,
    private val docWebViewerFeature: DocWebViewerFeature,
    private val attachmentMapper: NotificationAttachmentMapper<AttachmentManagerHolder>
) : PoolNotificationMapper<HandlingNotificationVM>(context, type, isFullFormat) {

    /**
     * Forwards the pool list unchanged to the attachment mapper.
     */
    override fun preparePool(list: List<UniversalBindingItem>) {
        attachmentMapper.preparePool(list)
    }

    override fun createBlank(name: String): HandlingNotificationVM =
        HandlingNotificationVM(name)

    override fun getHeaderTitle(model: JsonViewModel, vm: HandlingNotificationVM): CharSequence? =
        model.getAsString("title")

    override fun mapViewModel(vm: HandlingNotificationVM, model: JsonViewModel) {
        // Common fields come first; the fields below rely on nothing but the model.
        super.mapViewModel(vm, model)
        vm.mainText = model.getAsStringNonEmpty("mainText")
        vm.usersMessage = model.getAsStringNonEmpty("usersMessage")
        // Goes through the shared base-mapper helper using the "ratingIconUrl" key.
        vm.ratingIconUrl = BaseNotificationVMMapper.getLogoImageUrl(mContext, model, "ratingIconUrl")
        attachmentMapper.mapAttachments(vm, model)
        // Built last, so it reads vm.webUrl after every earlier step has had the chance to set it.
        vm.clickAction = generateClickAction(vm)
    }

    /** Сгенерировать действие по клику на уведомление. */
    private fun generateClickAction(vm: HandlingNotificationVM): Runnable? {
        // Returns null when webUrl is null. Otherwise the URL is captured now, so a later change
        // to vm.webUrl does not affect the action.
        return vm.webUrl?.let { url ->
            Runnable {
                // The second argument is passed as null; the call opens the captured URL.
                docWebViewerFeature.showDocumentLink(mContext, null, url)
            }
        }
    }
}
