/*
 * SbisString that chooses between two string resources by count. A count above 1 picks many; any
 * other value, including 0 or a negative, picks one. The chosen id is resolved through
 * PlatformSbisString.Res.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.action

import android.content.Context
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString

class PluralsResString(
    val count: Int,
    @StringRes val one: Int,
    @StringRes val many: Int
) : SbisString {

    override fun getCharSequence(context: Context): CharSequence {
        val resId = if (count > 1) {
            many
        } else {
            one
        }
        return PlatformSbisString.Res(resId).getCharSequence(context)
    }
}
