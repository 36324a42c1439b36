package ru.gardetra.sbis.mvp.interactor.externalmedia

import android.net.Uri
import android.provider.MediaStore

/**
 * Виды медиафайлов внешнего хранилища: имя в нижнем регистре совпадает с типом MIME ("image/…", "video/…").
 *
 * @param contentUri адрес таблицы этих файлов в [MediaStore]
 */
internal enum class MediaTypes(val contentUri: Uri) {
    IMAGE(MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
    VIDEO(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
}
