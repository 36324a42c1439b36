package ru.gardetra.sbis.videocall.contract

import android.content.Context
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Действие по нажатию на ссылку видеозвонка: запускает звонок по ссылке из превью.
 * @see ru.gardetra.sbis.videocall.contract.VideoCallFeatureImpl.linkOpenHandler
 */
internal class LinkOpenPreviewAction(
    private val impl: VideoCallFeatureImpl,
) : (LinkPreview, Context) -> Unit {
    override fun invoke(linkPreview: LinkPreview, context: Context) {
        // href is preferred; fullUrl is used only when href is blank.
        val href =
            if (linkPreview.href.isNotBlank()) linkPreview.href else linkPreview.fullUrl
        // When both are blank, nothing is started and no popup is shown.
        if (href.isNotBlank()) {
            impl.performOutgoingCall(context, href)
        }
    }
}
