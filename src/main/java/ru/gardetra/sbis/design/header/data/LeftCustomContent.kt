/*
 * Describes what goes in the header's left slot: nothing, a back arrow, or a view built by the
 * caller. NoneContent has no getView, and the other two build the view from a Context, so callers
 * must check the subtype before asking for a view.
 */
package ru.gardetra.sbis.design.header.data

import android.content.Context
import android.view.View
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Левый контент.
 */
sealed class LeftCustomContent {

    /**
     * Нет контента.
     */
    object NoneContent: LeftCustomContent()

    /**
     * Контент кнопки назад вид.
     *
     * @param clickListener слушатель нажатий на кнопку назад.
     */
    class BackArrowContent(private val clickListener: () -> Unit): LeftCustomContent() {
        fun getView(context: Context): View {
            // Offset.S in pixels is used only as horizontal padding, and vertical padding stays
            // zero.
            val padding = Offset.S.getDimenPx(context)
            // Each getView call makes a new view that runs the stored callback when clicked.
            return SbisTextView(context)
                .also {
                    it.setTextColor(StyleColor.PRIMARY.getIconColor(context))
                    it.setSabyIcon(SabyIcon.Icon.arrowBack)
                    it.setPadding(padding, 0, padding, 0)
                    it.setOnClickListener { clickListener() }
                }
        }
    }

    /**
     * Контент.
     *
     * @param creator создатель [View]
     */
    class Content(private val creator: (context: Context) -> View): LeftCustomContent() {
        fun getView(context: Context): View {
            return creator(context)
        }
    }
}
