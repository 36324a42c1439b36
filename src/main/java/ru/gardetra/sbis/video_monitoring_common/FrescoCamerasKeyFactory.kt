/*
 * Builds Fresco cache keys for camera frame images, so that frame URIs differing only in volatile
 * query parameters map to one cache entry. The source URI first passes through
 * FrescoHostIndependentKeyFactory.canonicalUri, and the result then goes through
 * canonicalStreamUri, which rebuilds the query depending on the host.
 */
package ru.gardetra.sbis.video_monitoring_common

import android.net.Uri

import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory

import ru.gardetra.sbis.frescoutils.FrescoHostIndependentKeyFactory

/**
 * Кэш-ключ образа кадра с камеры для Fresco.
 *
 * нужно убрать неизменяющиеся параметры в ссылке на образ кадра,
 * скорректировать время "до" Unix-time секунд
 */
internal object FrescoCamerasKeyFactory : DefaultCacheKeyFactory() {

    private const val CCTV_HOST = "cctv.example"

    private const val STREAM_HOST = "videostream.example"

    // убираем неизменяющиеся параметры, округляем время "до" для cctv
    override fun getCacheKeySourceUri(sourceUri: Uri): Uri =
        FrescoHostIndependentKeyFactory.canonicalUri(sourceUri).canonicalStreamUri()

    private fun Uri.canonicalStreamUri(): Uri {
        // The query is cleared and rebuilt from queryParameterNames, so a repeated parameter is
        // written back once, with the value getQueryParameter returns for it.
        if (host?.contains(CCTV_HOST) == true) {
            val builder = buildUpon().clearQuery()
            queryParameterNames.forEach { name ->
                when (name) {
                    "st" -> Unit
                    "e" -> {
                        val value = getQueryParameter(name)
                        // If "e" is missing or not a number, the original value is kept unchanged.
                        val endTime = value?.toLongOrNull()?.roundDownToTwoMinutes()
                        builder.appendQueryParameter(name, endTime?.toString() ?: value)
                    }
                    else -> builder.appendQueryParameter(name, getQueryParameter(name))
                }
            }
            return builder.build()
        } else if (host?.contains(STREAM_HOST) == true &&
            queryParameterNames.contains("token")
        ) {
            val builder = buildUpon().clearQuery()
            queryParameterNames.forEach { name ->
                when (name) {
                    "token" -> Unit
                    else -> builder.appendQueryParameter(name, getQueryParameter(name))
                }
            }
            return builder.build()
        }
        // URIs on any other host are returned as they are.
        return this
    }

    /**
     * floorDiv rounds toward negative infinity, for example 1000 becomes 960 (8 * 120) and -1
     * becomes -120, so every "e" within one 120-step window gives the same key.
     */
    private fun Long.roundDownToTwoMinutes(): Long = Math.floorDiv(this, 120L) * 120L
}
