package ru.gardetra.sbis.person_card.features.utils

import android.content.Context
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.text.util.Linkify
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.common.util.ActivityStatusUtil
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.text_span.span.TextGravitySpan
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneFormat
import ru.gardetra.sbis.design.view.input.mask.phone.formatter.PhoneInputViewFormatter
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType
import ru.gardetra.sbis.employee_common.utils.LINKIFY_ABOUT_ME_MASK
import ru.gardetra.sbis.person_card.PersonCardPlugin
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import kotlin.math.roundToInt

/**
 * Порог длины рабочего телефона, ниже которого он считается внутренним.
 */
const val INTERNAL_SHORT_WORK_PHONE_LENGTH_THRESHOLD = 5

private const val ICON_BASELINE_SHIFT_FACTOR = 0.132f

/**
 * LazyThreadSafetyMode.NONE does not synchronise initialisation, so concurrent first access is not
 * guarded.
 */
private val phoneFormatter: PhoneInputViewFormatter by lazy(LazyThreadSafetyMode.NONE) {
    val personCardSingletonComponent = PersonCardPlugin.employeeCommonSingletonComponentProvider.get()
    PhoneInputViewFormatter(PhoneFormat.MIXED, personCardSingletonComponent.themedContext.resources)
}

/**
 * Рассчитать отступ иконки контакта для выравнивания по интерлиньяжу, выставив верхний отступ
 */
private fun calculateBaselineShift(context: Context): Int {
    val iconBaseLineShiftPx = ThemeUtil.getDimen(context, ru.gardetra.sbis.design.R.attr.fontSize_3xl_scaleOn)
    // For example, a 24 px font size gives 24 × 0.132 = 3.168, which rounds to 3 px.
    return (iconBaseLineShiftPx * ICON_BASELINE_SHIFT_FACTOR).roundToInt()
}

/**
 * Переформатировать строку в телефон.
 */
private fun Contact.formatInfoAsPhone(): Contact {
    // Mutates info on this same instance and returns it, so the caller's contact is changed in
    // place.
    info = phoneFormatter.format(info)
    return this
}

/**
 * Форматировать телефон в контакте.
 */
private fun Contact.formatPhoneNumber(): Contact = when(type) {
     ContactType.WORK_PHONE, ContactType.MOBILE_PHONE, ContactType.HOME_PHONE -> formatInfoAsPhone()
     else ->  this
}


