package ru.gardetra.sbis.certificate_copying_decl.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тип файла для импорта/экспорта сертификата.
 * Содержит расширение и mime-тип.
 */
@Parcelize
sealed class FileType(val extension: String, val mime: String) : Parcelable {

    /**
     * .pfx - контейнер сертификата PKCS#12.
     */
    @Parcelize
    object Pfx : FileType(
        extension = ".pfx",
        mime = "application/x-pkcs12"
    )

    /**
     * .sabykey - файл сертификата.
     */
    @Parcelize
    object Sabykey : FileType(
        extension = ".sabykey",
        mime = "application/octet-stream"
    )

    /**
     * .zip - архив с сертификатом.
     */
    @Suppress("Deprecation")
    @Parcelize
    @Deprecated(message = "Выполнен переход на sabykey. Оставлено для совместимости с сертификатами," +
            " экспортированными в zip."
    )
    /**
     * AndroidFromSabykey and AndroidFromPfx still accept Zip, so certificates exported as zip
     * archives can be imported. Export through AndroidToSabykey offers only Sabykey. Removing this
     * object would break both import scenarios.
     */
    object Zip : FileType(
        extension = ".zip",
        mime = "application/zip"
    )

}
