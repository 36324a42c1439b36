package ru.gardetra.sbis.mobile.default_vf.generated

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/** Титул фильтра.
 * Содержит в себе текст [title], являющийся заголовком.
 * Также может содержать цвет [color] и иконку [icon].
 */
@Keep
@Parcelize
data class ViewFilterTitle(
     var title: String = "",
     var color: ViewFilterColor? = null,
     var icon: ViewFilterIcon? = null
) :Parcelable
