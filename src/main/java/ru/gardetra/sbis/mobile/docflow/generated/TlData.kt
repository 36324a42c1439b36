package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Данные для отображения списка событий.
 */
@Keep
@Parcelize
data class TlData(
        /**
         * Список событий.
         */
        var data: ArrayList<TlEvent> = ArrayList(),
        /**
         * Дополнительная информация.
         */
        var meta: TlMetadata = TlMetadata(),
        /**
         * Идентификатор события для отмены последней операции.
         */
        var revertEventId: Long? = null
) : Parcelable
