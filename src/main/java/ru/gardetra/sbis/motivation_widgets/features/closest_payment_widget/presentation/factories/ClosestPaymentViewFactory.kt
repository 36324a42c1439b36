/*
 * Builds the three child views of the closest-payment widget once, at construction, using the
 * parent's context: a bold single-line amount text, a small filled button tinted with the info
 * colour, and a text view in the danger colour that serves as the cancel action. Each view gets a
 * fixed resource id. The content factory uses those ids to add the views to the parent and to
 * connect them with ConstraintSet. This class itself adds nothing to the layout and binds no data.
 */
package ru.gardetra.sbis.motivation_widgets.features.closest_payment_widget.presentation.factories

import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import android.content.Context
import android.graphics.Typeface

import androidx.core.graphics.ColorUtils

import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonTitleStyle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.motivation_widgets.R
import ru.gardetra.sbis.motivation_widgets.features.closest_payment_widget.ClosestPaymentWidgetView
import ru.gardetra.sbis.motivation_widgets.features.common.widget.configureDefaultTextField

/**
 * Фабрика по созданию представлений для [ClosestPaymentWidgetView].
 */
internal class ClosestPaymentViewFactory(
    val parent: ClosestPaymentWidgetView,
    val context: Context = parent.context,
) {

    /** Текст с суммой к выплате. */
    val valueView: SbisTextView = SbisTextView(context).apply {
        // The shared text-field setup also assigns the id, which the constraint code later uses to
        // find this view.
        configureDefaultTextField(R.id.motivation_widget_closets_payment_value)
        maxLines = 1
        // Uses the scaled variant of the X5L size, while the cancel text uses the unscaled variant
        // of M.
        textSize = FontSize.X5L.getScaleOnDimen(context)
        // Keeps the current typeface family and only switches it to bold.
        setTypeface(typeface, Typeface.BOLD)
    }

    /** Кнопка для измнения необходимости получения аванса. */
    val wantPaymentButton: SbisButton = SbisButton(context).apply {
        id = R.id.motivation_widget_closets_payment_want_button
        setBackgroundType(SbisButtonBackground.FilledSame)
        // The background is the info colour with its alpha component, on the 0–255 scale, replaced
        // by wantButtonBackgroundAlpha, so the primary-styled title sits on a translucent tint.
        style = (
            SbisButtonCustomStyle(
                backgroundColor = ColorUtils.setAlphaComponent(
                    StyleColor.INFO.getColor(context),
                    wantButtonBackgroundAlpha
                ),
                titleStyle = SbisButtonTitleStyle.primary,
            )
        )
        size = SbisButtonSize.XS
        scaleOn = false
        // This is only the initial title; bindData replaces it with the model's title on every
        // bind.
        title = SbisButtonTitle(context.getString(ru.gardetra.sbis.motivation_common.R.string.motivation_early_advance_request_button_request_early))
    }

    /** Кнопка для отмены аванса. */
    val cancelPaymentButton: SbisTextView = SbisTextView(context).apply{
        // A plain text view acts as the cancel button, so it gets no button styling; bindData
        // controls whether it is visible.
        id = R.id.motivation_widget_closets_payment_cancel_button
        text = context.getString(ru.gardetra.sbis.motivation_common.R.string.motivation_closest_payment_button_cancel)
        setTextColor(StyleColor.DANGER.getTextColor(context))
        textSize = FontSize.M.getScaleOffDimen(context)
    }
}

// Альфа для фона кнопки отправки заявки на аванс
private const val wantButtonBackgroundAlpha = 38
