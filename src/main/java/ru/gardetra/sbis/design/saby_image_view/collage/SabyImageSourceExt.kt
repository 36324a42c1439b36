package ru.gardetra.sbis.design.saby_image_view.collage

import ru.gardetra.sbis.saby_image.decl.SabyImagePlainSource
import ru.gardetra.sbis.saby_image.decl.SabyImageSource

/**
 * Источник задан пустым адресом: загружать нечего.
 */
internal fun SabyImageSource.isBlankUri(): Boolean =
    this is SabyImageSource.ByPlain && source.let { it is SabyImagePlainSource.ByUri && it.uri.toString().isBlank() }