private fun getSpannableIcon(context: Context, icon: SabyFontIcon): Spannable = SpannableString(icon.symbol).apply {
    // All spans are end-exclusive, so inside a builder they do not cover text appended right after
    // the icon. Typeface, size, colour and baseline shift stay on the symbol alone.
    setSpan(
        CustomTypefaceSpan(icon.getTypeface(context)),
        0,
        length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setSpan(
        AbsoluteSizeSpan(ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.fontSize_3xl_scaleOn)),
        0,
        length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.text_color_accent_2)),
        0,
        length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setSpan(
        TextGravitySpan(calculateBaselineShift(context)),
        0,
        length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

private fun getSpannableInternalPostfix(context: Context): Spannable =
    SpannableString(context.resources.getString(R.string.person_card_internal_phone)).apply {
        setSpan(
            TextAppearanceSpan(context, R.style.PersonCardInternalMarker),
            0,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

/**
 * Проверка что контакт является внутренним телефоном.
 */
fun Contact.isInternal(): Boolean =
    this.type == ContactType.WORK_PHONE && this.info.length < INTERNAL_SHORT_WORK_PHONE_LENGTH_THRESHOLD
            || (this.type == ContactType.INTERNAL_WORK_PHONE)

/**
 * ## Маппинг даты рождения.
 *
 * @param birthday строка с отображением даты рождения без возраста.
 * @param age строка с отображением возраста.
 * @param context контекст приложения.
 * @param ageColorProvider опциональный поставщик цвета отображения возраста.
 */
fun mapBirthday(
    birthday: String,
    age: String,
    context: Context,
    ageColorProvider: (Context) -> Int = { StyleColor.UNACCENTED.getTextColor(context) }
): CharSequence {
    val isBirthdayEmpty = birthday.isEmpty()
    if (isBirthdayEmpty && age.isEmpty()) return ""
    // Once either part is non-empty, the label and its trailing space are always present. With
    // only an age, the age follows the label with no second space.
    return SpannableStringBuilder(context.resources.getString(R.string.person_card_birthday) + " ").apply {
        if (!isBirthdayEmpty){
            append(birthday)
        }
        if (age.isNotEmpty()) {
            if (!isBirthdayEmpty) {
                append(' ')
            }
            val start = length
            append(age)
            // Only the age is coloured. The colour comes from ageColorProvider and defaults to the
            // unaccented text colour.
            setSpan(ForegroundColorSpan(ageColorProvider(context)), start, this.length, 0)
        }
    }
}

/**
 * ## Фильтрация и форматирование сырых контактов [contacts] для возможности звонков и отображения при смете.
 *  [context] необходимо для получения ресрсов и форматирования внутренних телефонов.
 */
fun mapContactListForCall(
    context: Context,
    contacts: List<Contact>?
): List<Pair<Contact, CharSequence>> = contacts?.filter { contact ->
    contact.isPhoneType && contact.info.isNotBlank()
}?.map {
    // Null contacts give an empty list. Phones are shown as stored, without phoneFormatter.
    val title = SpannableStringBuilder().apply {
        it.icon?.let { icon ->
            append(getSpannableIcon(context, icon))
            append(" ")
        }
        append(it.info)
        // isInternal uses the raw info length, so "1234" gets the internal postfix and "12345"
        // does not.
        if (it.isInternal()) {
            append(" ")
            append(getSpannableInternalPostfix(context))
        }
    }
    it to title
} ?: emptyList()

/**
 * Маппинг контактов.
 *
 * Отфильтровать все с пустым [Contact.info] *
 * Сгрупировать контакты по признаку телефона [Contact.isPhoneType] *
 * Если получился телефон, то прогнать его через отдельный маппинг [mapPhoneContacts]
 * Если не телефон, то отправить на [mapOtherContacts] *
 * И финально добавить это все в единый лист, не включая в него лишнее *
 * Результатом функции будет лист(телефоны) + лист(листы)(другие контакты) *
 */
internal fun mapContacts(contacts: List<Contact>?): List<List<Contact>> {
    if (contacts.isNullOrEmpty()) return emptyList()

    // Only empty info is dropped here, so whitespace-only info passes. mapContactListForCall uses
    // isNotBlank instead.
    val phonesAndOtherContacts = contacts
        .filter { contact -> contact.info.isNotEmpty() }
        .groupBy { contact -> contact.isPhoneType }

    val mappedPhoneContacts: List<List<Contact>> = phonesAndOtherContacts[true]
        ?.let { mapPhoneContacts(it) }
        ?: emptyList()

    val mappedOtherContacts: Map<ContactType, List<Contact>> = phonesAndOtherContacts[false]
        ?.let { mapOtherContacts(it) }
        ?: emptyMap()

    // Phone groups come first, then the other contacts in ContactType declaration order. Groups
    // left empty, such as absent internal phones, are removed.
    return listOf<List<Contact>>().let { mappedContacts ->
        mappedContacts + mappedPhoneContacts + mappedOtherContacts.values
    }.filterNot { it.isEmpty() }
}

/**
 * ## Маппинг информации о человеке.
 *
 * @param info строка с информацией о человеке.
 * @param context контекст приложения.
 */
fun mapInfo(info: String, context: Context): CharSequence {
    if (info.isEmpty()) return ""
    return SpannableStringBuilder(context.resources.getString(R.string.person_card_info) + " ").apply {
        val start = this.length
        append(info)
        setSpan(
            ForegroundColorSpan(StyleColor.UNACCENTED.getTextColor(context)),
            start,
            this.length,
            0
        )
        // Linkify scans the whole builder, label included, and adds link spans next to the colour
        // span.
        Linkify.addLinks(this, LINKIFY_ABOUT_ME_MASK)
    }
}

/** ## Маппинг последней активности человека. */
fun mapLastActivityStatusTime(
    resources: Resources,
    activityStatus: ProfileActivityStatus,
    gender: Gender
): CharSequence {
    val mappedStatusText = if (gender == Gender.FEMALE) {
        activityStatus.statusDescriptionWomen
    } else {
        activityStatus.statusDescriptionMen
    }

    // The server-provided text for the gender takes precedence, and any gender other than FEMALE
    // uses the men's text. If that text is null, ActivityStatusUtil supplies it.
    return mappedStatusText ?: ActivityStatusUtil.getActivityStateText(resources, activityStatus, gender)
}

/**
 * Маппинг не телефонных контактов в соответствие с [ContactType].
 */
private fun mapOtherContacts(contacts: List<Contact>): Map<ContactType, List<Contact>> = contacts
    .groupBy { it.type }
    .toSortedMap(Comparator { o1, o2 -> compareValues(o1.ordinal, o2.ordinal) })

/**
 * ## Сгруппировать телефоны в соответствии с требованием отображения:
 *
 * 1. Внутренние телефоны.
 * 2. Рабочие телефоны, привязанные к мессенджеру.
 * 3. Рабочие телефоны, не привязанные к мессенджеру.
 * 4. Мобильные телефоны, привязанные к мессенджеру.
 * 5. Мобильные телефоны, не привязанные к мессенджеру.
 * 6. Домашние телефоны, привязанные к мессенджеру.
 * 7. Домашние телефоны, не привязанные к мессенджеру.
 */
private fun mapPhoneContacts(phoneContacts: List<Contact>): List<List<Contact>> {
    var internalPhones = mutableListOf<Contact>()
    var workLinkedToMessengersPhones = mutableListOf<Contact>()
    var workUnlinkedFromMessengersPhones = mutableListOf<Contact>()
    var mobileLinkedToMessengersPhones = mutableListOf<Contact>()
    var mobileUnlinkedFromMessengersPhones = mutableListOf<Contact>()
    var homeLinkedToMessengersPhones = mutableListOf<Contact>()
    var homeUnlinkedFromMessengersPhones = mutableListOf<Contact>()
    var unsorted = mutableListOf<Contact>()

    phoneContacts.forEach { contact ->
        when (contact.type) {
            ContactType.WORK_PHONE -> when {
                contact.boundMessengers.isEmpty() -> when {
                    contact.info.length < INTERNAL_SHORT_WORK_PHONE_LENGTH_THRESHOLD -> {
                        // Length is checked on the raw info before any formatting: "1234" (4 < 5)
                        // becomes internal, "12345" does not. The copy gets type
                        // INTERNAL_WORK_PHONE, which formatPhoneNumber leaves unformatted, and the
                        // original contact is not changed.
                        internalPhones.add(contact.copy(type = ContactType.INTERNAL_WORK_PHONE).formatPhoneNumber())
                    }
                    else -> workUnlinkedFromMessengersPhones.add(contact.formatPhoneNumber())
                }
                else -> workLinkedToMessengersPhones.add(contact.formatPhoneNumber())
            }
            // PHONE is grouped together with mobile phones.
            ContactType.MOBILE_PHONE, ContactType.PHONE -> when {
                contact.boundMessengers.isEmpty() -> mobileUnlinkedFromMessengersPhones.add(contact.formatPhoneNumber())
                else -> mobileLinkedToMessengersPhones.add(contact.formatPhoneNumber())
            }
            ContactType.HOME_PHONE -> when {
                contact.boundMessengers.isEmpty() -> homeUnlinkedFromMessengersPhones.add(contact.formatPhoneNumber())
                else -> homeLinkedToMessengersPhones.add(contact.formatPhoneNumber())
            }
            else -> {
                // If safeThrow returns instead of throwing, the contact is still kept in the
                // trailing group rather than lost.
                safeThrow(IllegalArgumentException("В обработку телефонов попал тип ${contact.type}"))
                unsorted.add(contact)
            }
        }
    }

    // Result order is one group of internal phones, then each messenger-linked work phone as its
    // own group, then all unlinked work phones as one group, then the same pattern for mobile and
    // home, and unexpected types last. Empty groups are kept here and mapContacts drops them.
    return listOf<List<Contact>>().let { contacts ->
        contacts + listOf(internalPhones)
            .plus(workLinkedToMessengersPhones.map { listOf(it) })
            .plusElement(workUnlinkedFromMessengersPhones)
            .plus(mobileLinkedToMessengersPhones.map { listOf(it) })
            .plusElement(mobileUnlinkedFromMessengersPhones)
            .plus(homeLinkedToMessengersPhones.map { listOf(it) })
            .plusElement(homeUnlinkedFromMessengersPhones)
            .plus(listOf(unsorted))
    }
}
