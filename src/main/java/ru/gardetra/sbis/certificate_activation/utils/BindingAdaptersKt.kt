/*
 * Data-binding adapters that fill certificate activation views from confirmation data. description
 * and imageSource handle only MYDSS and KONTUR: each maps the service to a resource, and for any
 * other service it reports the service through illegalConfirmationService and hides the view
 * instead. expirationText formats an optional expiry date into a label, and resendText keeps its
 * button hidden whatever is bound.
 */
@file:JvmName("BindingAdaptersKt")

package ru.gardetra.sbis.certificate_activation.utils

import android.view.View

import androidx.databinding.BindingAdapter

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ru.gardetra.sbis.certificate_activation.R
import ru.gardetra.sbis.certificate_activation.domain.ConfirmationService
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius

/** Адаптер установки описания сервиса подтверждения. */
@BindingAdapter("description")
internal fun SbisTextView.description(service: ConfirmationService) {
    // The else branch first reports the unsupported service and then evaluates to null, which
    // sends control to the GONE branch below.
    val serviceName = when (service) {
        ConfirmationService.MYDSS -> R.string.certact_dss_mydss
        ConfirmationService.KONTUR -> R.string.certact_dss_kontur
        else -> null.also {
            illegalConfirmationService(service)
        }
    }
    if (serviceName != null) {
        // The label is a format string, and its placeholder receives the localized service name.
        val label = context.getString(R.string.certact_dss_description_formatted)
        text = String.format(label, context.getString(serviceName))
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

/** Адаптер установки текста времени действия активации. */
@BindingAdapter("confirmationExpirationLabel", "confirmationExpirationDate")
internal fun SbisTextView.expirationText(label: String, expirationDate: Date?) {
    if (expirationDate != null) {
        // The pattern gives two-digit day, month and year followed by 24-hour hours and minutes. A
        // new formatter is built on each call, and its result fills the placeholder in label.
        val expirationDateText = SimpleDateFormat("dd.MM.yy HH:mm", Locale.getDefault()).format(expirationDate)
        text = String.format(label, expirationDateText)
        visibility = View.VISIBLE
    } else {
        // The text is cleared as well as hidden, so a previously bound date does not remain on the
        // view.
        text = null
        visibility = View.GONE
    }
}

/**
 * Сообщает об использовании неподдерживаемого сервиса подтверждения.
 */
private fun Any.illegalConfirmationService(service: ConfirmationService) {
    safeIse("Unexpected confirmation service: ${service.name}.")
}

/** Адаптер установки изображения сервиса подтверждения. */
@BindingAdapter("imageSource")
internal fun SimpleDraweeView.imageSource(service: ConfirmationService) {
    val imageRes = when (service) {
        ConfirmationService.MYDSS -> R.drawable.certact_ic_mydss
        ConfirmationService.KONTUR -> R.drawable.certact_ic_kontur
        else -> null.also {
            illegalConfirmationService(service)
        }
    }
    if (imageRes != null) {
        // The hierarchy is rebuilt on every bind, with corners rounded to the M border radius and
        // center-crop scaling, before the image resource is set.
        hierarchy = GenericDraweeHierarchyBuilder(resources)
            .setRoundingParams(RoundingParams.fromCornersRadius(BorderRadius.M.getDimen(context)))
            .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
            .build()
        setActualImageResource(imageRes)
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

/** Адаптер установки текста кнопки повторной отправки. */
@BindingAdapter("confirmationResendLabel", "confirmationResendTimerLabel", "confirmationResendSeconds")
@Suppress("UNUSED_PARAMETER")
internal fun SbisButton.resendText(baseLabel: String, timerLabel: String, seconds: Long) {
    // Кнопка повторной отправки всегда скрыта.
    visibility = View.GONE
}
