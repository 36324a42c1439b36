/*
 * Builds a tab card as a ConstraintLayout with a font icon above a title, both centred
 * horizontally and packed into a vertical chain that sits in the middle of the card. Both text
 * views are created as fields before init runs, so their ids already exist when init sets up the
 * constraints that refer to them. setViewModel then fills in the icon, the title and the
 * accessibility text from a FilesPickerTabViewModel.
 */
package ru.gardetra.sbis.design.files_picker.impl.ui.list.item

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.design.files_picker.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisDimen

internal class FilesPickerTabCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The icon is a font glyph, so its size is set as a 40dp text size.
     */
    private val iconView = SbisTextView(context).apply {
        id = R.id.files_picker_tab_icon
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_PX, SbisDimen.Dp(40).getDimen(context))
        setTextColor(IconColor.DEFAULT.getValue(context))
    }

    private val titleView = SbisTextView(context).apply {
        id = R.id.files_picker_tab_title
        gravity = Gravity.CENTER_VERTICAL
        includeFontPadding = false
        setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.M.getScaleOffDimenPx(context).toFloat())
        setTextColor(TextColor.DEFAULT.getValue(context))
    }

    init {
        setBackgroundResource(R.drawable.files_picker_camera_stub_bg)

        addView(
            iconView,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                startToStart = LayoutParams.PARENT_ID
                topToTop = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                // The icon's bottom points to the title's top and the title's top points back to
                // the icon's bottom, which makes a vertical chain. The packed style set on this
                // head view keeps both views together and centred in the card.
                bottomToTop = titleView.id
                verticalChainStyle = LayoutParams.CHAIN_PACKED
            }
        )

        addView(
            titleView,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                startToStart = LayoutParams.PARENT_ID
                topToBottom = iconView.id
                endToEnd = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
                // Inside the packed chain, this margin is the gap between the icon and the title.
                topMargin = Offset.XS.getDimenPx(context)
            }
        )
    }

    fun setViewModel(viewModel: FilesPickerTabViewModel) {
        contentDescription = viewModel.contentDescription
        iconView.setSabyIcon(viewModel.icon)
        titleView.text = viewModel.title.getString(context)
    }
}
