package ru.gardetra.sbis.design.theme.runtime

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.global_variables.EnumColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * Representation of [ThemeModel]'s global values;
 * consists of color tokens and its values in ARGB representation.
 */
@Parcelize
class ThemeColors private constructor(
    private val globalValues: Map<Int, Int>,
) : Parcelable {

    /**
     * Creates a [Builder] initialized with this instance's values.
     */
    fun toBuilder(): Builder {
        return Builder(this)
    }

    /**
     * Returns color associated to specified [token], if any.
     */
    @ColorInt
    internal fun getColor(token: Int): Int? =
        globalValues[token]

    @ColorInt
    internal fun getColor(enumColor: EnumColor): Int? =
        globalValues[enumColor.attrProvider.attrColor]

    override fun equals(other: Any?): Boolean =
        this === other || other is ThemeColors && globalValues == other.globalValues

    /**
     * Derived only from the map, so instances equal under equals always share a hash.
     */
    override fun hashCode(): Int =
        globalValues.hashCode() * 31

    override fun toString(): String = "ThemeColors(" +
            "globalValues=$globalValues" +
            ")"

    /**
     * Builder for [ThemeColors].
     */
    class Builder() {

        private val globalValues = mutableMapOf<Int, Int>()

        constructor(source: ThemeColors) : this() {
            // Entries are copied into the builder's own map, so editing the builder leaves source
            // unchanged.
            globalValues.putAll(source.globalValues)
        }

        private fun copyGlobalValues(): Map<Int, Int> {
            // toMap makes a fresh copy, so puts made after build() never reach an instance already
            // built.
            return globalValues.toMap()
        }

        /**
         * Puts a new color with specified values to builder.
         */
        fun put(token: Int, @ColorInt color: Int): Builder =
            apply { globalValues[token] = color }

        fun put(enumColor: EnumColor, @ColorInt color: Int): Builder =
            apply { globalValues[enumColor.attrProvider.attrColor] = color }

        /**
         * Keyed by the wrapped color's attr, so this overwrites any value put for that same
         * EnumColor or raw token, and the last put wins.
         */
        fun put(styleColor: StyleColor, @ColorInt color: Int): Builder =
            apply { globalValues[styleColor.color.attrProvider.attrColor] = color }

        /**
         * Returns a new [ThemeColors] instance with current builder's values.
         */
        fun build(): ThemeColors =
            ThemeColors(
                globalValues = copyGlobalValues(),
            )
    }

    /**
     * Every getEmpty call returns the one shared instance held here.
     */
    companion object {

        /**
         * Empty [ThemeColors], i.e. with no global values set.
         */
        private val Empty = ThemeColors(
            globalValues = emptyMap(),
        )

        /**
         * Returns empty [ThemeColors], i.e. with no global values set.
         */
        fun getEmpty(): ThemeColors =
            Empty
    }
}
