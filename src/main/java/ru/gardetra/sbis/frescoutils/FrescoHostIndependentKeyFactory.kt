package ru.gardetra.sbis.frescoutils

import android.net.Uri
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory

/**
 * Фабрика ключей кэша Fresco, не зависящих от схемы и порта адреса изображения:
 * одно и то же изображение, полученное по http и https или через разные порты одного хоста,
 * хранится в кэше под одним ключом.
 */
object FrescoHostIndependentKeyFactory : DefaultCacheKeyFactory() {

    override fun getCacheKeySourceUri(sourceUri: Uri): Uri = canonicalUri(sourceUri)

    /**
     * Каноничный адрес для ключа кэша: схема http приводится к https, хост - к нижнему регистру,
     * порт и данные пользователя отбрасываются. Адреса других схем (file, res, content...) не меняются.
     */
    fun canonicalUri(sourceUri: Uri): Uri {
        val scheme = sourceUri.scheme?.lowercase()
        if (scheme != SCHEME_HTTP && scheme != SCHEME_HTTPS) return sourceUri
        return sourceUri.buildUpon()
            .scheme(SCHEME_HTTPS)
            .encodedAuthority(sourceUri.host?.lowercase())
            .build()
    }

    private const val SCHEME_HTTP = "http"
    private const val SCHEME_HTTPS = "https"
}
