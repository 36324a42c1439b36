/*
 * Data binding adapters that fill header text views from a FilterWindowHeaderItem. Each adapter
 * prefers a ready value (a Saby icon or plain text) and falls back to a string resource id, where
 * NO_RES_ID marks an absent resource. Icon glyphs are shown with the SBIS mobile icon typeface.
 */
package ru.gardetra.sbis.common_filters.util

import android.widget.TextView
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon

/** Неотображаемый id ресурса. */
internal const val NO_RES_ID = 0

@BindingAdapter("commonFiltersHeaderButtonIcon")
internal fun SbisTextView.setCommonFiltersHeaderButtonIcon(item: FilterWindowHeaderItem?) {
    when {
        // iconButton wins over iconButtonRes, so the resource id is ignored whenever iconButton is
        // set.
        item?.iconButton != null -> setSabyIcon(item.iconButton)
        else -> {
            // A null item or an id equal to NO_RES_ID yields null, which clears the text, but the
            // icon typeface is still applied.
            val iconButtonRes: String? = item?.iconButtonRes
                ?.takeIf { it != NO_RES_ID }
                ?.let {
                    context.getString(it)
                }
            text = iconButtonRes
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        }
    }
}

@BindingAdapter("commonFiltersHeaderIcon")
internal fun SbisTextView.setCommonFiltersHeaderIcon(item: FilterWindowHeaderItem?) {
    // The style is applied before any text or typeface is set, so the icon typeface assigned below
    // follows the style.
    item?.iconStyle
        ?.takeIf { it != NO_RES_ID }
        ?.let { setTextAppearance(context, it) }
    when {
        item?.sabyIcon != null -> setSabyIcon(item.sabyIcon)
        else -> {
            text = item?.icon
            // The typeface changes only for a non-null icon; a null icon clears the text and keeps
            // the previous typeface.
            item?.icon?.let {
                typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            }
        }
    }
}

/**
 * titleText takes precedence over titleRes. For example, titleText null and titleRes a valid
 * string id shows that resource; both absent sets the text to null.
 */
@BindingAdapter("titleResOrText")
internal fun TextView.setTitleResourceOrText(item: FilterWindowHeaderItem) {
    when {
        item.titleText != null -> {
            text = item.titleText
        }
        item.titleRes != NO_RES_ID -> {
            setText(item.titleRes)
        }
        else -> {
            text = item.titleText
        }
    }
}

/**
 * Same precedence as the TextView overload, applied to SbisTextView.
 */
@BindingAdapter("titleResOrText")
internal fun SbisTextView.setTitleResourceOrText(item: FilterWindowHeaderItem) {
    when {
        item.titleText != null -> {
            text = item.titleText
        }
        item.titleRes != NO_RES_ID -> {
            setText(item.titleRes)
        }
        else -> {
            text = item.titleText
        }
    }
}
