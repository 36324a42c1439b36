package ru.gardetra.sbis.design.inline_spoiler.particles

import android.content.Context

import ru.gardetra.sbis.design.inline_spoiler.R

/**
 * Инкапсулирует токены дизайна для параметров создания по таким токенам независимых кадров анимации
 * ([ParticleBitmapRenderer], [ParticleBitmapStream]).
 *
 * @property maxBitmapSizePx максимальный размер (ширина | высота) квадратного кадра анимации; пиксели.
 * @property minBitmapSizePx минимальный размер (ширина | высота) квадратного кадра анимации; пиксели.
 * @property screenMinSide меньшая из сторон экрана устройства
 *  ([android.util.DisplayMetrics.widthPixels], [android.util.DisplayMetrics.heightPixels]); пиксели.
 * @property tilePaddingTopBottom вертикальный отступ тайла; пиксели.
 * @property tilePaddingRight правый отступ тайла; пиксели.
 * @property particleDensityBase базовое значение размера (ширина | высота) квадратного кадра анимации
 *  корректирующее количество рендереных частиц.
 * @property particleVerticalPadding вертикальный отступ частиц; пиксели.
 * @property particleStrokeLarge толщина линии крупных частиц; пиксели.
 * @property particleStrokeSmall толщина линии мелких частиц; пиксели.
 */
class ParticleStyleHolder(context: Context) {

    /**
     * Every value is read once here and the context is not kept. Because the stream caches its
     * instance, later resource or display changes never reach the frames.
     */
    val maxBitmapSizePx = context.resources.getDimensionPixelSize(R.dimen.inline_spoiler_max_bitmap_size)
    val minBitmapSizePx = context.resources.getDimensionPixelSize(R.dimen.inline_spoiler_min_bitmap_size)
    /**
     * This does not depend on orientation, so rotation leaves the frame size unchanged.
     */
    val screenMinSide = context.resources.displayMetrics.run { minOf(widthPixels, heightPixels) }
    val tilePaddingTopBottom = context.resources.getDimensionPixelSize(R.dimen.inline_spoiler_tile_padding_top_bottom)
    val tilePaddingRight = context.resources.getDimensionPixelSize(R.dimen.inline_spoiler_tile_padding_right)
    val particleDensityBase = context.resources.getDimensionPixelSize(R.dimen.inline_spoiler_particle_density_base)
    /**
     * getDimension keeps fractional pixels for stroke widths, while getDimensionPixelSize rounds
     * the sizes above to whole pixels.
     */
    val particleStrokeLarge = context.resources.getDimension(R.dimen.inline_spoiler_particle_stroke_large)
    val particleStrokeSmall = context.resources.getDimension(R.dimen.inline_spoiler_particle_stroke_small)
    val particleVerticalPadding = context.resources.getDimensionPixelSize(R.dimen.inline_spoiler_particle_vertical_padding)
}
