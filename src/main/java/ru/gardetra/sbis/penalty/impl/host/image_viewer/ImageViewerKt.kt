/*
 * Builds an ImageViewer that asks the system, through the fragment, to view the URL as an image.
 */
package ru.gardetra.sbis.penalty.impl.host.image_viewer

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** См. [ImageViewer]. */
internal fun Fragment.createImageViewer(): ImageViewer = ImageViewer { url ->
    val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "image/*")
    startActivity(intent)
}
