/*
 * Builds the display texts, colours, icons, status values and flags that the e-signature screens
 * show for one CertificateOrPetition, which is either a certificate or a petition as told by its
 * type. Instance methods need the lazily resolved ResourceProvider for strings, or
 * ExpirationDateFormatter for expiry colours and texts. Companion methods need neither and read
 * the entity's fields directly. Nearly every method first checks the entity type and returns null,
 * false or an empty result for the other kind. isPaused and isAvailable are shared by several
 * field and status methods, so changing them moves many screen elements at once.
 */
package ru.gardetra.sbis.e_signatures.screens.base.utils

import android.text.TextUtils
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import java.util.Locale
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.cryptography.generated.AgreementStatusType
import ru.gardetra.sbis.cryptography.generated.CertKeyType
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.cryptography.generated.CpType
import ru.gardetra.sbis.cryptography.generated.PetitionStatus
import ru.gardetra.sbis.cryptography.generated.PetitionType
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.CertificateStatus
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Condition
import ru.gardetra.sbis.e_signatures.screens.base.utils.date.ExpirationDateFormatter
import ru.gardetra.sbis.e_signatures.screens.base.utils.date.format
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.revocation.RevocationState
import ru.gardetra.sbis.e_signatures_decl.card.OperationData
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * CertificateOrPetition's fields helper class
 *
 */
