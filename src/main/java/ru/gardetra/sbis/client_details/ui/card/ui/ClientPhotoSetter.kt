/*
 * Shows a client photo on a Fresco SimpleDraweeView from either a URL or a Base64 string. setPhoto
 * picks the path by the PhotoVariant subtype. A URL is rewritten into a sized preview URL and
 * loaded together with a low-resolution thumbnail. A Base64 image is decoded into a file in the
 * app cache directory and shown by its file URI. The class keeps no fields, so the cached files
 * are the only state shared between calls.
 */
package ru.gardetra.sbis.client_details.ui.card.ui

import android.util.Base64
import android.util.Base64InputStream
import androidx.core.net.toUri
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.clients_decl.data.PhotoVariant
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.utils.setImageUrl
import ru.gardetra.sbis.frescoutils.loadAndSetImageWithLowPreview
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Класс для установки фотографии клиента. Инкапсулирует текст некоторых конструкций.
 */
class ClientPhotoSetter {

    companion object {
        /**
         * The text after this marker becomes the thumbnail sample prefix; substringAfter returns
         * the whole URL when the marker is absent.
         */
        private const val PERSON_AVATAR_DELIMITER = "person_avatar_files"
        private const val TEMP_FILE_PREFIX = "img_"
    }

    fun setPhoto(view: SimpleDraweeView, photoVariant: PhotoVariant, sideSize: Int) {
        when (photoVariant) {
            is PhotoVariant.Url -> loadAndSetPhoto(view, photoVariant.url, sideSize)
            is PhotoVariant.Base64 -> setBase64Image(view, photoVariant.cropImage)
        }
    }

    private fun loadAndSetPhoto(image: SimpleDraweeView, url: String, sideSize: Int) {
        // An empty URL clears the image and skips the request entirely.
        if (url.isEmpty()) {
            image.setImageUrl(null)
            return
        }
        val prefix = url.substringAfter(PERSON_AVATAR_DELIMITER)
        // Asks for a preview of half the side size in each dimension, e.g. sideSize 200 gives at
        // most 100x100. When the rewrite returns null, the unchanged URL is loaded.
        image.loadAndSetImageWithLowPreview(
            url = PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
                path = url,
                maxWidthPx = sideSize / 2,
                maxHeightPx = sideSize / 2,
                scaleMode = PreviewerUrlUtil.ScaleMode.SCALING_BY_MIN_SIDE
            ) ?: url,
            samplePrefixForThumbnail = prefix,
        )
    }

    private fun setBase64Image(image: SimpleDraweeView, base64: String) {
        // Equal Base64 strings give the same name, so a later call reuses the file already
        // decoded.
        val outputFileName = "$TEMP_FILE_PREFIX${base64.hashCode()}"
        val file = File(image.context.cacheDir, outputFileName)
        // Decoding runs only when no cached file exists, and both streams are closed by use even
        // if copying throws.
        if (!file.exists()) {
            FileOutputStream(file).use { fileOutputStream ->
                Base64InputStream(ByteArrayInputStream(base64.toByteArray()), Base64.DEFAULT)
                    .use { base64InputStream ->
                        base64InputStream.copyTo(fileOutputStream)
                    }
            }
        }
        // The hierarchy may be null, in which case only the URI is set.
        image.hierarchy?.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
        image.setImageURI(file.toUri())
    }

}
