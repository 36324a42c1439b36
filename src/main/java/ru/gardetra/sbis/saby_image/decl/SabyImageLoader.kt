package ru.gardetra.sbis.saby_image.decl

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Утилита загрузки битмапа.
 */
interface SabyImageLoader : Feature {

    /**
     * Загрузить битмап на основе запроса.
     * @return результат операции, [SabyImageLoaderResult] при наличии успеха или ошибка.
     */
    suspend fun loadBitmap(request: SabyImageLoaderRequest): Result<SabyImageLoaderResult>

    /**
     * Предзагрузить ресурс.
     */
    fun prefetch(request: SabyImageLoaderRequest)

    /**
     * Empty companion lets extensions be declared on SabyImageLoader.Companion.
     */
    companion object
}
