package ru.gardetra.sbis.employee_common.utils

import android.content.Context
import androidx.annotation.StringRes
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * **Показываемая на UI строка в представлении полезной нагрузки**.
 */
sealed interface UiText {

    /** _@SelfDocumented_ */
    @ExcludeFromCoverageGenerated
    data class StringText(val text: String) : UiText {
        /**
         * The text is returned unchanged and the context is unused.
         */
        override fun asString(context: Context): String = text
    }

    /** _@SelfDocumented_ */
    @ExcludeFromCoverageGenerated
    data class StringResource(
        @StringRes val id: Int,
        val args: List<Any?> = emptyList()
    ) : UiText {
        override fun asString(context: Context): String {
            // The args are spread as format arguments. With an empty list, the plain resource
            // string is returned.
            return context.getString(id, *args.toTypedArray())
        }
    }

    /** _@SelfDocumented_ */
    fun asString(context: Context): String
}
