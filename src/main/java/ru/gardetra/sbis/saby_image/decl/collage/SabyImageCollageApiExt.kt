package ru.gardetra.sbis.saby_image.decl.collage

import android.graphics.drawable.Drawable
import android.net.Uri

import androidx.annotation.DrawableRes

import ru.gardetra.sbis.saby_image.decl.SabyImagePlaceholderSource
import ru.gardetra.sbis.saby_image.decl.SabyImagePlainSource
import ru.gardetra.sbis.saby_image.decl.toSource

/**
 * Загрузить коллаж [drawableResId].
 */
fun SabyImageCollageApi.loadByRes(@DrawableRes drawableResId: Int) =
    load(listOf(SabyImagePlainSource.ByRes(drawableResId).toSource()))

/**
 * Загрузить коллаж по [uri].
 */
fun SabyImageCollageApi.loadByUri(uri: Uri) =
    load(listOf(SabyImagePlainSource.ByUri(uri).toSource()))

/**
 * Загрузить коллаж по [url].
 */
fun SabyImageCollageApi.loadByUrl(url: String) =
    loadByUri(Uri.parse(url))

/**
 * Загрузить коллаж по списку [urls].
 */
fun SabyImageCollageApi.loadByUrls(urls: List<String>) =
    load(urls.map { SabyImagePlainSource.ByUri(Uri.parse(it)).toSource() })

/**
 * Установить [drawable] в качестве плейсхолдера для отображения не загруженных изображений в коллаже.
 */
fun SabyImageCollageApi.setCollageItemPlaceholderDrawable(drawable: Drawable) =
    setCollageItemPlaceholder(SabyImageCollagePlaceholder.Static(SabyImagePlaceholderSource.ByDrawable(drawable)))

/**
 * Установить [drawableResId] в качестве плейсхолдера для отображения не загруженных изображений в коллаже.
 */
fun SabyImageCollageApi.setCollageItemPlaceholderRes(@DrawableRes drawableResId: Int) =
    setCollageItemPlaceholder(SabyImageCollagePlaceholder.Static(SabyImagePlaceholderSource.ByRes(drawableResId)))


/**
 * Установить [drawable] в качестве плейсхолдера при отсутствии изображения для коллажа.
 */
fun SabyImageCollageApi.setNoImagePlaceholderDrawable(drawable: Drawable) =
    setNoImagePlaceholder(SabyImageCollagePlaceholder.Static(SabyImagePlaceholderSource.ByDrawable(drawable)))

/**
 * Установить [drawableResId] в качестве плейсхолдера при отсутствии изображения для коллажа.
 */
fun SabyImageCollageApi.setNoImagePlaceholderRes(@DrawableRes drawableResId: Int) =
    setNoImagePlaceholder(SabyImageCollagePlaceholder.Static(SabyImagePlaceholderSource.ByRes(drawableResId)))
