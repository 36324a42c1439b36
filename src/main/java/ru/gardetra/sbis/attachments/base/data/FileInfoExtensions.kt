package ru.gardetra.sbis.attachments.base.data

import android.net.Uri
import ru.gardetra.sbis.attachments.decl.extension
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.verification_decl.host.HostDataProvider

/** Получить ссылку для загрузки оригинала файла. */
val FileInfo.originalUrl: String?
    get() {
        // Without a relative URL no original link can be built, so null is returned instead of a
        // host-only URL.
        val relativeUrl = data.relativeUrl ?: return null
        val uri = Uri.parse(HostDataProvider.getHost().fullUrl + relativeUrl)
        return uri
            .buildUpon()
            .apply {
                // An empty extension counts as none, so no trailing dot appears. For example, path
                // /files/doc with extension pdf becomes /files/doc.pdf.
                val originalPathSuffix = extension.takeUnless(String::isEmpty)
                if (originalPathSuffix != null) {
                    // Расширение добавляется к последнему сегменту пути
                    path(uri.path + "." + originalPathSuffix)
                }
            }.toString()
    }

/** Ссылка на сконвертированное видео, если ссылка загрузки указывает на видеофайл. */
val FileInfo.convertedVideoUrl
    get() = data.downloadUrl?.takeIf { it.contains("videofiletype") }
