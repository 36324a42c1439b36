/*
 * Maps each selected-chip style to an Int background color that is resolved through the Context
 * passed in on every call. DEFAULT takes the theme's default selected-item color, and each other
 * constant returns the contrast background of the StyleColor entry with the same name.
 */
package ru.gardetra.sbis.design.chips.models

import android.content.Context

import ru.gardetra.sbis.design.theme.global_variables.SelectedItemColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * Цвета, используемые для отображения выбранного состояния чипов.
 */
enum class SbisChipsStyle {
    /**
     * DEFAULT is the only constant that does not go through StyleColor.
     */
    DEFAULT {
        override fun getBackgroundColor(context: Context): Int =
            SelectedItemColor.DEFAULT.getValue(context)
    },

    PRIMARY {
        override fun getBackgroundColor(context: Context): Int =
            StyleColor.PRIMARY.getContrastBackgroundColor(context)
    },

    SECONDARY {
        override fun getBackgroundColor(context: Context): Int =
            StyleColor.SECONDARY.getContrastBackgroundColor(context)
    },

    SUCCESS {
        override fun getBackgroundColor(context: Context): Int =
            StyleColor.SUCCESS.getContrastBackgroundColor(context)
    },

    WARNING {
        override fun getBackgroundColor(context: Context): Int =
            StyleColor.WARNING.getContrastBackgroundColor(context)
    },

    DANGER {
        override fun getBackgroundColor(context: Context): Int =
            StyleColor.DANGER.getContrastBackgroundColor(context)
    },

    INFO {
        override fun getBackgroundColor(context: Context): Int =
            StyleColor.INFO.getContrastBackgroundColor(context)
    };

    /**
     * Being internal, this can only be called from the same module, and every new constant must
     * override it.
     */
    internal abstract fun getBackgroundColor(context: Context): Int
}
