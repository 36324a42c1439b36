/*
 * Marks how a fragment's status bar is styled. Transparent supplies the root and optional toolbar
 * views, and Colored supplies a theme color and text shade. manageStatusBar dispatches on these
 * two kinds.
 */
package ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.utils.manage_statusbar

import android.view.View
import androidx.annotation.UiThread
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor

sealed interface SpecialStatusBar {

    interface Transparent : SpecialStatusBar {
        fun provideView(): TransparentStatusBarView

        @UiThread
        data class TransparentStatusBarView(
            val rootView: View,
            val toolbarView: View?
        )
    }

    interface Colored : SpecialStatusBar {

        val color: SbisColor

        val isDarkText: Boolean

        /**
         * Ready-made Colored variant that uses an unaccented background attribute with dark text.
         */
        object GrayStatusBar : Colored {
            override val color: SbisColor = SbisColor.Attr(R.attr.unaccentedAdaptiveBackgroundColor)

            override val isDarkText: Boolean = true
        }
    }
}
