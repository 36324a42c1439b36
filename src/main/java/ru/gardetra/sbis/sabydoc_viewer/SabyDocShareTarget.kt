/*
 * Offers shared .sabydoc files to the viewer slider. isSupportShareContent accepts file content
 * when at least one entry's file name ends in ".sabydoc". share turns only those entries into
 * viewer args and starts the slider activity. Text and null content are neither supported nor
 * acted on. On every path, share then posts processingFinished(false) to the main looper.
 */
package ru.gardetra.sbis.sabydoc_viewer

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper

import io.reactivex.disposables.Disposable

import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerArgs
import ru.gardetra.sbis.toolbox_decl.share.ShareContent
import ru.gardetra.sbis.toolbox_decl.share.ShareTarget
import ru.gardetra.sbis.verification_decl.permission.PermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionScope
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderActivity

/**
 * Share target for .sabydoc files.
 *
 */
internal class SabyDocShareTarget(private val context: Context) : ShareTarget {

    override val title: Int = R.string.sabydoc_viewer_share_target_title
    override val order = 500
    /**
     * Both setters are private and unused in this class, so the scope stays null and direct share
     * stays false.
     */
    override var permissionScope: PermissionScope? = null
        private set
    override var isDirectShareSupported = false
        private set
    override val isEnabled = true

    override fun checkPermission(permissionInfo: PermissionInfo, flag: Boolean): Boolean {
        return true
    }

    override fun isAvailable(set: Set<String>): Boolean {
        return true
    }

    override fun isSupportShareContent(content: ShareContent?): Boolean {
        return when(content) {
            is ShareContent.Files -> {
                // For [a.pdf, b.sabydoc] this returns true, and share later drops a.pdf.
                content.content.isNotEmpty() && content.content.any { isSabyDocUri(it) }
            }
            is ShareContent.Text -> false
            null -> false
        }
    }

    override fun share(context: Context, intent: Intent, shareContent: ShareContent?, processingFinished: (Boolean) -> Unit, bind: (Disposable) -> Unit) {
        when (shareContent) {
            is ShareContent.Files -> {
                // An empty list becomes null, so no activity starts, but the callback posted below
                // still runs.
                val files = shareContent.content.takeIf { it.isNotEmpty() }
                if (files != null) {
                    // Keeps only .sabydoc entries, in their original order, each wrapped as ByUri.
                    val sharedDocArgs = ArrayList(files.mapNotNull {
                        if (isSabyDocUri(it)) {
                            SabyDocViewerArgs.ByUri(it)
                        } else null
                    })

                    val displayArgs = ViewerSliderArgs(
                        sharedDocArgs,
                        thumbnailDisplayArgs = ThumbnailListDisplayArgs(isNested = true)
                    )
                    // Uses the context passed to share, not the constructor's context, which only
                    // serves file-name lookup.
                    val viewerIntent = ViewerSliderActivity.createViewerSliderIntent(context, displayArgs)
                    context.startActivity(viewerIntent)
                }
            }

            is ShareContent.Text -> Unit

            null -> Unit
        }

        // Posting defers the callback to the main thread until after share returns. It reports
        // false on every path.
        Handler(Looper.getMainLooper()).post {
            processingFinished(false)
        }
    }

    private fun isSabyDocUri(it: String): Boolean {
        // A URI whose file name resolves to null counts as not .sabydoc. The suffix check is
        // case-sensitive.
        return FileUriUtil.getFileName(context, Uri.parse(it))?.endsWith(".sabydoc") ?: false
    }
}
