/*
 * Reads the PersonView styled attributes and theme values into one immutable set of display
 * settings for a person photo view. The companion's create builds it: enum settings come from
 * integer attributes used as ordinal indexes, fixed sizes and colors come from resources and the
 * theme, and the typed array is recycled after construction.
 */
package ru.gardetra.sbis.design.profile.person

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.design.profile.person.data.DisplayMode
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.profile_decl.person.Shape
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

class PersonViewStyleHolder(
    val displayMode: DisplayMode,
    val photoSize: PhotoSize,
    val clickable: Boolean,
    val withActivityStatus: Boolean,
    val shape: Shape,
    @Px
    val cornerRadius: Float?,
    @Px
    val maxSizeWithActivityStatus: Int,
    @Px
    val toolbarPadding: Int,
    @param:ColorInt
    val initialsColor: Int,
    @param:ColorInt
    val backgroundColor: Int
) {

    companion object {

        fun create(
            context: Context,
            attrs: AttributeSet?,
            @AttrRes defStyleAttr: Int,
            @StyleRes defStyleRes: Int
        ): PersonViewStyleHolder {
            val attributeSet =
                context.obtainStyledAttributes(attrs, R.styleable.PersonView, defStyleAttr, defStyleRes)
            // The integer attribute indexes DisplayMode.entries directly, so the enum order must
            // match the XML values. An out-of-range value throws. When the attribute is unset, the
            // REGISTRY ordinal is used.
            val displayMode = DisplayMode.entries[
                attributeSet.getInt(
                    R.styleable.PersonView_PersonView_displayMode,
                    DisplayMode.REGISTRY.ordinal
                )
            ]
            // Same ordinal lookup as displayMode. An unset size falls back to UNSPECIFIED.
            val photoSize =
                PhotoSize.entries[
                    attributeSet.getInt(
                        R.styleable.PersonView_PersonView_size,
                        PhotoSize.UNSPECIFIED.ordinal
                    )
                ]
            // Views are clickable unless the layout sets android:clickable to false.
            val clickable = attributeSet.getBoolean(R.styleable.PersonView_android_clickable, true)
            val withActivityStatus =
                attributeSet.getBoolean(R.styleable.PersonView_PersonView_withActivityStatus, false)
            val shape = Shape.entries[
                attributeSet.getInt(
                    R.styleable.PersonView_PersonView_shape,
                    Shape.SUPER_ELLIPSE.ordinal
                )
            ]
            // Non-positive radius means "not set"
            val cornerRadius =
                attributeSet.getDimension(R.styleable.PersonView_PersonView_cornerRadius, 0f)
                    .takeIf { it > 0f }
            // Uses the M photo size converted to pixels, regardless of the attributes. The !!
            // throws if M has no image size.
            val maxSizeWithActivityStatus = PhotoSize.M.photoImageSize!!.getDimenPx(context)
            val toolbarPadding = context.resources.getDimensionPixelSize(
                R.dimen.design_profile_person_view_photo_end_and_bottom_margin_in_toolbar
            )

            // With no initialsColor attribute, the theme's contrast text color is used.
            val initialsColor = attributeSet.getColor(
                R.styleable.PersonView_PersonView_initialsColor,
                TextColor.CONTRAST.getValue(context)

            )
            // Always taken from the theme. There is no attribute for it.
            val backgroundColor = BackgroundColor.DEFAULT.getColor(context)

            // Every value has already been read, so the typed array is recycled only after the
            // holder is built.
            return PersonViewStyleHolder(
                displayMode,
                photoSize,
                clickable,
                withActivityStatus,
                shape,
                cornerRadius,
                maxSizeWithActivityStatus,
                toolbarPadding,
                initialsColor,
                backgroundColor
            ).apply { attributeSet.recycle() }
        }

    }

}
