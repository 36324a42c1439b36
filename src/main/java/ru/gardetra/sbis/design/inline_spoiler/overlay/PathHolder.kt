/*
 * Caches a spoiler outline path and rebuilds it lazily. Reading path rebuilds it only when it is
 * dirty, trying pathBuilder first and falling back to the default builder when the custom one
 * draws nothing. Setting pathBuilder marks the path dirty by itself, but other input changes need
 * markDirty before the next read. hasContent, hasCustomPath and containsPoint all read path, so
 * they see the rebuilt state.
 */
package ru.gardetra.sbis.design.inline_spoiler.overlay

import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region

/**
 * Хранит текущий path спойлера и флаг «нужен rebuild». Пересборка — по инвалидации или при первом
 * запросе [path], если dirty. [pathBuilder] переопределяет [defaultPathBuilder]; [containsPoint] по
 * финальному [path].
 */
internal class PathHolder(
    private val defaultPathBuilder: (Path) -> Unit
) {
    /**
     * Even-odd fill makes areas covered by two overlapping sub-shapes count as outside the path.
     */
    private val _path = Path().also { it.fillType = Path.FillType.EVEN_ODD }

    var pathBuilder: ((Path) -> Unit)? = null
        set(value) {
            field = value
            markDirty()
        }

    private var isDirty = true
    private var isUsingCustomPath = false

    val path: Path
        get() {
            if (isDirty) {
                rebuild()
                isDirty = false
            }
            return _path
        }

    fun markDirty() {
        isDirty = true
    }

    val hasContent: Boolean
        get() = !path.isEmpty

    val hasCustomPath: Boolean
        get() {
            path // force rebuild so isUsingCustomPath is up-to-date
            return isUsingCustomPath
        }

    private val hitBounds = RectF()
    private val hitRegion = Region()
    private val hitClip = Region()

    fun containsPoint(x: Float, y: Float): Boolean {
        if (!hasContent) return false
        val p = path
        p.computeBounds(hitBounds, true)
        hitClip.set(
            hitBounds.left.toInt(),
            hitBounds.top.toInt(),
            hitBounds.right.toInt(),
            hitBounds.bottom.toInt()
        )
        // The path is rasterised into a region clipped to its integer bounds, and the point is
        // truncated as well, so x = 10.9 tests pixel 10.
        hitRegion.setPath(p, hitClip)
        return hitRegion.contains(x.toInt(), y.toInt())
    }

    private fun rebuild() {
        _path.rewind()
        val custom = pathBuilder
        if (custom != null) {
            custom.invoke(_path)
            if (!_path.isEmpty) {
                isUsingCustomPath = true
                return
            }
            _path.reset()
        }
        isUsingCustomPath = false
        defaultPathBuilder.invoke(_path)
    }
}
