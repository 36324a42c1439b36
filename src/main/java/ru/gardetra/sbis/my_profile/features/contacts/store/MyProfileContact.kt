/*
 * Turns one contact's stored state into the ContactVm row that the contacts list shows. mapContact
 * builds the displayed value by formatting phone numbers through a lazily created formatter. It
 * then adds a verification glyph, styled with spans, but only for verified contacts outside edit
 * mode. It also picks a hint string by contact type and an error or normal background for each
 * input field from errorInField. The focused field is passed on only while the screen focus is on
 * contacts.
 */
package ru.gardetra.sbis.my_profile.features.contacts.store

import android.content.Context
import android.os.Parcelable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity

import androidx.annotation.DrawableRes

import java.util.UUID

import kotlin.Lazy

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.utils.GravitySnapHelper
import ru.gardetra.sbis.design.utils.getDimenPx
import ru.gardetra.sbis.design.view.input.mask.phone.formatter.PhoneInputViewFormatter
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType
import ru.gardetra.sbis.employees.generated.InputField
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.ContactVm
import ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.holders.ContactFocusField
import ru.gardetra.sbis.my_profile.features.profile.store.FocusArea
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.design.R as RDesign

/**
 * Состояние обрабатываемого контакта.
 *
 * @param detailInfo контакт.
 * @param visibilityStatusIsAvailable доступен ли статус видимости контакта.
 * @param errorInField поле, которое вызвало ошибку при сохранении.
 * @param isInSavingState находится ли контакт в процессе сохранения.
 * @param inEditMode находится ли контакт в режиме редактирования.
 *
 * @see Contact
 * @see InputField
 */
@Parcelize
internal data class MyProfileContact(
    val detailInfo: Contact,
    val visibilityStatusIsAvailable: Boolean = true,
    val errorInField: InputField? = null,
    val isInSavingState: Boolean = false,
    val inEditMode: Boolean = false
) : Parcelable {

    /** Идентификатор контакта. */
    val contactUUID: UUID?
        get() = detailInfo.uuid

    /**
     * Reading formatterProvider.value creates the phone formatter on first use, so lists without
     * non-blank phone values never create it.
     */
    private fun formatContactInfo(
        value: CharSequence,
        isPhoneType: Boolean,
        formatterProvider: Lazy<PhoneInputViewFormatter>
    ): CharSequence {
        // Blank values and non-phone types come back unchanged, e.g. an email address or an empty
        // phone field.
        return if (value.isNotBlank() && isPhoneType) {
            formatterProvider.value.format(value)
        } else value
    }

    /** Получить ресурс фона строки редактирования. */
    @DrawableRes
    private fun getBackgroundDrawable(forField: InputField): Int {
        // BOTH marks the main and additional fields together. With errorInField = ADDITIONAL only
        // the additional-number background turns red, and null leaves both normal.
        return if (errorInField == InputField.BOTH || errorInField == forField) {
            R.drawable.my_profile_rounded_edit_text_error
        } else R.drawable.my_profile_rounded_edit_text
    }

    /**
     * Отображаемый на экране вариант контакта.
     *
     * @param context контекст.
     * @param currentFocus текущая сфокусированная на экране строка.
     * @param formatterProvider ленивый форматировщик номеров телефонов.
     * @param canEditContact флаг, определяющий доступно ли редактирование контактов.
     * @param canEditVisibility флаг, определяющий доступно ли редактирование видимости.
     * @param contactFocusField поле контакта, находящееся в фокусе.
     */
    fun mapContact(
        context: Context,
        currentFocus: FocusArea,
        formatterProvider: Lazy<PhoneInputViewFormatter>,
        canEditContact: Boolean,
        canEditVisibility: Boolean,
        contactFocusField: ContactFocusField = ContactFocusField.MAIN
    ): ContactVm = ContactVm(
        uuid = detailInfo.uuid!!,
        icon = detailInfo.icon,
        value = SpannableStringBuilder().apply {
            // The value always starts with the formatted contact text, and the verification mark
            // can only follow it.
            append(formatContactInfo(detailInfo.info, detailInfo.isPhoneType, formatterProvider))
            // In edit mode the value holds only the formatted text, without the glyph.
            if (!inEditMode && detailInfo.verified) {
                val icon = SabyIcon.Icon.bigRemark
                // A non-breaking space stops a line wrap from splitting the mark away from the
                // text before it.
                append(INTOLERABLE_SPACE)
                // The glyph gets its own SpannableString so that every span covers only the
                // symbol, from 0 to its length.
                SpannableString(icon.symbol).apply {
                    setSpan(GravitySnapHelper(Gravity.CENTER_VERTICAL), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The text size comes from the theme attribute iconSize_2xs, converted to
                    // pixels.
                    setSpan(AbsoluteSizeSpan(context.getDimenPx(RDesign.attr.iconSize_2xs)),
                        0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(ForegroundColorSpan(IconColor.SUCCESS.getValue(context)), 0, length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The icon font's typeface is needed to draw the symbol as an icon rather than
                    // in the surrounding text font.
                    setSpan(CustomTypefaceSpan(icon.getTypeface(context)), 0, length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Here this is the styled SpannableString, and append goes to the enclosing
                    // builder, which copies the glyph in with its spans.
                    append(this)
                }
                append(INTOLERABLE_SPACE)
            }
        },
        additionalNumber = detailInfo.additionalNumber ?: "",
        visibilityStatus = if (visibilityStatusIsAvailable) detailInfo.visibility.toUiString(context.resources) else "",
        valueHint = when (detailInfo.type) {
            // PHONE and MOBILE_PHONE share the mobile-phone hint, and types not listed fall back
            // to the generic contact hint.
            ContactType.PHONE, ContactType.MOBILE_PHONE -> R.string.my_profile_contact_mobile_phone
            ContactType.WORK_PHONE -> R.string.my_profile_contact_work_phone
            ContactType.HOME_PHONE -> R.string.my_profile_contact_home_phone
            ContactType.EMAIL -> R.string.my_profile_contact_email
            ContactType.SKYPE -> R.string.my_profile_contact_skype
            ContactType.TELEGRAM -> R.string.my_profile_contact_telegram
            ContactType.LINKEDIN -> R.string.my_profile_contact_linkedin
            ContactType.TWITTER -> R.string.my_profile_contact_twitter
            ContactType.FACEBOOK -> R.string.my_profile_contact_facebook
            else -> R.string.my_profile_contact
        },
        background = getBackgroundDrawable(InputField.MAIN),
        additionalNumberBackground = getBackgroundDrawable(InputField.ADDITIONAL),
        isPhoneType = detailInfo.isPhoneType,
        isInSavingState = isInSavingState,
        inEditMode = inEditMode,
        focusField = if (currentFocus == FocusArea.CONTACT) contactFocusField else null,
        canEdit = canEditContact,
        canEditVisibility = canEditVisibility,
        canEditAdditionalNumber = detailInfo.type == ContactType.WORK_PHONE
    )
}
