package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Основная информация о контрагенте.
 */
@Keep
@Parcelize
data class TlContractor(
        /**
         * Идентификатор обмена.
         */
        var uuid: UUID,
        /**
         * Наименование/Ф.И.О. контрагента.
         */
        var title: String = "",
        /**
         * Идентификатор оператора роуминга.
         */
        var roamingOperator: String? = null,
        /**
         * Тип подписи для данного контрагента.
         */
        var sign: TlSignType = TlSignType.NONE,
        /**
         * Дата отложенной отправки.
         */
        var dateForSticking: String? = null,
        /**
         * Дата того основного события в рамках которого наш документ доставлен.
         */
        var eventDate: String? = null
) : Parcelable
