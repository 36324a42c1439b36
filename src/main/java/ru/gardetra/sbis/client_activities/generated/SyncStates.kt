package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

/** Состояние активности относительно онлайн/офлайн. */
@Keep
enum class SyncStates
{
	/** Активность синхронизирована. */
	SYNCED,
	/** Активность создана в офлайне. */
	CREATED,
	/** Активность была создана внешним источником. */
	CREATED_EXTERNAL,
	/** Активность удалена. */
	DELETED,
	/** Активность создана в онлайне, локальные изменения (в том числе изменение состояния) в процессе обновления в онлайн-хранилищах. */
	UPDATED;
}
