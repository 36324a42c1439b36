package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.docflow.generated.RpDocument

@Keep
@Parcelize
data class NewVacationInfoDto (
    /**
     * Тип отпуска.
     */
    var type: VacationType = VacationType.ANNUAL,
    /**
     * UUID ответсвенного.
     */
    var personUuid: UUID,
    /**
     * ID коллективного соглашения.
     */
    var collAgreement: Long? = null,
    /**
     * Дата начала отпуска заявки.
     */
    var dateStart: Date? = null,
    /**
     * Дата окончания отпуска.
     */
    var dateEnd: Date? = null,
    /**
     * Физлицо.
     */
    var rpDocument: RpDocument? = null,
    /**
     * Дополнительные данные.
     */
    var additionalData: AdditionalDataDto = AdditionalDataDto(),

    /**
     * Код результата.
     */
    var resultCode: SimpleResultCode = SimpleResultCode.NONE,
    /**
     * Сообщение о результате работы метода.
     */
    var resultMsg: String? = null,
    /**
     * Сообщение об ошибке
     */
    var debugErrorMsg: String? = null,
) : Parcelable
