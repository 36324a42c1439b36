package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Информация об открытии задач на выполнение
 *
 * @property operationType Тип операции для выполнения задачи
 * @property title Название кнопки выполнить
 * @property actions Список действий выполнить
 *
 */
@Parcelize
data class ExecuteButtonInfo(
    val operationType: ExecuteButtonOperationType,
    val title: String,
    val actions: List<ExecuteButtonActionInfo>
) : Parcelable
