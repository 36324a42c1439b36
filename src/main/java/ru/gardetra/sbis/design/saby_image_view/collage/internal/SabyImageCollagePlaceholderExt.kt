package ru.gardetra.sbis.design.saby_image_view.collage.internal

import android.util.Size
import ru.gardetra.sbis.saby_image.decl.SabyImageCustomScale
import ru.gardetra.sbis.saby_image.decl.SabyImagePlaceholder
import ru.gardetra.sbis.saby_image.decl.SabyImagePlaceholderSource
import ru.gardetra.sbis.saby_image.decl.SabyImageScale
import ru.gardetra.sbis.saby_image.decl.collage.SabyImageCollagePlaceholder

/**
 * Источник плейсхолдера коллажа для области размером [size] или null, если его нет.
 */
internal fun SabyImageCollagePlaceholder.resolveSource(size: Size): SabyImagePlaceholderSource? = when (this) {
    is SabyImageCollagePlaceholder.Static -> source
    is SabyImageCollagePlaceholder.Dynamic -> factory(size)
}

/**
 * Плейсхолдер ячейки коллажа размером [size], вписанный по центру.
 */
internal fun SabyImageCollagePlaceholder.toSabyImagePlaceholder(size: Size): SabyImagePlaceholder? =
    resolveSource(size)?.let { SabyImagePlaceholder(it, SabyImageScale.CENTER_INSIDE) }

/**
 * Масштабирование с обрезкой по границам, при котором изображение заполняет область и
 * прижимается к её сторонам по флагам [android.view.Gravity] этого значения.
 */
internal fun Int.gravityCropScale(): SabyImageCustomScale = GravityCropScale(this)
