/*
 * Feeds a button cell's extra text from a string data source while the lifecycle owner is at least
 * STARTED. The launched job is kept so that a repeat invoke or dispose cancels it, and null values
 * or a flow error clear the extra.
 */
package ru.gardetra.sbis.settings_screen_common.content.button

import android.content.res.Resources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import ru.gardetra.sbis.settings_screen_common.content.common.Initialize
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.SettingsDataSource
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 * Класс для подгрузки дополнительной информации в init.
 * Если данные получить не удалось, то extra ячейки будет очищено.
 */
class SettingsUpdatableExtraInitializer(
    private val dataSource: SettingsDataSource<String>
) : Initialize<ButtonView> {

    private var updateDataJob: Job? = null

    /** @SelfDocumented */
    private fun ButtonView.setExtraData(state: String?) {
        when (state) {
            // Null becomes an empty extra, which clears any earlier text.
            null -> showExtra("")
            else -> showExtra(state)
        }
    }

    override fun invoke(
        lifecycleOwner: LifecycleOwner,
        resources: Resources,
        delegate: Delegate,
        view: ButtonView,
    ) {
        // Cancelling first keeps a repeat invoke from leaving two collectors writing to one view.
        updateDataJob?.cancel()
        updateDataJob = lifecycleOwner.lifecycleScope.launch {
            // Upstream runs on IO and repeated equal strings are skipped; catch clears the extra
            // on any upstream error, which also ends collection.
            dataSource.getDataFlow()
                .flowOn(Dispatchers.IO)
                .distinctUntilChanged()
                .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .catch { view.setExtraData(null) }
                .collect { state ->
                    view.setExtraData(state)
                }
        }
    }

    override fun dispose() {
        super.dispose()
        updateDataJob?.cancel()
        updateDataJob = null
    }
}
