package ru.gardetra.sbis.design.profile.person.initials

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.annotation.Px

import ru.gardetra.sbis.design.profile_decl.util.calculateInitialsTextSize

/**
 * [Drawable] для отображения инициалов пользователя.
 *
 * @param initialsColor  цвет инициалов.
 * @property initialsSize   размер текста инициалов.
 * @property backgroundColor    фоновый цвет.
 * @property initials   инициалы пользователя.
 * @property styleHolder    класс-контейнер со стилем текста для SBIS инициалов.
 * @property initialsDrawer    renderer инициалов.
 */
internal class UserInitialsDrawable(
    @ColorInt initialsColor: Int,
    @param:Px private val initialsSize: Float?,
    @param:ColorInt private val backgroundColor: Int,
    private val initials: String,
    private val styleHolder: PersonInitialsStyleHolder,
    private val initialsDrawer: InitialsDrawer?
) : Drawable() {

    /**
     * These settings are written into the drawer, not kept here, so they last only until something
     * else changes that drawer.
     */
    init {
        initialsDrawer?.let {
            initialsSize?.let { size -> it.setTextSize(size) }
            it.setTextColor(initialsColor)
            it.setTypeface(styleHolder.userInitialsFont)
        }
    }

    override fun draw(canvas: Canvas) {
        // drawColor fills the whole current clip, not only the bounds.
        canvas.drawColor(backgroundColor)

        // Without a fixed size, the text size is recalculated from the current bounds width on
        // every draw.
        if (initialsSize == null) initialsDrawer?.setTextSize(calculateInitialsTextSize(bounds.width()))
        initialsDrawer?.draw(initials, bounds, canvas)
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