class CertificateEntityDataHelper(
    private val resourceProvider: Lazy<ResourceProvider>,
    private val expirationDateFormatter: Lazy<ExpirationDateFormatter>
) {

    /**
     * Compiled once per helper, on first use. It matches "{text|target}" with optional spaces
     * after the brace and pipe and optional single or double quotes around each part. Group 1 is
     * the link text and cannot hold a quote or pipe; group 2 is the target and cannot hold a quote
     * or closing brace. Example: "{Terms |page}" gives text "Terms " and target "page".
     */
    private val linkRegex by lazy {
        Regex("""\{\s*['"]?([^'"|]+)['"]?\|\s*['"]?([^'"}]+)['"]?\s*\}""")
    }

    /**
     * Получение поля назначений ключа. Ссылки вида {текст|адрес} превращаются в HTML-ссылки.
     *
     */
    fun getUsageField(certificateOrPetition: CertificateOrPetition): CharSequence {
        // An empty list finds no link item, so the plain join below returns an empty string and
        // getUsageFieldWithPrefix then shows nothing.
        val usageList = certificateOrPetition.keyUsage

        // Only checks that both characters are present, not that the regex matches. An item that
        // passes this test but does not fit the pattern goes through HTML parsing unchanged.
        val linkItemIndex = usageList.indexOfFirst { item ->
            '{' in item && '|' in item
        }

        // With no link-like item the text is returned as a plain String and never parsed as HTML,
        // so angle brackets or entities in it stay literal.
        if (linkItemIndex == -1) {
            return usageList.joinToString("\n")
        }

        // Once any item has a link, every item is collected here and the whole result is parsed as
        // HTML, including the items without links.
        val parsedString = buildString {
            usageList.forEachIndexed { index, item ->
                if (index > 0) appendLine()

                // Same test as above, so exactly the items that made linkItemIndex non-negative
                // get regex replacement.
                if ('{' in item && '|' in item) {
                    append(
                        item.replace(
                            linkRegex
                        ) { matchResult ->
                            val (text, url) = matchResult.destructured
                            """<a href="${url}">${text.trim()}</a>"""
                        }
                    )
                } else {
                    append(item)
                }
            }
        }

        // Turns the built markup into a Spanned whose anchor tags become link spans; COMPACT mode
        // separates block elements with single line breaks.
        return HtmlCompat.fromHtml(
            parsedString,
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
    }

    /**
     * Получение поля назначений ключа с префиксом.
     *
     */
    fun getUsageFieldWithPrefix(certificateOrPetition: CertificateOrPetition): CharSequence {
        // Relies on getUsageField returning empty text for an empty usage list, so no lone prefix
        // is ever shown.
        val usageField = getUsageField(certificateOrPetition)
        return if (usageField.isNotEmpty()) {
            // TextUtils.concat is used instead of string concatenation so the link spans in
            // usageField survive in the result.
            TextUtils.concat(getAsString(R.string.esigns_usage_prefix), " ", usageField)
        } else {
            ""
        }
    }

    /**
     * Получение поля типа подписи.
     *
     */
    fun getTypeField(certificateOrPetition: CertificateOrPetition): CharSequence {
        // The SIMPLE key type is tested first, so such a certificate is labelled with the
        // simple-signature string even when its qualified flag is true. Otherwise the qualified
        // flag picks between the two remaining labels.
        return if (certificateOrPetition.certificate?.type == CertKeyType.SIMPLE) {
            getAsString(R.string.esigns_certificate_type_pep)
        } else if (certificateOrPetition.qualified) {
            getAsString(R.string.esigns_certificate_type_kep)
        } else {
            getAsString(R.string.esigns_certificate_type_nep)
        }
    }

    /**
     * Получение поля "Хранилище"
     */
    fun getStorageField(certificateOrPetition: CertificateOrPetition): CharSequence? {
        // Petitions and certificates without certificate details have no storage line.
        if (certificateOrPetition.type != CpType.CERTIFICATE || certificateOrPetition.certificate == null) {
            return null
        }
        // Starts from the first reader name, formatted into the storage template; blank or missing
        // names leave this null for the fallbacks below.
        var storageText: String? = certificateOrPetition.certificate?.readers
            ?.firstOrNull()
            ?.takeIf(String::isNotBlank)
            ?.let { String.format(getAsString(R.string.esigns_certificate_storage_formatted), it) }
        // The suffix shows the total reader count, not the count of extra ones. Readers ["A", "B",
        // "C"] give the formatted "A" followed by " +3"; a single reader gives no suffix.
        val countText = certificateOrPetition.certificate?.readers
            ?.size
            ?.takeIf { it > 1 }
            ?.let { " +$it" }.orEmpty()
        // The when has one branch per listed key type and sets storageText on every path, so a new
        // CertKeyType value needs a branch here.
        when (certificateOrPetition.certificate?.type ?: return null) {
            CertKeyType.DSS,
            CertKeyType.GOS_KEY,
            CertKeyType.E_GOV,
            CertKeyType.KONTUR_CLOUD_CRYPT,
            CertKeyType.SIMPLE,
            CertKeyType.ON_SERVER,
            CertKeyType.TRUD_VSEM -> {
                // Cloud-backed types always show the cloud text and discard any reader name, but
                // the reader count suffix is still appended.
                storageText = getAsString(R.string.esigns_certificate_storage_cloud)
            }
            CertKeyType.UNKNOWN,
            CertKeyType.REMOTE,
            CertKeyType.DEFERRED,
            CertKeyType.DEFERRED_WITH_CONFIRMATION,
            CertKeyType.ON_MOBILE,
            CertKeyType.ON_CLIENT -> {
                // Locally held types keep the reader name when there is one and only fall back to
                // the register title when none was found.
                if (storageText == null)
                    storageText =
                        getAsString(R.string.esigns_certificates_register_certificate_info_title)
            }
        }
        return storageText.plus(countText)
    }

    /** Период доступности для действующего сертификата, не приостановленного. */
    fun getAvailabilityField(certificateOrPetition: CertificateOrPetition): CharSequence? {
        // Shown only for certificates that are in the actual section and not suspended;
        // isAvailabilityStatusVisible applies the same first two checks.
        if (certificateOrPetition.type != CpType.CERTIFICATE) {
            return null
        }
        if (!certificateOrPetition.isInActualSection || isPaused(certificateOrPetition)) {
            return null
        }
        return getAsString(R.string.esigns_availability_period_title)
    }

    /**
     * Состояние отзыва сертификата.
     */
    fun getRevocationState(certificateOrPetition: CertificateOrPetition): RevocationState? {
        // Returns null for petitions, for certificates with no details, and for certificates that
        // are neither revoked nor awaiting a revocation petition.
        if (certificateOrPetition.type != CpType.CERTIFICATE) {
            return null
        }
        certificateOrPetition.certificate?.let { certificate ->
            if (certificate.isRevoked) {
                // A finished revocation takes precedence over a pending revocation petition when
                // both are present.
                return RevocationState(
                    titleField = getAsString(R.string.esigns_revocation_revoked),
                    descriptionField = buildString {
                        // Missing date and missing reason leave the description empty while the
                        // revoked title is still returned.
                        certificate.revokeDateTime?.let { dateTime ->
                            append(
                                DateFormatUtils.format(
                                    dateTime,
                                    DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR
                                )
                            )
                        }
                        // The line break is added only if a date was written first, so a reason
                        // without a date starts the text with no empty line.
                        certificate.revokeReasonText?.let { revokeReasonText ->
                            if (isNotBlank()) {
                                appendLine()
                            }
                            append(revokeReasonText)
                        }
                    }
                )
            } else if (certificate.petitionRevokeID != null) {
                // Covers a revocation petition that has been sent but has not revoked the
                // certificate yet; the petition id fills the number template.
                return RevocationState(
                    titleField = getAsString(R.string.esigns_revocation_sent),
                    descriptionField = String.format(
                        getAsString(R.string.esigns_revocation_petition_number),
                        certificate.petitionRevokeID
                    )
                )
            }
        }
        return null
    }

    /**
     * Возвращает последнюю дату и девайс использования сертификата на другом устройстве
     */
    fun getLastUsageField(certificateOrPetition: CertificateOrPetition): CharSequence? {
        // Returns null when there are no certificate details or when the key is on this device,
        // since the field is about use on another device.
        val certificate = certificateOrPetition.certificate ?: return null
        if (certificate.keyOnCurrentDevice) {
            return null
        }
        // Joins date and device name with ", " and skips blank parts. With both blank the result
        // is an empty string, not null, so callers check isNullOrBlank.
        return buildString {
            if (!certificate.lastActivityDate.isNullOrBlank()) {
                append(certificate.lastActivityDate)
            }
            if (!certificate.lastActivityDeviceName.isNullOrBlank()) {
                if (isNotBlank()) append(", ")
                append(certificate.lastActivityDeviceName)
            }
        }
    }

    /**
     * Получение информации о работе с сертификатом через модуль NFC
     */
    fun getNfcStorageField(certificateOrPetition: CertificateOrPetition): CharSequence? {
        // True only for a certificate entity whose flags explicitly set nfc; missing certificate
        // or flags count as no NFC.
        val isNfc = certificateOrPetition.type == CpType.CERTIFICATE &&
                certificateOrPetition.certificate?.flags?.nfc == true
        return if (isNfc) getAsString(R.string.esigns_certificates_available_via_nfc) else null
    }

    /** Регистрационные данные: налоговый номер, ОГРН(ИП) или СНИЛС. */
    fun getGovernmentRegistryInfoField(certificateOrPetition: CertificateOrPetition): CharSequence {
        // Fields are joined by appendField. A non-blank tax number is written first and the OGRN
        // and SNILS checks still follow.
        return buildString {
            if (certificateOrPetition.iNN.isNotBlank()) {
                // The tax number title depends on the entity's country code, see
                // getTaxNumberTitleResId.
                appendField(
                    getAsString(getTaxNumberTitleResId(certificateOrPetition)),
                    certificateOrPetition.iNN
                )
            } else if (certificateOrPetition.oGRN.length == 15) {
                // Reached only when the tax number is blank. A 15-character OGRN is treated as an
                // individual entrepreneur's number.
                appendField(
                    getAsString(R.string.esigns_registration_number_individual),
                    certificateOrPetition.oGRN
                )
                // Leaves the builder so the 13-character and SNILS checks below are skipped; the
                // field then holds this number alone.
                return@buildString
            }
            // A 13-character OGRN is the organisation number. Example: a tax number plus a
            // 13-character OGRN gives "taxTitle taxValue  orgTitle ogrn".
            if (certificateOrPetition.oGRN.length == 13) {
                appendField(
                    getAsString(R.string.esigns_registration_number_organization),
                    certificateOrPetition.oGRN
                )
            } else if (certificateOrPetition.sNILS.isNotEmpty()) {
                // SNILS is only used when the OGRN is not 13 characters long. This includes a
                // 15-character OGRN that sits next to a non-blank tax number.
                appendField(
                    getAsString(R.string.esigns_insurance_number),
                    certificateOrPetition.sNILS
                )
            }
        }
    }

    /** Текст о приостановке сертификата с датой, если она известна. */
    fun getPausedField(certificateOrPetition: CertificateOrPetition): CharSequence? {
        // Relies on isPaused, so only an explicit isSuspended true gives text; the date comes from
        // revokeDateTime through the imported format extension.
        return if (isPaused(certificateOrPetition)) buildString {
            // Without a revokeDateTime the text is the paused label alone.
            append(getAsString(R.string.esigns_paused))
            // The suspension date shown is the certificate's revokeDateTime.
            certificateOrPetition.certificate
                ?.revokeDateTime
                ?.let { append(" ").append(it.format()) }
        } else {
            null
        }
    }

    /** Заголовок заявки по её типу. */
    fun getPetitionField(certificateOrPetition: CertificateOrPetition): CharSequence? {
        // Both the type and the presence of the petition object are checked, so a petition entity
        // without petition details shows no title.
        return if (certificateOrPetition.type == CpType.PETITION && certificateOrPetition.petition != null) {
            // RENEWAL and RENEWAL_MOBILE share the renewal title, MOBILE gets its own title, and
            // any other or missing type falls back to the common title.
            getAsString(
                when (certificateOrPetition.petition?.petitionType) {
                    PetitionType.RENEWAL,
                    PetitionType.RENEWAL_MOBILE -> R.string.esigns_petition_renewal_title
                    PetitionType.MOBILE -> R.string.esigns_petition_qes_title
                    else -> R.string.esigns_petition_common_title
                }
            )
        } else {
            null
        }
    }

    /** Срок действия: "до" для сертификата, "от" для заявки. */
    fun getValidityField(certificateOrPetition: CertificateOrPetition): CharSequence? {
        // Certificates show their end date, while every other type shows the petition's creation
        // date. Both use the same short-year dotted date template, and either is null when its
        // date is missing.
        if (certificateOrPetition.type == CpType.CERTIFICATE) {
            return certificateOrPetition.certificate?.validTo?.let { validTo ->
                String.format(
                    getAsString(R.string.esigns_validity_until_template),
                    DateFormatUtils.format(validTo, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
                )
            }
        } else {
            // This branch covers every non-certificate type, but reads only the petition's
            // dateCreated.
            return certificateOrPetition.petition?.dateCreated?.let { dateCreated ->
                String.format(
                    getAsString(R.string.esigns_validity_from_formatted),
                    DateFormatUtils.format(dateCreated, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
                )
            }
        }
    }

    /** Цвет метки срока действия сертификата. */
    fun getExpirationColorAttr(certificateOrPetition: CertificateOrPetition): Int? {
        // Certificates only. The nullable validTo goes to the formatter's extension, which handles
        // a missing date itself.
        return when (certificateOrPetition.type) {
            CpType.CERTIFICATE -> {
                // Accessing expirationDateFormatter.value resolves the lazy dependency on the
                // first call; later calls reuse the same instance.
                with(expirationDateFormatter.value) { certificateOrPetition.certificate?.validTo.toExpirationLabelColorAttr() }
            }
            else -> null
        }
    }

    /**
     * Цвет предупреждения об истечении срока действия сертификата.
     */
    fun getWarningColorAttr(
        certificateOrPetition: CertificateOrPetition
    ): Int? = when (certificateOrPetition.type) {
        // Same certificate-only rule and formatter path as getExpirationColorAttr, but for the
        // warning colour.
        CpType.CERTIFICATE -> {
            // The formatter is resolved lazily the same way here.
            with(expirationDateFormatter.value) { certificateOrPetition.certificate?.validTo.toExpirationWarningColorAttr() }
        }
        else -> null
    }

    /**
     * Текст предупреждения об истечении срока действия сертификата.
     */
    fun getWarningField(
        certificateOrPetition: CertificateOrPetition
    ): CharSequence? {
        // Certificates only; the expiry warning text comes from the same formatter as the two
        // colour methods.
        return when (certificateOrPetition.type) {
            CpType.CERTIFICATE -> {
                // A missing validTo is passed on as null and handled by the formatter's extension.
                with(expirationDateFormatter.value) { certificateOrPetition.certificate?.validTo.toExpirationText() }
            }
            else -> null
        }
    }

    /**
     * Показывать ли статус доступности: сертификат действующий, не приостановлен
     * и либо доступен, либо известно его последнее использование.
     */
    fun isAvailabilityStatusVisible(certificateOrPetition: CertificateOrPetition): Boolean {
        // The when has no else branch, so it covers every CpType value and a new type must be
        // added here.
        return when (certificateOrPetition.type) {
            // Suspended or out-of-section certificates never show the status. Otherwise the
            // certificate must be active, or must have a non-blank last-usage text from another
            // device.
            CpType.CERTIFICATE ->
                certificateOrPetition.isInActualSection &&
                        !isPaused(certificateOrPetition) &&
                        (isAvailable(certificateOrPetition) ||
                                !getLastUsageField(certificateOrPetition).isNullOrBlank())
            // Petitions never show an availability status.
            CpType.PETITION -> false
        }
    }

    /**
     * Получить список блоков-условий отображения сертификата.
     *
     * @return Список блоков-условий сертификата.
     */
    fun getConditions(certificateOrPetition: CertificateOrPetition): List<Condition> {
        // Entities outside the actual section get no conditions of either kind.
        val certificate = certificateOrPetition
        // The branch is picked by type once the section check passes.
        return when {
            certificate.isInActualSection && certificate.type == CpType.CERTIFICATE ->
                getCertificateConditions(certificateOrPetition)
            certificate.isInActualSection && certificate.type == CpType.PETITION ->
                getPetitionConditions(certificateOrPetition)
            else ->
                emptyList()
        }
    }

    /**
     * Получить статус сертификата.
     *
     * @return Статус сертификата.
     */
    fun getCertificateStatus(certificateOrPetition: CertificateOrPetition): CertificateStatus? =
        if (certificateOrPetition.type != CpType.CERTIFICATE) {
            null
        } else {
            // The branch order sets the priority: a key that must be on this device but is absent
            // gives NOT_FOUND, even when the certificate is also outside the actual section or
            // suspended.
            when {
                // Both flags must be explicitly set; a null value on either side skips NOT_FOUND.
                certificateOrPetition.certificate?.mustToBeOnDevice == true
                        && certificateOrPetition.certificate?.keyOnCurrentDevice == false ->
                    CertificateStatus.NOT_FOUND
                // Out-of-section certificates are DISABLED whatever their suspension flag.
                !certificateOrPetition.isInActualSection ->
                    CertificateStatus.DISABLED
                // Only a certificate in the actual section whose isSuspended is explicitly true
                // reaches INACTIVE.
                !isPaused(certificateOrPetition) ->
                    CertificateStatus.ACTIVE
                else ->
                    CertificateStatus.INACTIVE
            }
        }

    /**
     * Collects up to three conditions in a fixed order: agreement, copying request, license. No
     * certificate details means no conditions.
     */
    private fun getCertificateConditions(certificateOrPetition: CertificateOrPetition): List<Condition> {
        // The caller has already checked the type and section, so only missing details remain to
        // handle here.
        val certificate = certificateOrPetition.certificate ?: return emptyList()
        return buildList {
            // Соглашение УЭП
            if (!certificateOrPetition.qualified && (certificate.agreementStatus == AgreementStatusType.NOT_UPLOAD ||
                        certificate.agreementStatus == AgreementStatusType.NEED_CHECK)
            ) {
                // Needed only for non-qualified certificates whose agreement is not uploaded or
                // still needs checking.
                add(
                    Condition.Certificate.UesAgreementRequired(
                        conditionField = getAsString(R.string.esigns_sign_agreement_message),
                        hintField = getAsString(R.string.esigns_sign_agreement_hint),
                    )
                )
            }

            // Запрос на копирование
            if (certificate.hasCopyingRequest) {
                // isCarrier reuses isExportable, so it is true only when the key is on this device
                // and copying is allowed.
                add(
                    Condition.Certificate.CopyingRequest(
                        conditionField = getAsString(R.string.esigns_operation_copying_status),
                        hintField = null,
                        data = OperationData.Copying(
                            id = certificateOrPetition.id.toString(),
                            isCarrier = isExportable(certificateOrPetition),
                        ),
                    )
                )
            }

            // Требуется лицензия
            if (certificate.hasLicense == false) {
                // Uses an explicit false check, so a null hasLicense adds no license condition.
                add(
                    Condition.Certificate.LicenseRequired(
                        conditionField = getAsString(R.string.esigns_license_title),
                        hintField = null,
                    )
                )
            }
        }
    }

    /**
     * Always returns exactly one condition, even with no petition details; both of its texts are
     * then null.
     */
    private fun getPetitionConditions(certificateOrPetition: CertificateOrPetition): List<Condition> {
        return listOf(
            Condition.Petition.Default(
                conditionField = certificateOrPetition.petition?.shortStatus,
                hintField = certificateOrPetition.petition?.longStatus,
            ),
        )
    }

    /**
     * Joins fields with two spaces and puts a single space between each title and its value. The
     * first field gets no leading separator.
     */
    private fun StringBuilder.appendField(title: String, value: String) {
        if (isNotEmpty()) append("  ")
        append(title).append(" ").append(value)
    }

    /**
     * Compares the lowercased country code with a fixed set of codes; any other code, including an
     * empty one, gets the default tax number title.
     */
    @StringRes
    private fun getTaxNumberTitleResId(certificateOrPetition: CertificateOrPetition): Int {
        return when (certificateOrPetition.country.lowercase(Locale.getDefault())) {
            "ru" -> R.string.esigns_tax_number_ru
            "am" -> R.string.esigns_tax_number_am
            "by" -> R.string.esigns_tax_number_by
            "kz" -> R.string.esigns_tax_number_kz
            "ua" -> R.string.esigns_tax_number_ua
            else -> R.string.esigns_tax_number_default
        }
    }

    /**
     * Every instance string lookup goes through here, so the first call resolves the lazy
     * ResourceProvider.
     */
    private fun getAsString(@StringRes resId: Int): String =
        resourceProvider.value.getString(resId)

    /**
     * These helpers only read entity fields and need no resources or formatter, so they can be
     * called without a helper instance.
     */
    companion object {

        /** Количество доверенных лиц сертификата, если оно больше нуля. */
        fun getAuthoritiesCountField(certificateOrPetition: CertificateOrPetition): CharSequence? {
            // Petitions get null, and so do certificates whose trusted count is missing, zero or
            // negative.
            if (certificateOrPetition.type != CpType.CERTIFICATE) {
                return null
            }
            // Returns the plain number, for example 3 becomes "3", with no label.
            return certificateOrPetition.certificate?.counterWhoIsTrusted
                ?.takeIf { it > 0 }
                ?.toString()
        }

        /**
         * Получить иконку для сущности.
         */
        fun getIconField(certificateOrPetition: CertificateOrPetition): SabyFontIcon {
            // All non-certificate entities share the document icon.
            if (certificateOrPetition.type != CpType.CERTIFICATE) {
                return SabyIcon.Icon.document
            }

            // A certificate entity without details falls back to the plain signature icon.
            val certificate = certificateOrPetition.certificate ?: return SabyIcon.Icon.signature

            // SIMPLE and GOS_KEY have a single icon each. The other groups switch to a "None"
            // variant unless the certificate is in the actual section and valid.
            return when (certificate.type) {
                // No validity check is made for this type.
                CertKeyType.SIMPLE            -> {
                    SabyIcon.Icon.signatureBird
                }
                // A mobile-key certificate switches to the "None" variant when outside the actual
                // section or not valid.
                CertKeyType.ON_MOBILE         -> {
                    if (certificateOrPetition.isInActualSection && certificate.valid) {
                        SabyIcon.Icon.signaturePhone
                    } else {
                        SabyIcon.Icon.signaturePhoneNone
                    }
                }
                // These three cloud-backed types share the cloud key icon and its "None" variant.
                CertKeyType.ON_SERVER,
                CertKeyType.KONTUR_CLOUD_CRYPT,
                CertKeyType.DSS                 -> {
                    if (certificateOrPetition.isInActualSection && certificate.valid) {
                        SabyIcon.Icon.cloudKey2
                    } else {
                        SabyIcon.Icon.cloudKey2None
                    }
                }
                // No validity check is made for this type either.
                CertKeyType.GOS_KEY           -> {
                    SabyIcon.Icon.signatureGosKey
                }
                else                          -> {
                    // Every other key type, including ones added later, uses the generic signature
                    // icon and its "None" variant.
                    if (certificateOrPetition.isInActualSection && certificate.valid) {
                        SabyIcon.Icon.signature
                    } else {
                        SabyIcon.Icon.signatureNone
                    }
                }
            }
        }

        /**
         * Роль.
         */
        fun getRoleField(certificateOrPetition: CertificateOrPetition): CharSequence = certificateOrPetition.position

        /**
         * Адрес.
         */
        fun getSettlementField(certificateOrPetition: CertificateOrPetition): CharSequence =
            certificateOrPetition.address

        /**
         * Имя контрагента. Имя сертификата в случае отсутствия контрагента.
         */
        fun getContractorOrNameField(certificateOrPetition: CertificateOrPetition): CharSequence {
            // Together with getNameOrNullField: when a contractor name is present it is the title
            // and the full name is the second line; otherwise the full name is the title and there
            // is no second line.
            val contractorName = certificateOrPetition.contractorName
            return if (contractorName.isNotBlank()) {
                contractorName
            } else {
                certificateOrPetition.fullName
            }
        }

        /**
         * Имя сертификата, если указан контрагент, иначе null.
         */
        fun getNameOrNullField(certificateOrPetition: CertificateOrPetition): CharSequence? {
            // Returns the full name only when getContractorOrNameField used the contractor name
            // instead, so the name is never shown twice.
            val fullName = certificateOrPetition.fullName
            return if (certificateOrPetition.contractorName.isNotBlank()) {
                fullName
            } else {
                null
            }
        }

        /**
         * @see [MyCertificateInfo.isActive]
         */
        fun isAvailable(certificateOrPetition: CertificateOrPetition): Boolean {
            // A missing certificate counts as unavailable.
            return certificateOrPetition.certificate?.isActive ?: false
        }

        /**
         * Можно ли экспортировать сертификат.
         *
         * @return true - можно
         */
        fun isExportable(certificateOrPetition: CertificateOrPetition): Boolean {
            // Differs from isImportable only in the keyOnCurrentDevice check: exporting needs the
            // key on this device, importing needs it elsewhere. Null flags make both false.
            return certificateOrPetition.type == CpType.CERTIFICATE &&
                    certificateOrPetition.isInActualSection &&
                    certificateOrPetition.certificate?.canCopy == true &&
                    certificateOrPetition.certificate?.keyOnCurrentDevice == true
        }

        /**
         * Можно ли импортировать сертификат.
         *
         * @return true - можно
         */
        fun isImportable(certificateOrPetition: CertificateOrPetition): Boolean {
            // An explicit false is required, so a null keyOnCurrentDevice allows neither import
            // nor export.
            return certificateOrPetition.type == CpType.CERTIFICATE &&
                    certificateOrPetition.isInActualSection &&
                    certificateOrPetition.certificate?.canCopy == true &&
                    certificateOrPetition.certificate?.keyOnCurrentDevice == false
        }

        /**
         * @see [MyCertificateInfo.canEditTrust]
         * @see [CertificateOrPetition.isInActualSection]
         */
        fun isEntrustable(certificateOrPetition: CertificateOrPetition): Boolean {
            // Only certificates in the actual section with an explicit canEditTrust true can be
            // entrusted.
            return certificateOrPetition.type == CpType.CERTIFICATE &&
                    certificateOrPetition.isInActualSection &&
                    certificateOrPetition.certificate?.canEditTrust == true
        }

        // Needs an explicitly valid certificate that may be suspended and is not revoked or
        // expired; null revoked and expired flags do not block it.
        fun isPauseable(certificateOrPetition: CertificateOrPetition): Boolean {
            return certificateOrPetition.type == CpType.CERTIFICATE &&
                    certificateOrPetition.certificate != null &&
                    certificateOrPetition.certificate?.valid == true &&
                    certificateOrPetition.certificate?.canSuspend == true &&
                    certificateOrPetition.certificate?.isRevoked != true &&
                    certificateOrPetition.certificate?.isExpired != true
        }

        // Matches isPauseable except for validity: any certificate that is not explicitly valid,
        // including a null flag, can be resumed.
        fun isResumeable(certificateOrPetition: CertificateOrPetition): Boolean {
            return certificateOrPetition.type == CpType.CERTIFICATE &&
                    certificateOrPetition.certificate != null &&
                    certificateOrPetition.certificate?.valid != true &&
                    certificateOrPetition.certificate?.canSuspend == true &&
                    certificateOrPetition.certificate?.isRevoked != true &&
                    certificateOrPetition.certificate?.isExpired != true
        }

        // Only an explicit true counts, so missing certificate details or a null flag mean not
        // paused.
        fun isPaused(certificateOrPetition: CertificateOrPetition) =
            certificateOrPetition.certificate?.isSuspended == true

        /**
         * @see [MyCertificateInfo.canRevoke]
         * @see [CertificateOrPetition.isInActualSection]
         */
        fun isRevocable(certificateOrPetition: CertificateOrPetition): Boolean {
            // Petitions and out-of-section certificates are never revocable; otherwise canRevoke
            // must be explicitly true.
            return certificateOrPetition.type == CpType.CERTIFICATE &&
                    certificateOrPetition.isInActualSection &&
                    certificateOrPetition.certificate?.canRevoke == true
        }

        /**
         * Проверить, является ли сертификат квалифицированным
         *
         */
        fun isQualified(certificateOrPetition: CertificateOrPetition): Boolean =
            certificateOrPetition.qualified

        // Returns copying data only for a certificate with an explicit pending copying request;
        // every other case gives null.
        fun getOperationData(certificateOrPetition: CertificateOrPetition): OperationData? {
            return if (certificateOrPetition.type == CpType.CERTIFICATE
                && certificateOrPetition.certificate?.hasCopyingRequest == true
            ) {
                // Unlike the copying condition above, no carrier flag is passed here.
                OperationData.Copying(id = certificateOrPetition.id.toString())
            } else {
                null
            }
        }

        @StringRes
        fun getPetitionStatusTextResId(certificateOrPetition: CertificateOrPetition): Int? {
            // Maps the mobile petition status to a button text; GENERATION, INSTALLATION/RECEPTION
            // and READY_TO_RENEW each get a resource.
            return when (certificateOrPetition.petition?.petitionMobileStatus) {
                PetitionStatus.GENERATION -> R.string.esigns_generate_btn_create
                // Installation and reception share the same "get" button text.
                PetitionStatus.INSTALLATION,
                PetitionStatus.RECEPTION -> R.string.esigns_renewal_btn_get
                // Any other status, or no petition at all, returns null.
                PetitionStatus.READY_TO_RENEW -> R.string.esigns_renewal_btn_ready_to_renew
                else -> null
            }
        }
    }
}
