/*
 * A mutable settings holder whose contactDataLimit defaults to 2 and whose contactDataTypes
 * defaults to a new empty list for each instance.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class ClientContactDataSyncConfig(
	var contactDataLimit: Int = 2,
	var contactDataTypes: ArrayList<ContactDataType> = arrayListOf()
)
