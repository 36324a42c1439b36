/*
 * Builds a themed Context through ThemeContextBuilder from a theme attribute and a default style,
 * which is 0 when not given.
 */
package utils

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

fun Fragment.themedContext(
    @AttrRes resId: Int,
    @StyleRes defStyleRes: Int = 0
): Context {
    // Passes the fragment itself as originalFragment, so the fragment-aware builder overload is
    // chosen below.
    return requireContext().themedContext(resId, defStyleRes, this)
}

fun Context.themedContext(
    @AttrRes resId: Int,
    @StyleRes defStyleRes: Int = 0,
    originalFragment: Fragment? = null
) : Context {
    return when (originalFragment) {
        null -> ThemeContextBuilder(this, resId, defStyleRes).build()
        else -> ThemeContextBuilder(this, originalFragment, resId, defStyleRes).build()
    }
}
