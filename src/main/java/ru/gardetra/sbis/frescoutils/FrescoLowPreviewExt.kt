package ru.gardetra.sbis.frescoutils

import android.graphics.drawable.Animatable
import android.net.Uri
import androidx.collection.LruCache
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest

/**
 * Последние загруженные адреса изображений по префиксу образца: превью одного и того же
 * изображения разного размера имеют общую часть адреса.
 */
private val loadedUrlsBySample = LruCache<String, String>(100)

/**
 * Загрузить изображение по [url], показывая до окончания загрузки ранее загруженное превью того же
 * изображения (адрес которого содержит [samplePrefixForThumbnail]), если оно есть.
 */
fun SimpleDraweeView.loadAndSetImageWithLowPreview(url: String, samplePrefixForThumbnail: String) {
    val lowUrl = loadedUrlsBySample[samplePrefixForThumbnail]?.takeIf { it != url }
    controller = Fresco.newDraweeControllerBuilder()
        .setOldController(controller)
        .setImageRequest(ImageRequest.fromUri(Uri.parse(url)))
        .setLowResImageRequest(lowUrl?.let { ImageRequest.fromUri(Uri.parse(it)) })
        .setControllerListener(object : BaseControllerListener<ImageInfo>() {
            override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                loadedUrlsBySample.put(samplePrefixForThumbnail, url)
            }
        })
        .build()
}
