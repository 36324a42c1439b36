package ru.gardetra.sbis.cryptography.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class NfcCertsInfo(
    /**
     * Список всех сертификатов, доступных для привязки к NFC-контейнеру
     */
    var availableForRegistrationCerts: ArrayList<Certificate> = ArrayList<Certificate>(),

    /**
     * Список NFC-сертификатов, у которых есть привязанные NFC-контейнеры (контейнеры, содержащие приватный
     * ключ этих сертификатов)
     */
    var markedAsNfcCerts: ArrayList<Certificate> = ArrayList<Certificate>(),

    /**
     * Список всех прочитанных NFC-контейнеров
     */
    var nfcCerts: ArrayList<Certificate> = ArrayList<Certificate>(),

    /**
     * Новые сертификаты в NFС-контейнере, не сохраненные в системе
     */
    var inputCerts: ArrayList<SbisCryptoMobileCertificate> = ArrayList<SbisCryptoMobileCertificate>(),

    /**
     * Статус результата чтения.
     */
    var status: OperationStatus = OperationStatus()
) : Parcelable
