/*
 * Shows one accent image in a registry cell: either a colored glyph on a tinted backdrop or a
 * collage of participant avatars. Both child views are created once and stacked in this
 * FrameLayout. Each setData call fills one of them, clears the other and switches visibility, so a
 * reused cell does not show leftovers from an earlier item. A null model hides the whole cell.
 */
package ru.gardetra.sbis.tasks.registry.variation.list.cell

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible

import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.tasks.registry.variation.R
import ru.gardetra.sbis.tasks.utils.ResourcesParser

/** Ячейка с акцентным изображением в реестре документов. */
class AccentImageDocRegistryCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /** Вью коллажа аватарок, применяется при отсутствии иконки. */
    private val collageView: PersonCollageView = PersonCollageView(context, attrs, defStyleAttr).apply {
        id = R.id.tasks_registry_variation_item_accent_image_collage
        setSize(PhotoSize.ST)
        setHasActivityStatus(true)
        // -2 is WRAP_CONTENT for both width and height, so the collage sizes itself.
        this@AccentImageDocRegistryCellView.addView(this, -2, -2)
    }

    /** Вью изображения иконки, применяется при отсутствии аватарок. */
    private val iconView: SbisTextView = SbisTextView(context, attrs, defStyleAttr, defStyleRes).apply {
        id = R.id.tasks_registry_variation_item_accent_image_icon
        // The icon is a square whose side comes from one theme attribute, while the glyph size
        // comes from another. It is added after the collage, so it would draw above it if both
        // were visible.
        val size = ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.size_st_image)
        textSize = ThemeUtil.getDimen(context, ru.gardetra.sbis.design.R.attr.iconSize_4xl)
        setBackgroundResource(ru.gardetra.sbis.design.R.drawable.super_ellipse_vector_mask)
        gravity = Gravity.CENTER
        this@AccentImageDocRegistryCellView.addView(this, size, size)
    }

    /**
     * Задать данные об изображении.
     * @param model = null сбросит все отображаемые данные.
     */
    fun setData(model: AccentImageDocRegistryCellModel?) {
        when (model) {
            is AccentImageDocRegistryCellModel.Icon -> {
                val iconKey = ResourcesParser.parseIcon(model.name, errorMessagePrefix = "RegistryIcon. ")
                val iconColor = ResourcesParser.parseColor(context, model.colorHex, model.colorAttr, "RegistryIcon color. ")
                val iconBackground = ResourcesParser.parseColorValue(model.backgroundHex, errorMessagePrefix = "RegistryIcon background. ")
                collageView.setDataList(emptyList())
                collageView.isVisible = false
                iconView.setSabyIcon(iconKey)
                iconView.setTextColor(iconColor)
                // The background is wrapped and mutated before tinting, so the tint applies only
                // to this view's drawable instance and not to the state shared with other views
                // that load the same resource. With no background, nothing is tinted.
                iconView.background?.let { DrawableCompat.wrap(it).mutate() }?.let {
                    DrawableCompat.setTint(it, iconBackground)
                }
                iconView.isVisible = true
                isVisible = true
            }
            is AccentImageDocRegistryCellModel.Collage -> {
                collageView.setDataList(model.personData)
                collageView.isVisible = true
                iconView.text = null
                iconView.isVisible = false
                isVisible = true
            }
            null -> {
                collageView.setDataList(emptyList())
                collageView.isVisible = false
                iconView.text = null
                // Only this branch resets the text color, to black. The Collage branch keeps the
                // last icon color and background tint.
                iconView.setTextColor(Color.BLACK)
                iconView.isVisible = false
                isVisible = false
            }
        }
    }
}
