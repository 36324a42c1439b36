package ru.gardetra.sbis.design.inline_spoiler.particles

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color.TRANSPARENT
import android.graphics.Rect

import ru.gardetra.sbis.design.inline_spoiler.particles.random.Xoroshiro128PlusRandomKt

/**
 * Рендерер кадров частиц для эффекта спойлера.
 *
 * @property size сторона квадратного кадра. Рассчитывается как доля меньшей стороны экрана,
 * ограниченная минимальным и максимальным размером кадра.
 */
class ParticleBitmapRenderer(
    private val styleHolder: ParticleStyleHolder
) {

    /**
     * Half the smaller screen side, capped by the max size, then raised to the min size, so the
     * min wins if it exceeds the max. Example: a 1080 px side gives 540, and with a max of 400 the
     * frame is 400.
     */
    private val size: Int = minOf(styleHolder.screenMinSide * SCREEN_SIZE_FRACTION, styleHolder.maxBitmapSizePx.toFloat())
        .toInt()
        .coerceAtLeast(styleHolder.minBitmapSizePx)

    /**
     * Written by release() from the memory callback while nextFrame() runs on another thread.
     * nextFrame() keeps a local reference, so a frame in progress finishes on the detached
     * bitmaps.
     */
    @Volatile
    private var frames: Frames? = null
    private val random = Xoroshiro128PlusRandomKt(RANDOM_SEED)

    class Frames(
        var shaderBitmap: Bitmap,
        var bufferBitmap: Bitmap,
        val backgroundBitmap: Bitmap,
        val tiles: List<ParticleTile>,
    )

    private fun createFrames(): Frames {
        return Frames(
            shaderBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ALPHA_8),
            bufferBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ALPHA_8),
            backgroundBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ALPHA_8),
            tiles = createTiles()
        )
    }

    private fun createTiles(): List<ParticleTile> {
        // The division truncates. Size 405 gives 40 px squares, so the 10x10 grid spans 400 px and
        // the last 5 px are reached only through tile padding.
        val squareSize = (size / GRID_SIZE.toFloat()).toInt()
        // Grows linearly with frame size: at twice particleDensityBase a tile gets 60 particles.
        // The value is capped at MAX_PARTICLES_PER_TILE below.
        val particlesPerTile = (BASE_PARTICLE_COUNT * (size / styleHolder.particleDensityBase.toFloat())).toInt()
        val particleStyles = ParticleStyles(
            strokeWidthLarge = styleHolder.particleStrokeLarge,
            strokeWidthSmall = styleHolder.particleStrokeSmall
        )

        return buildList {
            repeat(GRID_SIZE) { x ->
                repeat(GRID_SIZE) { y ->
                    val left = x * squareSize
                    val top = y * squareSize
                    // The rect reaches past its square by the paddings, so tiles in the first row
                    // start at a negative top.
                    val rect = Rect(
                        left,
                        top - styleHolder.tilePaddingTopBottom,
                        left + squareSize + styleHolder.tilePaddingRight,
                        top + squareSize + styleHolder.tilePaddingTopBottom
                    )
                    // All 100 tiles share one random generator and one ParticleStyles instance.
                    add(
                        ParticleTile(
                            bitmapSize = size,
                            bounds = rect,
                            maxParticles = particlesPerTile.coerceAtMost(MAX_PARTICLES_PER_TILE),
                            maxFrameDtMs = MAX_FRAME_DT_MS,
                            styles = particleStyles,
                            verticalPadding = styleHolder.particleVerticalPadding,
                            random = random,
                        )
                    )
                }
            }
        }
    }

    /**
     * Обновляет состояние частиц и возвращает следующий кадр.
     *
     * Метод не потокобезопасен.
     */
    fun nextFrame(): Bitmap {
        var currentFrames = frames
        if (currentFrames == null) {
            currentFrames = createFrames()
            frames = currentFrames
        }
        val bufferBitmap = currentFrames.bufferBitmap
        val backgroundBitmap = currentFrames.backgroundBitmap

        // Tiles draw over whatever is already there, so the previous frame must be cleared first.
        backgroundBitmap.eraseColor(TRANSPARENT)
        val backgroundCanvas = Canvas(backgroundBitmap)

        currentFrames.tiles
            .forEach { tile ->
                tile.draw(backgroundCanvas)
            }

        bufferBitmap.eraseColor(TRANSPARENT)
        val canvas = Canvas(bufferBitmap)
        canvas.drawBitmap(backgroundBitmap, 0f, 0f, null)

        // Swap. The returned bitmap is left alone by the next call and is drawn into only by the
        // call after it, so consumers have one frame period to draw it.
        currentFrames.bufferBitmap = currentFrames.shaderBitmap
        currentFrames.shaderBitmap = bufferBitmap
        return bufferBitmap
    }

    /**
     * Сбрасывает кадры, чтобы их битмапы могли быть освобождены сборщиком мусора.
     */
    fun release() {
        frames = null
    }

    companion object {

        // Сколько частиц на каждом тайле при размере битмапа [ParticleStyleHolder.particleDensityBase] px
        private const val BASE_PARTICLE_COUNT = 30

        // Доля меньшей стороны экрана, используемая для размера кадра
        private const val SCREEN_SIZE_FRACTION = 0.5f

        // количество тайлов растяжки для частиц на каждой из осей x и y
        private const val GRID_SIZE = 10

        // максимальный шаг времени кадра, передаваемый тайлам, мс
        const val MAX_FRAME_DT_MS = 34L

        // ограничение на количество частиц на один тайл
        const val MAX_PARTICLES_PER_TILE = 150

        // фиксированный сид генератора случайных чисел
        private const val RANDOM_SEED = 100L
    }

}
