/*
 * Holds the certificates that match the selection criteria and those that do not, along with
 * petitions and an organization, as an immutable parcelable value. Every lookup matches on the
 * thumbprint string and scans the suitable list before the unsuitable one. Poas updates never
 * mutate anything: they return a new instance built with copy, and both lists are rewritten
 * through private list extensions. withPoasFrom reuses findCertificateData on the source instance
 * to pick up the poas to carry over.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.crypto_common.models.Thumbprint
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.UesPetition

/** Данные по сертификатам подходящим под критерии и сертификатам не подходящим под критерии */
@Parcelize
internal data class SelectionData(
    val suitableCertificates: List<CertificateData> = emptyList(),
    val notSuitableCertificates: List<CertificateData> = emptyList(),
    val petitions: List<UesPetition> = emptyList(),
    val organization: String? = null
) : Parcelable {

    /** Метод содержит ли сет сертификат */
    fun contains(certificate: Certificate?): Boolean {
        // A null certificate or a blank thumbprint returns false at once, so a blank thumbprint
        // never matches list entries whose thumbprints are also blank.
        if (certificate == null || certificate.certificateThumbprint.isBlank()) {
            return false
        }
        // Matches on the thumbprint string alone, not on object equality. The suitable list is
        // checked first, then the unsuitable one.
        return suitableCertificates.any { it.certificate.certificateThumbprint == certificate.certificateThumbprint }
                || notSuitableCertificates.any { it.certificate.certificateThumbprint == certificate.certificateThumbprint }
    }

    /** Поиск данных по сертификатам по его thumbprint */
    fun findCertificateData(thumbprint: Thumbprint): CertificateData? {
        // If the same thumbprint appears in both lists, the suitable entry is returned. The result
        // is null when neither list has it. Unlike contains, a blank thumbprint is not rejected
        // here.
        return suitableCertificates.find {
            hasThumbprint(it, thumbprint)
        } ?: notSuitableCertificates.find {
            hasThumbprint(it, thumbprint)
        }
    }

    /**
     * Метод проверяет есть ли подходящие сертификаты в наборе
     */
    val hasSuitable: Boolean
        get() = suitableCertificates.isNotEmpty()

    /** Метод проверяет пустой ли набор */
    fun isEmpty() = this.suitableCertificates.isEmpty()
            && this.notSuitableCertificates.isEmpty()
            && this.petitions.isEmpty()

    /**
     * Проверка на наличие сертификата с определённым [thumbprint]
     */
    private fun hasThumbprint(certificateData: CertificateData, thumbprint: Thumbprint): Boolean {
        // Exact string comparison against the wrapped value, so letter case must match.
        return certificateData.certificate.certificateThumbprint == thumbprint.value
    }

    /** Метод логирования  */
    override fun toString() = "Certificates:" +
            "\nsuitableCertificates: ${
                suitableCertificates.joinToString {
                    it.certificate.certificateThumbprint
                }
            }" +
            "notSuitableCertificates: ${
                notSuitableCertificates.joinToString {
                    it.certificate.certificateThumbprint
                }
            }" +
            "actualPetitions: ${petitions.joinToString { it.petitionGUID ?: it.toString() }}"

    /**
     * Добавляет к сертификат полномочия.
     * Ничего не делает, если сертификат не найден.
     */
    fun withPoas(
        thumbprint: Thumbprint,
        poas: PoasData
    ): SelectionData {
        // Both lists are rewritten, so a thumbprint present in each gets the new poas in both
        // places. An unknown thumbprint yields a copy equal to this instance.
        return copy(
            suitableCertificates = suitableCertificates.withPoas(thumbprint, poas),
            notSuitableCertificates = notSuitableCertificates.withPoas(thumbprint, poas)
        )
    }

    /**
     * Возвращается наборо сертификатов с подставленными полномочиями
     * из [source] для совпадающих сертификатов. Полномочия для текущих
     * сертификатов перезаписываются полностью, не объединяются.
     */
    fun withPoasFrom(source: SelectionData): SelectionData {
        return copy(
            suitableCertificates = suitableCertificates.withPoasFrom(source),
            notSuitableCertificates = notSuitableCertificates.withPoasFrom(source)
        )
    }

    /**
     * Replaces poas on every entry with a matching thumbprint, not just the first one. List order
     * and size stay the same.
     */
    private fun List<CertificateData>.withPoas(
        thumbprint: Thumbprint,
        poas: PoasData
    ): List<CertificateData> = map {
        if (hasThumbprint(it, thumbprint)) {
            it.copy(
                poas = poas
            )
        } else {
            it
        }
    }

    /**
     * Each entry's thumbprint is looked up in source, suitable list first. When the source poas
     * are null or report isEmpty, the entry keeps its own poas, so existing poas are never
     * cleared. For example, if source holds empty poas for A, A keeps its current ones.
     */
    private fun List<CertificateData>.withPoasFrom(source: SelectionData): List<CertificateData> = map {
        val certificateData = source.findCertificateData(Thumbprint(it.certificate.certificateThumbprint))
        val poas = certificateData?.poas
        if (poas != null && !poas.isEmpty()) {
            it.copy(
                poas = poas
            )
        } else it
    }
}
