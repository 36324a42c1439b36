package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Действия свайп-меню файла диска; степени двойки, объединяемые в EnumFlags.
 */
@Keep
enum class DiskSwipeMenuActionsFlags(override val value: Long) : EnumWithValue {
	VIEW_LINK(1),
	RECOVER(2),
	DOWNLOAD(4),
	DELETE_FROM_FAVORITES(8),
	DELETE_FROM_RECENT(16),
	REMOVE(32),
	VIEW_DETAILS(64)
}
