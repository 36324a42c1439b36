/*
 * Hosts the attachment list viewer as a single-fragment activity with swipe-back and
 * fade-in/fade-out behaviours, and its companion builds the intents that open it. A local folder
 * entity goes to the disk module's folder viewer when the DI component supplies a disk intent
 * factory, and falls back to this activity otherwise. Every other entity opens this activity, with
 * the viewer config stored as an extra.
 */
package ru.gardetra.sbis.attachments.attachment_list.viewer

import android.app.Activity
import android.content.Context
import android.content.Intent

import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewerConfig
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentConfig
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewerIntentFactory
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListEntity
import ru.gardetra.sbis.base_components.activity.AloneFragmentEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.fadeInFadeOutBehaviour
import ru.gardetra.sbis.base_components.activity.content.AloneFragmentContentFactory
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.disk.decl.DiskArgs

/**
 * Экран просмотра списка вложений.
 *
 * Альтернативные инструкции запуска находятся в [AttachmentListViewerIntentFactory].
 */
class AttachmentListViewerActivity : AloneFragmentEntryPointActivity<AttachmentListViewerActivity>(
    AloneFragmentContentFactory(AttachmentListViewerContent),
    DefaultSwipeBackBehaviour(),
    fadeInFadeOutBehaviour()
), SwipeBackAware {

    override val strategy: SwipeBackAware.Strategy = SwipeBackAware.Strategy.ENABLED

    companion object : AttachmentListViewerIntentFactory {

        /**
         * Extra key under which defaultIntent stores the viewer config.
         */
        internal const val CONFIG_ARG_KEY = "AttachmentListViewerActivity.CONFIG"

        private fun defaultIntent(context: Context, config: AttachmentListViewerConfig): Intent {
            return Intent(context, AttachmentListViewerActivity::class.java)
                .apply {
                    // Starting an activity from a non-activity context, such as the application
                    // context, requires FLAG_ACTIVITY_NEW_TASK.
                    if (context !is Activity) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    putExtra(CONFIG_ARG_KEY, config)
                }
        }

        /**
         * Returns null when no disk intent factory is available. The entity id becomes the folder
         * id. The catalog id is taken only from a LocalFolder entity, which is the only case in
         * which newAttachmentListViewerIntent calls this.
         */
        private fun diskIntent(context: Context, config: AttachmentListViewerConfig): Intent? {
            return AttachmentsPlugin.diComponent.diskActivityIntentFactory()?.createDiskActivityIntent(
                context,
                DiskArgs.FolderViewer(
                    name = config.listConfig.initialParams.entity.name,
                    folderId = config.listConfig.initialParams.entityId,
                    catalogId = (config.listConfig.initialParams.entity as? DefAttachmentListEntity.LocalFolder)?.catalogId
                )
            )
        }

        override fun newAttachmentListViewerIntent(context: Context, config: DefAttachmentListComponentConfig): Intent =
            newAttachmentListViewerIntent(context, AttachmentListViewerConfig(config))

        fun newAttachmentListViewerIntent(context: Context, config: AttachmentListViewerConfig): Intent {
            // For example, a LocalFolder entity with no disk factory makes diskIntent return null,
            // so the default intent for this activity is used.
            return if (config.listConfig.initialParams.entity is DefAttachmentListEntity.LocalFolder) {
                diskIntent(context, config) ?: defaultIntent(context, config)
            } else {
                defaultIntent(context, config)
            }
        }

    }

}
