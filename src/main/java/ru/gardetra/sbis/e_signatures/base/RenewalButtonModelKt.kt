/*
 * Turns a renewal petition status into a button model and binds that model onto a
 * ButtonWithStateView. createRenewalButtonModel picks the text, icon, prominence and clickability
 * for each status, or returns null when no button should appear. setRenewalModel is a data binding
 * adapter for the renewalButtonModel attribute: it applies those fields and hides the view when
 * the model is null. The click handler passed in is stored unchanged and is only attached to the
 * view for clickable models.
 */
@file:JvmName("RenewalButtonModelKt")

package ru.gardetra.sbis.e_signatures.base

import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.utils.preventViewFromDoubleClickWithDelay
import ru.gardetra.sbis.design.view_ext.buttonwithstate.ButtonWithStateView
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.renewal_request.generated.PetitionStatus

/* Признак доступности кнопки перевыпуска */
private const val IS_RENEWAL_BUTTON_ENABLED = true

/**
 * Метод создания данных для отрисовки кнопки.
 *
 * @param status    статус заявки
 * @param onClick   обработчик клика
 * @param provider  провайдер для ресурсов
 */
fun createRenewalButtonModel(
    status: PetitionStatus,
    onClick: () -> Unit,
    provider: ResourceProvider,
    isRenewalOnly: Boolean
): RenewalButtonModel? {
    // In renewal-only mode every status except READY_TO_RENEW produces no button, so the adapter
    // hides the view.
    if (isRenewalOnly && status != PetitionStatus.READY_TO_RENEW) {
        return null
    }

    // This one colour is read up front and shared by every branch, but it only shows when the
    // branch also sets an icon; for branches without an icon the adapter clears the icon instead.
    val iconColor = provider.getColor(ru.gardetra.sbis.design.R.color.text_color_black_4)

    // The when is used as an expression without an else branch, so each PetitionStatus value needs
    // its own case here.
    return when (status) {
        PetitionStatus.NO_PETITION -> null

        // DONE is the only case with isClickable false, giving a secondary button that cannot be
        // tapped.
        PetitionStatus.DONE -> RenewalButtonModel(
            isPrimary = false,
            text = provider.getString(R.string.esigns_renewal_btn_done),
            icon = SbisMobileIcon.Icon.smi_SignaturePhone,
            iconColor = iconColor,
            isClickable = false,
            onClick = onClick
        )

        PetitionStatus.READY_TO_RENEW -> RenewalButtonModel(
            isPrimary = true,
            text = provider.getString(R.string.esigns_renewal_btn_ready_to_renew),
            icon = null,
            iconColor = iconColor,
            isClickable = true,
            onClick = onClick
        )

        // RECEPTION and INSTALLATION share one primary button with the same text.
        PetitionStatus.RECEPTION, PetitionStatus.INSTALLATION -> RenewalButtonModel(
            isPrimary = true,
            text = provider.getString(R.string.esigns_renewal_btn_get),
            icon = null,
            iconColor = iconColor,
            isClickable = true,
            onClick = onClick
        )

        PetitionStatus.WAITING -> RenewalButtonModel(
            isPrimary = false,
            text = provider.getString(R.string.esigns_renewal_btn_waiting),
            icon = SbisMobileIcon.Icon.smi_Surveyor,
            iconColor = iconColor,
            isClickable = true,
            onClick = onClick
        )

        PetitionStatus.REJECTED -> RenewalButtonModel(
            isPrimary = false,
            text = provider.getString(R.string.esigns_renewal_btn_rejected),
            icon = SbisMobileIcon.Icon.smi_Surveyor,
            iconColor = iconColor,
            isClickable = true,
            onClick = onClick
        )

        PetitionStatus.CORRECTION -> RenewalButtonModel(
            isPrimary = false,
            text = provider.getString(R.string.esigns_renewal_btn_error),
            icon = SbisMobileIcon.Icon.smi_Surveyor,
            iconColor = iconColor,
            isClickable = true,
            onClick = onClick
        )

        PetitionStatus.WEB_VERSION -> RenewalButtonModel(
            isPrimary = false,
            text = provider.getString(R.string.esigns_renewal_btn_error),
            icon = SbisMobileIcon.Icon.smi_Surveyor,
            iconColor = iconColor,
            isClickable = true,
            onClick = onClick
        )
    }
}

/**
 * Сеттер для установки модели кнопки на view [ButtonWithStateView].
 */
@BindingAdapter("renewalButtonModel")
fun ButtonWithStateView.setRenewalModel(
    model: RenewalButtonModel?
) {
    // The whole block runs only for a non-null model, and visibility is set afterwards in both
    // cases.
    model?.let { data ->
        // 2 - основная кнопка, 1 - второстепенная
        stateType = if (data.isPrimary) 2 else 1

        text = data.text

        if (data.icon != null) {
            compoundIcon = data.icon.character.toString()
            // A missing colour falls back to black, so a shown icon always has a colour.
            @ColorInt val mIconColor: Int = data.iconColor ?: Color.BLACK
            compoundIconColor = mIconColor
        } else {
            // Clearing the icon means that a view rebound from a model that had an icon does not
            // keep the old one.
            clearCompoundIcon()
        }
        if (model.isClickable) {
            // On Android, setOnClickListener also makes the view clickable again, which undoes
            // isClickable = false left by an earlier non-clickable model.
            setOnClickListener(preventViewFromDoubleClickWithDelay(400L) { model.onClick() })
        } else {
            setOnClickListener(null)
            // Removing the listener alone leaves the view clickable, so clickability is turned off
            // explicitly.
            isClickable = false
        }
    }
    // A null model hides the button and a non-null model shows it.
    isVisible = model != null
}
