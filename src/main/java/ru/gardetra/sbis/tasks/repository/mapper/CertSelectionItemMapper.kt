package ru.gardetra.sbis.tasks.repository.mapper

import io.reactivex.functions.Function
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.tasks.certificate_activation.Certificate
import ru.gardetra.sbis.tasks.ui.certificate_selection.CertificateItemVM

/**
 * Маппер для получения дополнительной информации по сертификату
 *
 * @property tinPrefix текст перед указанием ИНН
 * @property validUntilPrefix текст перед датой окончания срока действия сертификата
 * @property clickAction действие при нажатии на сертификат
 */
internal class CertSelectionItemMapper(
        private val tinPrefix: String,
        private val validUntilPrefix: String,
        private val clickAction: () -> Unit
) : Function<Certificate, CertificateItemVM> {

    override fun apply(model: Certificate): CertificateItemVM {
        // When there is no validity date, the text is empty rather than the bare prefix. Otherwise
        // it is the prefix, a space, and the date formatted with DATE_SPLIT_BY_POINTS.
        val validUntilDate = model.validUpTo
                ?.let { validTo ->
                    val validUntilText = DateFormatUtils.format(
                            validTo,
                            DateFormatTemplate.DATE_SPLIT_BY_POINTS
                    )

                    "$validUntilPrefix $validUntilText"
                }.orEmpty()

        // Every item gets the same clickAction, and that action receives no certificate.
        return CertificateItemVM(
                organizationName = model.companyName,
                //TODO получить ИНН
                organizationTinInfo = "",
                employeeInfo = model.fullName,
                validUntilDateInfo = validUntilDate,
                thumbPrintInfo = model.certificateHash,
                clickAction = clickAction
        )
    }
}
