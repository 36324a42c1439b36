package ru.gardetra.sbis.achievements.feature.creation_host.store

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Класс здесь показывает текущее состояние executor.
 * Объявляем его с унаследованием от [Parcelable], чтобы иметь возможность сохранения данных.
 *
 * @param recipientUUID - идентификатор сотрудника, для которого создается ПИВ.
 * @param baseDocUUID - идентификатор базового документа.
 * @param closeScreenAfterNextBackPressed - нужно ли закрыть экран на следующее нажатие кнопки Назад.
 */
@Parcelize
data class State(
    val recipientUUID: UUID,
    val baseDocUUID: UUID?,
    val closeScreenAfterNextBackPressed: Boolean = false
) : Parcelable
