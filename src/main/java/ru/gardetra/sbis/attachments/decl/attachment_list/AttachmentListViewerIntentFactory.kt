package ru.gardetra.sbis.attachments.decl.attachment_list

import android.content.Context
import android.content.Intent

import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentConfig
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * API of factory that creates intent for 'attachment-list-viewer' plugin
 */
interface AttachmentListViewerIntentFactory : Feature {

    /**
     * Creates [Intent] to open 'attachment-list-viewer' plugin for [config]
     *
     * @param context [Context] from which 'attachment-list-viewer' should be opened
     * @param config [DefAttachmentListComponentConfig] config with data for the component
     */
    fun newAttachmentListViewerIntent(context: Context, config: DefAttachmentListComponentConfig): Intent
}
