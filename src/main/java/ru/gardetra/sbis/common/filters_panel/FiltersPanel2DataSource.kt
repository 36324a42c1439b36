package ru.gardetra.sbis.common.filters_panel

import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.design.filter.decl.SbisFilterEventExecutor
import ru.gardetra.sbis.design.filter.decl.SbisFilterHeaderActionsState
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorModel
import timber.log.Timber

class FiltersPanel2DataSource() {

    private val customExecutor = object : SbisFilterEventExecutor {

        override suspend fun applyValue() {
            withContext(Dispatchers.IO) {
                controller.confirm()
            }
        }

        override suspend fun changeValue(newValue: Bundle?): Boolean {
            withContext(Dispatchers.IO) {
                onFiltersChanged(newValue)
            }
            // Always reports the change as handled.
            return true
        }

        override suspend fun resetValue(): Boolean {
            withContext(Dispatchers.IO) {
                // Reset runs before refresh so refresh sees the cleared filters.
                controller.reset()
                refresh()
            }
            return true
        }
    }

    suspend fun onNestedScreenClosed(afterApply: Boolean, itemKey: String?, nestedItemKey: String?) {
        // When applied, a null itemKey refreshes the whole panel; otherwise only the matching item
        // is refreshed.
        if (afterApply) {
            // уведомляем, фильтры изменились
            if (itemKey == null) refresh() else find(CombinedKey.from(itemKey))?.second?.refresh() ?: Timber.w("itemInfo is null (unreachable).")
        } else {
            // When not applied, header button visibility is re-read from the controller.
            headerSteam.emit(SbisFilterHeaderActionsState(controller.showResetButton(), controller.showConfirmButton()))
            // вернем актуальные фильтры вложенного источника данных
            if (nestedItemKey != null) {
                // Restores only a selector model whose dataSource is this type; any other model is
                // skipped without a log.
                val itemInfo = find(CombinedKey.from(nestedItemKey))
                if (itemInfo == null) {
                    Timber.w("itemInfo is null (unreachable).")
                } else {
                    ((itemInfo.first as? SbisFilterSelectorModel)?.dataSource as? FiltersPanel2DataSource)?.restore()
                }
            }
        }
    }
}
