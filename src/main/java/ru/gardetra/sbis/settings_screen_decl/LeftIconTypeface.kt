/*
 * Chooses the typeface for a list item's left icon. Each of the three constants overrides
 * getTypeface to fetch its own font from TypefaceManager with the given Context, and the result
 * may be null, so callers must handle a missing typeface.
 */
package ru.gardetra.sbis.settings_screen_decl

import android.content.Context
import android.graphics.Typeface
import ru.gardetra.sbis.design.TypefaceManager

/**
 * Типофейс с иконкой для левой части элемента списка.
 */
enum class LeftIconTypeface {

    SBIS_MOBILE_ICON {
        override fun getTypeface(context: Context): Typeface? {
            return TypefaceManager.getSbisMobileIconTypeface(context)
        }
    },

    SABY_FONT_ICON {
        override fun getTypeface(context: Context): Typeface? {
            return TypefaceManager.getCbucIconTypeface(context)
        }
    },

    ROBOTO_REGULAR {
        override fun getTypeface(context: Context): Typeface? {
            return TypefaceManager.getRobotoRegularFont(context)
        }
    };

    /**
     * @SelfDocumented
     */
    abstract fun getTypeface(context: Context): Typeface?
}
