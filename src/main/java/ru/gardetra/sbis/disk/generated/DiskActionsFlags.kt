package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Действия над файлом диска; степени двойки, объединяемые в EnumFlags.
 */
@Keep
enum class DiskActionsFlags(override val value: Long) : EnumWithValue {
	ADD_TO_FAVORITES(1),
	DELETE_FROM_FAVORITES(2),
	ADD_TO_RECENT(4),
	DELETE_FROM_RECENT(8),
	DELETE_PERMANENTLY(16),
	RECOVER(32)
}
