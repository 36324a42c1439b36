package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Дерево для "подтвержденного отзыва документа"
 */
@Keep
@Parcelize
data class WaitingUserActionForRollback(

        /**
         * Идентификатор выбранной ветки.
         */
        var selectedRevertEventId: Long = 0L,

        /**
         * Ветки отката.
         */
        var rollbackTree: ArrayList<RollbackBranch> = ArrayList()
) : Parcelable
