package ru.gardetra.sbis.deals.feature

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Параметры экрана списка сделок контрагента.
 *
 * @property clientUuid Идентификатор контрагента, для которого отображаются Сделки.
 * @property clientName Название контрагента.
 * @property hideCreateButton Нужно ли скрыть кнопку "Создать".
 */
@Parcelize
data class DealsListArgs(
    val clientUuid: UUID,
    val clientName: String? = null,
    val hideCreateButton: Boolean,
) : Parcelable
