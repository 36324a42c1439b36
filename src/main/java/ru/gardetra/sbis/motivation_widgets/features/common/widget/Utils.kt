package ru.gardetra.sbis.motivation_widgets.features.common.widget

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.motivation_widgets.R
import ru.gardetra.sbis.sabyfonts.SabyIcon

/** Применить необходимые атрибуты на [SbisTextView] */
fun SbisTextView.configureDefaultTextField(
    @IdRes viewId: Int = View.generateViewId()
) {
    // The default generates a new id on each call, so calling again without an argument leaves
    // constraints tied to the old id unapplied.
    id = viewId
    setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.X2L.getScaleOnDimen(context))
    ellipsize = TextUtils.TruncateAt.END
    setTextColor(getDefaultTextFieldTextColor(context))
    // Text beyond two lines is cut with an ellipsis at the end.
    maxLines = 2
}

/** Применить необходимые атрибуты на виджет крайней ситуации (View, которая отображается, если ничего больше в виджет
 * не влезет) */
fun SbisTextView.configureDotsView(id: Int = View.generateViewId()) {
    this.id = id
    // The icon symbol renders correctly only with the icon typeface set next.
    text = SabyIcon.Icon.swipeMenu.symbol
    setTypeface(
        SabyIcon.Icon.swipeMenu.getTypeface(context),
        Typeface.DEFAULT_BOLD.style
    )
    textSize = FontSize.X2L.getScaleOffDimen(context)
    setTextColor(TextColor.LABEL.getValue(context))
    background = ContextCompat.getDrawable(context, R.drawable.motivation_more_background)
    // This is set after the background, because the background may replace the padding with the
    // drawable's own. Only the horizontal padding changes; the vertical padding is kept.
    val paddingHorizontalDimension = Offset.M.getDimenPx(context)
    setPadding(paddingHorizontalDimension, paddingTop, paddingHorizontalDimension, paddingBottom)
}

/**
 * Метод работы для разделительной линии.
 * Позволяет задать вертикальный и горизонтальный оффсеты.
 * @param topAnchor якорь для закрепления сверху.
 * @param horizontalOffset размер оффсета в Offset.
 * @param verticalOffset размер оффсета в Offset.
 */
fun ConstraintSet.constraintVerticalLineView(
    constrainedView: View,
    topAnchor: ConstraintAnchor,
    startAnchor: ConstraintAnchor,
    endAnchor: ConstraintAnchor,
    verticalOffset: Offset? = null,
    horizontalOffset: Offset? = null,
) {
    // A null offset means no margin. The same horizontal margin applies at both start and end.
    val horizontalOffsetDimen = horizontalOffset?.getDimenPx(constrainedView.context) ?: 0
    // The top goes to the anchor's bottom, so the view sits below the anchor.
    connect(
        constrainedView.id,
        TOP,
        topAnchor.id,
        BOTTOM,
        verticalOffset?.getDimenPx(constrainedView.context) ?: 0
    )
    // Start connects to start and end to end, so the view spans between the anchors. It stretches
    // only with width 0, as createParamsConstrainedByStartEndAnchor gives.
    connect(constrainedView.id, START, startAnchor.id, START, horizontalOffsetDimen)
    connect(constrainedView.id, END, endAnchor.id, END, horizontalOffsetDimen)
}

/**
 * Созданяет дефолтный [ViewGroup.LayoutParams] для дочерних View
 * с ограничением по анкерам [START] и [END]
 */
fun createParamsConstrainedByStartEndAnchor() = ViewGroup.LayoutParams(
    0,
    ViewGroup.LayoutParams.WRAP_CONTENT
)

/**
 * Возвращаем цвет текста по умолчанию
 */
fun getDefaultTextFieldTextColor(context: Context) =
    TextColor.DEFAULT.getValue(context)
