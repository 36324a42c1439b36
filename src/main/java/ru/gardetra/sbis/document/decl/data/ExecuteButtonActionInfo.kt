package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Действие выполнить
 *
 * @property title Имя действия
 * @property actionType Тип действия
 *
 */
@Parcelize
data class ExecuteButtonActionInfo(
    val title: String,
    val actionType: List<ExecuteActionResultType>
) : Parcelable
