/*
 * Opens the attachment at a position by asking the delegates, in the order they were passed,
 * whether they can open it. The first one that can gets the whole collection and the selected
 * item. If none can, an attachment with a uuid opens in the viewer slider. Any other attachment,
 * or a position out of range, gives false.
 */
package ru.gardetra.sbis.socnet_common.util

import android.content.Context
import ru.gardetra.sbis.info_decl.news.ui.config.SocnetAttachmentOpenerConfiguration
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import timber.log.Timber

/**
 * Реализация AttachmentOpenHelper, в которой открытие аттачей делегировано [AttachmentOpenDelegate]
 */
class DelegateAttachmentOpenHelper(
    private val viewerSliderIntentFactory: ViewerSliderIntentFactory,
    vararg openers: AttachmentOpenDelegate,
    private val configuration: SocnetAttachmentOpenerConfiguration? = null
) : AttachmentOpenHelper {

    /**
     * Only the first delegate whose canOpen returns true is used, so constructor order sets
     * priority.
     */
    private val mOpeners: Array<out AttachmentOpenDelegate>

    /**
     * Passes one configuration to both the UniversalAttachmentsOpener and the slider fallback, so
     * both read the same showToolbarOptions.
     */
    companion object Factory {
        /**
         * Поведение при открытии медиа-файлов и файлов такое же, как в медиа-галерее и файлах из сообщений
         */
        @JvmStatic
        fun mediaAndFiles(
            viewerSliderIntentFactory: ViewerSliderIntentFactory,
            configuration: SocnetAttachmentOpenerConfiguration? = null
        ): DelegateAttachmentOpenHelper = DelegateAttachmentOpenHelper(
            viewerSliderIntentFactory,
            UniversalAttachmentsOpener(viewerSliderIntentFactory, configuration),
            configuration = configuration
        )
    }

    init {
        mOpeners = openers
    }

    override fun open(context: Context, collection: List<AttachmentModel>, position: Int): Boolean {
        // Checks both ends of the range: with size 3, positions 0 to 2 go ahead, while -1 or 3
        // fall through to the warning. An empty collection always falls through.
        if (collection.indices.contains(position)) {
            val attachment = collection[position]
            val delegate = mOpeners.firstOrNull { it.canOpen(attachment) }
            if (delegate != null) {
                delegate.open(context, collection, attachment)
            } else if (attachment.uuid != null) {
                // Toolbar options stay visible unless the configuration sets them off; a null
                // configuration counts as showing them.
                context.startActivity(
                    viewerSliderIntentFactory.createViewerSliderIntent(
                        context,
                        ViewerSliderArgs(
                            attachment.toAttachmentViewerParams(configuration?.showToolbarOptions ?: true)
                        )
                    )
                )
            } else return false
            // Reached after either the delegate or the slider path; only the uuid-less branch
            // returns false.
            return true
        }
        Timber.w("Attempt to open attachment on position $position while collection size is ${collection.size}.")
        return false
    }
}
