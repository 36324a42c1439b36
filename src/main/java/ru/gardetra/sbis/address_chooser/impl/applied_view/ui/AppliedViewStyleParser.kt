/*
 * Reads the AddressChooserAppliedView styleable attributes into an AppliedViewState. parse obtains
 * one TypedArray, passes it to the private per-field readers for flat, entrance and floor, and
 * recycles it only after all of them have run, so those readers are meant to be called from inside
 * parse only. Each string reader wraps a present attribute in PlatformSbisString.Value and
 * otherwise falls back to the matching AppliedViewDefaultValues constant. Boolean readers fall
 * back to fixed defaults instead.
 */
package ru.gardetra.sbis.address_chooser.impl.applied_view.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import ru.gardetra.sbis.address_chooser.R
import ru.gardetra.sbis.address_chooser.impl.applied_view.data.AppliedViewDefaultValues
import ru.gardetra.sbis.address_chooser.impl.applied_view.data.AppliedViewState
import ru.gardetra.sbis.address_chooser.impl.applied_view.data.InnerField
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Парсер Стиля
 */
internal object AppliedViewStyleParser {

    private fun parseEntrancePlaceholder(typedArray: TypedArray): SbisString {
        val string = typedArray.getString(R.styleable.AddressChooserAppliedView_AddressChooserAppliedView_entrance_placeholder)
        // getString gives null when the attribute is set nowhere, which selects the fallback. For
        // example, entrance_placeholder set to some text yields a Value of that text, while
        // leaving it unset yields ENTRANCE_PLACEHOLDER.
        return string?.let { PlatformSbisString.Value(it) } ?: AppliedViewDefaultValues.ENTRANCE_PLACEHOLDER
    }

    private fun parseEntranceReadOnly(typedArray: TypedArray): Boolean {
        // Read-only defaults to false, so a field stays editable unless the attribute says
        // otherwise.
        return typedArray.getBoolean(
            R.styleable.AddressChooserAppliedView_AddressChooserAppliedView_entrance_read_only,
            false,
        )
    }

    private fun parseEntranceTitle(typedArray: TypedArray): SbisString {
        val title = typedArray.getString(R.styleable.AddressChooserAppliedView_AddressChooserAppliedView_entrance_title)
        return title?.let { PlatformSbisString.Value(it) } ?: AppliedViewDefaultValues.ENTRANCE_TITLE
    }

    private fun parseEntranceUsePlaceholderAsTitle(typedArray: TypedArray): Boolean {
        // Defaults to true: the placeholder doubles as the title when the attribute is absent.
        return typedArray.getBoolean(
            R.styleable.AddressChooserAppliedView_AddressChooserAppliedView_entrance_showPlaceholderAsTitle,
            true,
        )
    }

    private fun parseFlatPlaceholder(typedArray: TypedArray): SbisString {
        val placeholder = typedArray.getString(R.styleable.AddressChooserAppliedView_AddressChooserAppliedView_flat_placeholder)
        return placeholder?.let { PlatformSbisString.Value(it) } ?: AppliedViewDefaultValues.FLAT_PLACEHOLDER
    }

    private fun parseFlatReadOnly(typedArray: TypedArray): Boolean {
        return typedArray.getBoolean(
            R.styleable.AddressChooserAppliedView_AddressChooserAppliedView_flat_read_only,
            false,
        )
    }

    /**
     * The title falls back independently of the placeholder, so setting only flat_placeholder
     * still leaves FLAT_TITLE as the title.
     */
    private fun parseFlatTitle(typedArray: TypedArray): SbisString {
        val title = typedArray.getString(R.styleable.AddressChooserAppliedView_AddressChooserAppliedView_flat_title)
        return title?.let { PlatformSbisString.Value(it) } ?: AppliedViewDefaultValues.FLAT_TITLE
    }

    private fun parseFlatUsePlaceholderAsTitle(typedArray: TypedArray): Boolean {
        return typedArray.getBoolean(
            R.styleable.AddressChooserAppliedView_AddressChooserAppliedView_flat_showPlaceholderAsTitle,
            true,
        )
    }

    /**
     * Same pattern as the entrance and flat readers, with the floor attribute and
     * FLOOR_PLACEHOLDER as fallback.
     */
    private fun parseFloorPlaceholder(typedArray: TypedArray): SbisString {
        val placeholder = typedArray.getString(R.styleable.AddressChooserAppliedView_AddressChooserAppliedView_floor_placeholder)
        return placeholder?.let { PlatformSbisString.Value(it) } ?: AppliedViewDefaultValues.FLOOR_PLACEHOLDER
    }

    private fun parseFloorReadOnly(typedArray: TypedArray): Boolean {
        return typedArray.getBoolean(
            R.styleable.AddressChooserAppliedView_AddressChooserAppliedView_floor_read_only,
            false,
        )
    }

    private fun parseFloorTitle(typedArray: TypedArray): SbisString {
        val title = typedArray.getString(R.styleable.AddressChooserAppliedView_AddressChooserAppliedView_floor_title)
        return title?.let { PlatformSbisString.Value(it) } ?: AppliedViewDefaultValues.FLOOR_TITLE
    }

    /**
     * Falls back to true like the other showPlaceholderAsTitle readers.
     */
    private fun parseFloorUsePlaceholderAsTitle(typedArray: TypedArray): Boolean {
        return typedArray.getBoolean(
            R.styleable.AddressChooserAppliedView_AddressChooserAppliedView_floor_showPlaceholderAsTitle,
            true,
        )
    }

    /**
     * Парсинг параметров вью
     */
    fun parse(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ): AppliedViewState {
        // Values resolve from the explicit attrs first, then from defStyleAttr in the theme, then
        // from defStyleRes. attrs may be null, leaving only the style sources.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.AddressChooserAppliedView,
            defStyleAttr,
            defStyleRes
        )
        // All three fields start with empty text and take their validation straight from
        // AppliedViewDefaultValues, since no attribute controls it.
        val entranceState = AppliedViewState(
            flatField = InnerField(
                "",
                parseFlatPlaceholder(typedArray),
                parseFlatTitle(typedArray),
                parseFlatUsePlaceholderAsTitle(typedArray),
                AppliedViewDefaultValues.FLAT_VALIDATION,
                parseFlatReadOnly(typedArray),
            ),
            entranceField = InnerField(
                "",
                parseEntrancePlaceholder(typedArray),
                parseEntranceTitle(typedArray),
                parseEntranceUsePlaceholderAsTitle(typedArray),
                AppliedViewDefaultValues.ENTRANCE_VALIDATION,
                parseEntranceReadOnly(typedArray),
            ),
            floorField = InnerField(
                "",
                parseFloorPlaceholder(typedArray),
                parseFloorTitle(typedArray),
                parseFloorUsePlaceholderAsTitle(typedArray),
                AppliedViewDefaultValues.FLOOR_VALIDATION,
                parseFloorReadOnly(typedArray),
            )
        )

        // The TypedArray goes back to the system pool here. This must come after every reader
        // above, because calls on a recycled instance throw.
        typedArray.recycle()
        return entranceState
    }
}
