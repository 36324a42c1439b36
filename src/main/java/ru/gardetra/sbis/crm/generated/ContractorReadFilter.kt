package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

import java.util.ArrayList

/** Contractor read filter  */
@Keep
public data class ContractorReadFilter(
        public var search: String? = null,

        public var contactDataLimit: Int = 2,

        public var contactDataTypes: ArrayList<ContactDataType> = arrayListOf(),

        public var trySync: Boolean = true,

        public var silenceSyncErrors: Boolean = true,

        public var syncParams: ClientSyncParams =
                ClientSyncParams(false, 7200, null, false)
)
