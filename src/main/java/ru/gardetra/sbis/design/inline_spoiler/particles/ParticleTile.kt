package ru.gardetra.sbis.design.inline_spoiler.particles

import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import java.util.ArrayDeque
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import ru.gardetra.sbis.design.inline_spoiler.particles.random.Xoroshiro128PlusRandomKt

/**
 * Ячейка сетки частиц на графе. Инкапсулирует локальный пул (Object Pool),
 * управление памятью и отрисовку эмиттера.
 */
class ParticleTile(
    private val bitmapSize: Int,
    bounds: Rect,
    private val maxParticles: Int,
    private val maxFrameDtMs: Long,
    private val styles: ParticleStyles,
    verticalPadding: Int,
    private val random: Xoroshiro128PlusRandomKt
) {

    // Кэшированные границы
    private val boundsLeft = bounds.left.toFloat()
    private val boundsTop = bounds.top.toFloat()
    private val boundsRight = bounds.right.toFloat()
    private val boundsBottom = bounds.bottom.toFloat()
    private val boundsWidth = bounds.width().toFloat()
    private val boundsHeight = bounds.height().toFloat()

    private val boundsTopPadded = boundsTop + verticalPadding
    private val boundsBottomPadded = boundsBottom - verticalPadding

    // Пул частиц (Object Pooling): переиспользуем объекты частиц
    private val particles = ArrayList<Particle>(maxParticles)
    private val particlesPool = ArrayDeque<Particle>(maxParticles)

    private var lastDrawTime: Long = 0L

    // Pre-allocated arrays по количеству ALPHA_COUNT (zero allocation)
    private val pointBuilders = Array(styles.alphaCount) { PointListBuilder(maxParticles * MAX_DRAW_POINTS_PER_PARTICLE) }

    // Кэш случайных значений для направления и скорости новых частиц (-1f — ячейка не заполнена)
    private val randCache = FloatArray(RAND_CACHE_SIZE)

    init {
        // The pool is filled to maxParticles and the spawn call then takes them all, so later
        // refills reuse recycled objects.
        repeat(maxParticles) { particlesPool.push(Particle()) }
        spawnParticlesOptimized()
    }


// -----------------------------------------------------------------------------------------------------------------
// PRIVATE METHODS
// -----------------------------------------------------------------------------------------------------------------

    private fun getOrFillRandom(array: FloatArray, index: Int): Float {
        // -1f marks an unfilled slot. A drawn value stays cached until the slot is reset.
        if (array[index] == -1f) array[index] = random.nextFloat()
        return array[index]
    }

    private fun isOutOfBounds(x: Float, y: Float): Boolean {
        return x < boundsLeft || x > boundsRight || y < boundsTopPadded || y > boundsBottomPadded
    }

    private fun obtainParticle(): Particle {
        return if (particlesPool.isNotEmpty()) particlesPool.pop() else Particle()
    }

    private fun recycleParticle(p: Particle) {
        // The pool never grows past maxParticles. Particles beyond that are simply not kept.
        if (particlesPool.size < maxParticles) particlesPool.push(p)
    }

    private fun spawnParticlesOptimized() {
        val needed = maxParticles - particles.size
        if (needed <= 0) return

        // Эффективно заполняем -1f только necessary количество ячеек
        val fillCount = minOf(needed, RAND_CACHE_SIZE)
        // Only the slots this batch will read are reset, so each spawn batch draws fresh values.
        for (i in 0 until fillCount) randCache[i] = -1f

        particles.ensureCapacity(particles.size + needed)

        for (i in 0 until needed) {
            // The index wraps at 64, so in a batch of more than 64 particles the later ones repeat
            // earlier angles and speeds. One random value drives both direction and speed.
            val randomAngle = getOrFillRandom(randCache, i % RAND_CACHE_SIZE)
            val p = obtainParticle()

            p.x = boundsLeft + random.nextFloat() * boundsWidth
            // y spans the full height, but the bounds check uses the padded range. A spawn inside
            // a padding band is therefore moved to the centre.
            p.y = boundsTop + random.nextFloat() * boundsHeight

            // Fail-safe: защита от спавна за границами при невалидном Rect
            if (isOutOfBounds(p.x, p.y)) {
                p.x = boundsLeft + boundsWidth * 0.5f
                p.y = boundsTop + boundsHeight * 0.5f
            }

            // With r = randomAngle, angle = 2πr − π and velocity = 4 + 6r. For example, r = 0.25
            // gives −π/2 and 5.5.
            val angle = (TWO_PI * randomAngle - PI.toFloat())
            p.vecX = cos(angle)
            p.vecY = sin(angle)
            p.currentTime = 0f
            // The lifetime is 1000 ms plus random.nextInt(2000).
            p.lifeTime = MIN_LIFETIME_MS + random.nextInt(LIFETIME_RANGE_MS)
            p.velocity = BASE_VELOCITY + VELOCITY_RANGE * randomAngle
            p.alphaIndex = random.nextInt(styles.alphaCount)

            particles.add(p)
        }
    }

    private fun updateAndRender(canvas: Canvas, dt: Int) {
        // Очищаем накопители точек
        pointBuilders.forEach { it.reset() }

        var i = 0
        while (i < particles.size) {
            val p = particles[i]
            // Clamping keeps currentTime ≤ lifeTime, so the check below fires exactly when the
            // lifetime is reached.
            p.currentTime = min(p.currentTime + dt, p.lifeTime)
            
            // Быстрая проверка времени жизни
            if (p.currentTime >= p.lifeTime) {
                // Swap-remove: the last particle moves into slot i and the tail is dropped, with
                // no shifting. i is not advanced, so the moved particle is still processed this
                // frame. List order is not kept.
                val lastIndex = particles.size - 1
                if (i != lastIndex) particles[i] = particles[lastIndex]
                particles.removeAt(lastIndex)
                recycleParticle(p)
                continue
            }
            
            // Проверка выхода за границы (кэшированные граничные значения для оптимизации)
            if (isOutOfBounds(p.x, p.y)) {
                // The position is tested before this frame's move, so a particle that steps
                // outside is drawn once more and dropped on the next frame.
                val lastIndex = particles.size - 1
                if (i != lastIndex) particles[i] = particles[lastIndex]
                particles.removeAt(lastIndex)
                recycleParticle(p)
                continue
            }

            // Физика движения: вычисление позиции
            val vel = p.velocity * dt / VELOCITY_DIVISOR
            p.x += p.vecX * vel
            p.y += p.vecY * vel

            // Tiling / Bitmap wrap-around через накопители точек
            val aIndex = p.alphaIndex
            val builder = pointBuilders[aIndex]
            val hs = styles.halfStrokes[aIndex]
            
            // Основная точка
            builder.addPoint(p.x, p.y)

            // Wrap-around логика (когда частица близка к границам тайла)
            if (p.x < hs + 2) builder.addPoint(p.x + bitmapSize, p.y)
            if (p.x > bitmapSize - hs - 2) builder.addPoint(p.x - bitmapSize, p.y)
            if (p.y < hs + 2) builder.addPoint(p.x, p.y + bitmapSize)
            if (p.y > bitmapSize - hs - 2) builder.addPoint(p.x, p.y - bitmapSize)

            i++
        }

        // Единый вызов drawPoints() на каждый стиль частиц (batched rendering)
        // Избегаем множественных вызовов drawPoint для повышения производительности
        for (i in 0 until styles.alphaCount) {
            val bld = pointBuilders[i]
            if (bld.count > 0) {
                // count is a number of floats, two per point, which is what drawPoints takes.
                canvas.drawPoints(bld.points, 0, bld.count, styles.paints[i])
            }
        }

        // Refilling happens after drawing, so replacement particles first appear on the next
        // frame.
        spawnParticlesOptimized()
    }

    companion object {
        private const val MAX_DRAW_POINTS_PER_PARTICLE = 5
        private const val RAND_CACHE_SIZE = 64
        private const val FLOATS_PER_PARTICLE = 10
        private const val TWO_PI = 6.2831855f
        private const val MIN_LIFETIME_MS = 1000f
        private const val LIFETIME_RANGE_MS = 2000
        private const val BASE_VELOCITY = 4.0f
        private const val VELOCITY_RANGE = 6.0f
        private const val VELOCITY_DIVISOR = 500f
    }

    /**
     * Внутренний класс (Entity) для хранения состояния одной частицы.
     */
    class Particle {
        var x = 0f
        var y = 0f
        var vecX = 0f // Предвычесленный направляющий вектор X (косинус)
        var vecY = 0f // Предвычесленный направляющий вектор Y (синус)
        var currentTime = 0f
        var lifeTime = 0f
        var velocity = 0f
        var alphaIndex = 0
    }

    /**
     * Оптимизированный накопитель координат для пакетной отрисовки (Batching).
     */
    class PointListBuilder(capacity: Int) {
        /**
         * capacity is in points. The array holds x and y for each.
         */
        val points = FloatArray(capacity * 2) // 2 значения на X и Y координаты
        var count = 0

        fun addPoint(x: Float, y: Float) {
            // Защитная проверка: не выходим за пределы массива
            if (count + 1 >= points.size) return
            points[count++] = x
            points[count++] = y
        }

        fun reset() {
            count = 0
        }
    }

// -----------------------------------------------------------------------------------------------------------------
// PUBLIC API
// -----------------------------------------------------------------------------------------------------------------

    /**
     * Цикл отрисовки (Game Loop) для текущей ячейки.
     * @param canvas Холст графа, на котором выполняется отрисовка.
     */
    fun draw(canvas: Canvas) {
        val currentTime = SystemClock.elapsedRealtime()
        // lastDrawTime starts at 0, so the first raw delta is the whole device uptime. The clamp
        // below caps it, and any long pause, at maxFrameDtMs.
        val rawDt = currentTime - lastDrawTime
        val dt = min(rawDt, maxFrameDtMs)
        lastDrawTime = currentTime

        updateAndRender(canvas, dt.toInt())
    }
}
