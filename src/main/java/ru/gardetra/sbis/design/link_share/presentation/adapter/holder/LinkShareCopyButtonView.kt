/*
 * Text view that shows the link icon set through setSabyIcon. It is styled like text, so textSize
 * gives the icon's size and setTextColor its secondary color, and it is centered with S padding on
 * all sides.
 */
package ru.gardetra.sbis.design.link_share.presentation.adapter.holder

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import ru.gardetra.sbis.design.link_share.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.sabyfonts.SabyIcon

@SuppressLint("ViewConstructor")
internal class LinkShareCopyButtonView(context: Context) : SbisTextView(context) {

    private val iconPadding = Offset.S.getDimenPx(context)

    init {
        // The fixed link button id is assigned only when the view has no id yet.
        if (id == NO_ID) {
            id = R.id.link_share_button_link_view_id
        }
        setSabyIcon(SabyIcon.Icon.link)
        textSize = FontSize.X4L.getScaleOffDimen(context)
        setTextColor(IconColor.SECONDARY.getValue(context))
        gravity = Gravity.CENTER
        setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
    }
}
