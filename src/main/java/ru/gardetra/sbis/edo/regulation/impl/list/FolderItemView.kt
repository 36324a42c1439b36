/*
 * A horizontal row that shows a folder name with a forward-arrow glyph after it. The title takes
 * all width the arrow leaves, so the arrow stays at the row's end. Ids, layout and icon are fixed
 * once at construction, and bind only replaces the title text. Both child fields are initialized
 * before the init block runs, so init adds views that are already configured.
 */
package ru.gardetra.sbis.edo.regulation.impl.list

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.edo.regulation.impl.R
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * View для папки.
 *
 * @param context контекст вью.
 */
internal class FolderItemView(context: Context) : LinearLayout(context) {

    /** View для заголовка. */
    private val titleView = context.createListItemTitleView().apply {
        id = R.id.edoregls_folder_title

        // Zero width with weight 1 makes the title fill the space left by the arrow, so a long
        // name is ellipsized instead of pushing the arrow out of the row.
        layoutParams = LayoutParams(0, WRAP_CONTENT, 1f).apply {
            // Layout gravity centers the title in the row's height; the gravity set below centers
            // the text inside the title view.
            gravity = Gravity.CENTER_VERTICAL
        }

        gravity = Gravity.CENTER_VERTICAL
    }

    /** View для стрелки-иконки. */
    private val arrowIconView = SbisTextView(context) {

        id = R.id.edoregls_folder_icon

        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_VERTICAL
            // Keeps a small gap between the end of the title and the arrow.
            marginStart = Offset.X2S.getDimenPx(context)
        }

        // The arrow is a font glyph, so textSize sets its size and setTextColor sets its color.
        textSize = FontSize.XL.getScaleOffDimen(context)
        setTextColor(IconColor.SECONDARY.getValue(context))
        setSabyIcon(SabyIcon.Icon.arrowTimeForward)
    }

    init {

        id = R.id.edoregls_folder_container
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        orientation = HORIZONTAL
        val m = Offset.M.getDimenPx(context)
        setPadding(m, 0, m, 0)

        // In a horizontal LinearLayout the order of addView calls is the on-screen order, so the
        // title comes first and the arrow second.
        addView(titleView)
        addView(arrowIconView)
    }

    /**
     * Метод выполнения биндинга вью.
     * Заполнение данных в зависимости от переданной модели.
     *
     * @param title название папки.
     */
    fun bind(title: String) {
        titleView.text = title
    }

}
