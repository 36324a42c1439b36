/*
 * Builds the avatar views for a collage line. Each call creates a new PersonImageView that shares
 * one initials style holder and gets its own counter drawer, outline padding and a background
 * drawable matching the current shape. Set shape before calling invoke, because views already
 * created keep the shape they were given.
 */
package ru.gardetra.sbis.design.profile.personcollagelist.util

import android.content.Context

import androidx.annotation.Px

import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.design.profile.imageview.PersonImageView
import ru.gardetra.sbis.design.profile.person.initials.PersonInitialsStyleHolder
import ru.gardetra.sbis.design.profile.personcollagelist.contentviews.CounterDrawer
import ru.gardetra.sbis.design.profile_decl.person.Shape

/**
 * Фабрика инстансов для отображения этим контролом аватара.
 */
internal class PersonCollageLineViewItemFactory(private val context: Context) : () -> PersonImageView {

    @Px
    private val padding = context.resources.getDimensionPixelSize(
        R.dimen.design_profile_person_collage_line_view_item_outline_size
    )

    private val initialsStyleHolder = PersonInitialsStyleHolder(context)

    var shape = Shape.SUPER_ELLIPSE

    override fun invoke(): PersonImageView {
        return PersonImageView(context, initialsStyleHolder, counterDrawer = CounterDrawer(context)).apply {
            shape = this@PersonCollageLineViewItemFactory.shape
            setPadding(padding)
            // This when is used as a value, so it must cover every Shape value, and a new Shape
            // value will not compile until a branch is added here.
            background = when (this@PersonCollageLineViewItemFactory.shape) {
                Shape.SQUARE -> PersonViewDrawableProvider.getSquareShape(context)
                Shape.CIRCLE -> PersonViewDrawableProvider.getCircleShape(context)
                Shape.SUPER_ELLIPSE -> PersonViewDrawableProvider.getSuperEllipseShape(context)
            }
        }
    }

}
