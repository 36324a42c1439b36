package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Фильтр для назначений
 *
 * @property docUuid Идентификатор документа
 * @property offset Отступ
 * @property limit Лимит
 * @property foregroundSync Синхронное выполнение запроса
 *
 */
@Keep
@Parcelize
public data class BTDestinationFilter public constructor(
	public var docUuid: UUID,
	public var offset: Int = 0,
	public var limit: Int = 150,
	public var foregroundSync: Boolean = false
) : Parcelable
