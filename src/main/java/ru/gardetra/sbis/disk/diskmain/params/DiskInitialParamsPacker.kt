/*
 * Stores DiskInitialParams in a Bundle under one private key and reads them back.
 */
package ru.gardetra.sbis.disk.diskmain.params

import android.os.Bundle
import dagger.Reusable
import javax.inject.Inject
import ru.gardetra.sbis.disk.diskmain.ui.history.TabHistoryStore

@Reusable
internal class DiskInitialParamsPacker @Inject constructor(private val tabHistoryStore: TabHistoryStore) {

    fun pack(params: DiskInitialParams): Bundle = Bundle().apply {
        putParcelable(PARAMS_KEY, params)
    }

    fun unpack(bundle: Bundle?): DiskInitialParams {
        // A null bundle or one lacking the key is replaced by the default params bundle (all tabs,
        // last selected tab active), so the read below always finds the key.
        val initialParamsBundle = bundle?.takeIf { it.containsKey(PARAMS_KEY) }
            ?: DiskParamsBuilderImpl(tabHistoryStore).default()

        return initialParamsBundle.getParcelable<DiskInitialParams>(PARAMS_KEY)!!
    }

    private companion object {
        private const val PARAMS_KEY = "initial_params_key"
    }
}
