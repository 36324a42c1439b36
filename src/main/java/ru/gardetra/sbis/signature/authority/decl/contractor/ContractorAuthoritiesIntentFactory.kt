package ru.gardetra.sbis.signature.authority.decl.contractor

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика интента экрана полномочий контрагента.
 */
interface ContractorAuthoritiesIntentFactory : Feature {

    /** Создать интент экрана полномочий контрагента. */
    fun createContractorAuthoritiesIntent(context: Context, contractorFaceId: Long, contractorTitle: String): Intent
}
