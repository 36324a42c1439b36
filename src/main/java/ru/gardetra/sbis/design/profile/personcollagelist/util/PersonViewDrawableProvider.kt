/*
 * Supplies the background shapes and placeholder drawables for person photos, as a single object
 * that also serves as a PersonViewPlaceholderProvider. Shape drawables are fetched from resources
 * on every call through ContextCompat, and the `!!` turns a missing resource into a
 * NullPointerException. Placeholders come from three Placeholder instances built once with the
 * object. shapeBackground is what the collage pool calls to give a reused item the background of
 * its new shape.
 */
package ru.gardetra.sbis.design.profile.personcollagelist.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.design.profile_decl.person.Shape

/**
 * Формы и плейсхолдеры фото персон.
 */
object PersonViewDrawableProvider : PersonViewPlaceholderProvider {

    /**
     * Each Placeholder here gets the same drawable resource for both arguments, so whichever one
     * it resolves for a context is this drawable.
     */
    private val personPlaceholder = Placeholder(R.drawable.design_profile_person_placeholder, R.drawable.design_profile_person_placeholder)
    private val twoPersonsPlaceholder =
        Placeholder(R.drawable.design_profile_two_persons_placeholder, R.drawable.design_profile_two_persons_placeholder)
    private val threePersonsPlaceholder =
        Placeholder(R.drawable.design_profile_three_persons_placeholder, R.drawable.design_profile_three_persons_placeholder)

    /** Форма суперэллипса. */
    fun getSuperEllipseShape(context: Context): Drawable =
        ContextCompat.getDrawable(context, R.drawable.design_profile_super_ellipse_mask)!!

    /** Форма круга. */
    fun getCircleShape(context: Context): Drawable =
        ContextCompat.getDrawable(context, R.drawable.design_profile_circle_white)!!

    /** Форма квадрата, радиус скругления углов которого задаётся отдельно. */
    fun getSquareShape(): GradientDrawable = GradientDrawable().apply {
        // A fresh GradientDrawable is built on each call, so a caller can set its corner radius
        // without changing anyone else's copy; no radius is set here.
        shape = GradientDrawable.RECTANGLE
        setColor(android.graphics.Color.WHITE)
    }

    /** Форма квадрата со скруглёнными углами. */
    fun getSquareShape(context: Context): Drawable =
        ContextCompat.getDrawable(context, R.drawable.design_profile_square_white)!!

    /** Фон элемента коллажа формы [shape]. */
    internal fun shapeBackground(context: Context, shape: Shape): Drawable = when (shape) {
        // The when covers every Shape constant, so adding a constant stops compilation until a
        // branch is added. SQUARE uses the rounded resource, not the radius-less getSquareShape().
        Shape.SQUARE -> getSquareShape(context)
        Shape.CIRCLE -> getCircleShape(context)
        Shape.SUPER_ELLIPSE -> getSuperEllipseShape(context)
    }

    /**
     * Gives the resource id rather than a Drawable, for callers that set the placeholder by id.
     */
    override fun getDefaultPlaceholderRes(context: Context): Int = personPlaceholder.getDrawableRes(context)

    override fun getDefaultPlaceholder(context: Context): Drawable = personPlaceholder.getDrawable(context)

    override fun getTwoPersonPlaceholder(context: Context): Drawable = twoPersonsPlaceholder.getDrawable(context)

    override fun getThreePersonPlaceholder(context: Context): Drawable = threePersonsPlaceholder.getDrawable(context)

    /**
     * Groups have no placeholder of their own and reuse the two-person one.
     */
    override fun getGroupPlaceholder(context: Context): Drawable = twoPersonsPlaceholder.getDrawable(context)

    /**
     * The company placeholder bypasses Placeholder and is loaded straight from resources.
     */
    override fun getCompanyPlaceholder(context: Context): Drawable =
        ContextCompat.getDrawable(context, R.drawable.design_profile_company_placeholder)!!
}
