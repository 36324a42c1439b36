package ru.gardetra.sbis.saby_image.shared

import ru.gardetra.sbis.saby_image.decl.SabyImageLoader
import ru.gardetra.sbis.saby_image.internal.SabyImageLoaderHolder

/**
 * Для предоставления экземпляра [SabyImageLoader] с единым способом использования в компонентной модели.
 */
fun SabyImageLoader.Companion.provide(): SabyImageLoader {
    // Reads the holder on each call instead of caching the loader.
    return SabyImageLoaderHolder.loader
}
