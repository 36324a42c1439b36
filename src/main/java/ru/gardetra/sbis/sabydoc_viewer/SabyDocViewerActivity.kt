/*
 * Opens a .sabydoc file delivered by an intent in the viewer slider, using only the first URI the
 * intent carries. The lambda passed to ViewerSliderActivity builds the slider config from that
 * URI. A missing URI or any other extension yields an empty page list and a debug log.
 */
package ru.gardetra.sbis.sabydoc_viewer

import android.content.Context
import android.content.Intent

import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerArgs
import ru.gardetra.sbis.verification_decl.lockscreen.BlockOnTopActivity
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderActivity
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderConfig

import timber.log.Timber

/**
 * Активити для просмотра sabydoc файлов.
 */
class SabyDocViewerActivity : ViewerSliderActivity(
    { context: Context, intent: Intent ->
        val uri = FileUriUtil.getUrisFromIntent(intent).firstOrNull()
        val args = run {
            val format = FileUriUtil.getExtension(context, uri)
            // The extension must equal ".sabydoc" exactly, including the dot and lower case.
            if (uri != null && format == ".sabydoc") {
                listOf(SabyDocViewerArgs.ByUri(uri = uri.toString()))
            } else {
                Timber.d("Unsupported file format.")
                emptyList()
            }
        }

        ViewerSliderConfig.createDefault(
            ArrayList(args),
        )
    },
), BlockOnTopActivity
