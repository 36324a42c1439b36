/*
 * Watches the mass passages document list filter for one session and publishes its group id pairs
 * as LiveData. start subscribes to the provider's flow in the scope, and stop cancels that scope.
 * A cancelled scope launches nothing, so start after stop has no effect.
 */
package ru.gardetra.sbis.tasks.registry.passages.mass

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesDocListFilter
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesDocListFilterProvider

/**
 * Класс слушающий события изменения фильтра реестра групповых операций с маршрутами(группами ДЛ)
 *
 * @property massPassagesFilterProvider провайдер для мониторинга изменений фильтра
 * @property sessionKey ключ сессии для идентификации реестров групповых операций с маршрутами
 */
internal class MassPassagesFilterDelegate(
    private val massPassagesFilterProvider: MassPassagesDocListFilterProvider,
    private val sessionKey: UUID,
    @VisibleForTesting lifecycleScope: CoroutineScope? = null,
) {

    private val mutableFilters: MutableLiveData<List<Pair<UUID, UUID>>> = MutableLiveData()
    val filters: LiveData<List<Pair<UUID, UUID>>> get() = mutableFilters

    private val lifecycleScope: CoroutineScope = lifecycleScope ?: CoroutineScope(SupervisorJob())

    fun start() {
        // flowOn(Dispatchers.Main) runs the onEach above it on the main thread, which setting
        // value on MutableLiveData requires.
        massPassagesFilterProvider
            .getDocListFilter(sessionKey)
            .onEach { filter ->
                if (filter is MassPassagesDocListFilter.ByGroupIds && mutableFilters.value != filter.ids) {
                    mutableFilters.value = filter.ids
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
    }

    fun stop() {
        lifecycleScope.cancel()
    }
}
