package ru.gardetra.sbis.crypto_operation.features.selection2.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Error means the lookup failed; Empty means it succeeded with nothing to choose.
 */
sealed interface SelectionDataIssueReason : Parcelable {

    /** Не удалось найти сертификаты для выбора */
    @Parcelize
    data object Error : SelectionDataIssueReason

    /** Отсутствуют сертификаты для выбора */
    @Parcelize
    data object Empty : SelectionDataIssueReason

}
