package ru.gardetra.sbis.cryptography.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date

import kotlinx.parcelize.Parcelize

/**
 * Информация о запросе на обслуживании сертификата
 */
@Keep
@Parcelize
data class PetitionInfo (
    /**
     * GUID запроса.
     */
    var petitionGUID: String = "",
    /**
     * Краткий статус запроса.
     */
    var shortStatus: String = "",
    /**
     * Развернутый статус запроса.
     */
    var longStatus: String = "",
    /**
     * Дата и время создания запроса.
     */
    var dateCreated: Date? = null,
    /**
     * Ссылка на запрос
     */
    var openURL: String = "",
    /**
     * Тип запроса (продление, перепривязка, выпуск)
     */
    var petitionType: PetitionType = PetitionType.INITIAL_ISSUE,
    /**
     * Текущего статус рассмотрения запроса
     */
    var petitionMobileStatus: PetitionStatus? = null,
    /**
     * Отпечаток сертификата, для которого создан запрос
     */
    var thumbprintProlongation: String? = null
): Parcelable
