package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * Параметры исправления периода, в течение которого задача отсутствовала на работе
 *
 */
@Keep
@Parcelize
data class BtCorrectionParam(
    /**
     * UUID редактируемого документа
     *
     */
    var docUuid: UUID,

    /**
     * Признак, что отсутствие было отменено
     *
     */
    var canceled: Boolean = false,

    /**
     * Причина, по которой задача отсутствовала
     *
     */
    var reason: String = "",

    /**
     * Время начала и окончания отсутствия
     *
     */
    var dateStart: Date? = null,

    var dateEnd: Date? = null,

    /**
     * Регламент
     *
     */
    var regulation: Regulation = Regulation(),
) : Parcelable
