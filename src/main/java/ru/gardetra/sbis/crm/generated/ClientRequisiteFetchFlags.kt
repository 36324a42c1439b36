/*
 * Names flags that pick which client requisite data to fetch; each constant gets its own
 * single-bit Long, so several can be combined into one mask with bitwise OR.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class ClientRequisiteFetchFlags: EnumWithValue {
	/**
	 * UNKNOWN uses bit 0 (0x001) rather than zero, so it is a real bit in a mask.
	 */
	UNKNOWN {
		override val value: Long get() = 0x001L
	},
	GROUPS {
		override val value: Long get() = 0x002L
	},
	CONTACT_DATA {
		override val value: Long get() = 0x004L
	},
	CASH_RECEIPT_PRINT_CONFIG {
		override val value: Long get() = 0x008L
	},
	USER_SERVICE_ID {
		override val value: Long get() = 0x010L
	},
	PARENT_FOLDER {
		override val value: Long get() = 0x020L
	},
	RESPONSIBLE_IDS {
		override val value: Long get() = 0x040L
	},
	SALES {
		override val value: Long get() = 0x080L
	},
	RESPONSIBLE_FIO {
		override val value: Long get() = 0x100L
	},
	FOLDER_CLIENT_COUNT {
		override val value: Long get() = 0x200L
	},
	LAST_ACTIVITY {
		override val value: Long get() = 0x400L
	},
	CLIENT_ADDRESSES {
		override val value: Long get() = 0x800L
	},
	/**
	 * REGION is the highest bit, 0x1000 = 4096; OR-ing all thirteen values gives 0x1FFF = 8191.
	 */
	REGION {
		override val value: Long get() = 0x1000L
	}
}
