/*
 * Builds a Boolean flow that says whether the registry collection is empty under the default
 * filter. The flow emits the current state's value on start. It then combines data changes,
 * central throbber visibility, and a merge of filter changes and stub visibility. On each
 * combination it recomputes emptiness from the component's state, not from the emitted values. It
 * emits false when the collection is not empty under the default filter, true only when the stub
 * is shown and the throbber is hidden, and nothing otherwise. Repeated values are dropped. The
 * extension function delegates to the plain one.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.utils

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.edo.doc.registry.decl.DocRegistryComponent
import ru.gardetra.sbis.edo.doc.registry.logDocRegistry

/**
 * Создать Flow пустоты коллекции при фильтре по умолчанию
 * в зависимости от видимости заглушки и центрального лоудера.
 */
@JvmName("createIsEmptyByDefFilterCollectionStateFlowOf")
fun DocRegistryComponent<*, *, *, *>.createIsEmptyByDefFilterCollectionStateFlow(): Flow<Boolean> =
    createIsEmptyByDefFilterCollectionStateFlow(this)

/**
 * Создать Flow пустоты коллекции при фильтре по умолчанию для [registryComponent].
 */
fun createIsEmptyByDefFilterCollectionStateFlow(
    registryComponent: DocRegistryComponent<*, *, *, *>
): Flow<Boolean> {

    // Each filter change arrives in the stub slot as null, so a stub value from before the change
    // cannot produce true.
    val filterFlow = registryComponent.state.filterFlow.map { null }
    val stubFlow = registryComponent.state.collectionViewModel.stubVisibility.asFlow()

    // `combine` waits until every source has emitted once; until then only the `onStart` value
    // appears.
    return combine(
        registryComponent.state.collectionViewModel.dataChange.asFlow(),
        registryComponent.state.collectionViewModel.centralThrobberVisibility.asFlow(),
        merge(filterFlow, stubFlow)
    ) { dataChangeResult, isCentralThrobberVisible, isStubVisible ->

        val isEmptyByDefFilter = isEmptyByDefFilter(registryComponent)

        val result = when {
            // Коллекция не пуста или фильтр не по умолчанию
            isEmptyByDefFilter.not() -> {
                // The emptiness check comes first, so this is false even while loading.
                false
            }
            // Коллекция пуста при фильтре по умолчанию, заглушка видна и индикатор загрузки скрыт
            (isStubVisible != null) && isCentralThrobberVisible.not() && (isStubVisible == true) -> {
                // For example, with an empty collection, the default filter, throbber false and
                // stub true, this gives true.
                true
            }
            else -> null
        }

        logDocRegistry {
            "IsEmptyByDefFilterCollectionStateFlow" to
                    "isCentralThrobberVisible - $isCentralThrobberVisible, " +
                    "isStubVisible - $isStubVisible, " +
                    "dataChangeSize - ${dataChangeResult.allItems.size}, " +
                    "isDefaultFilter - ${registryComponent.state.filter?.isDefault}, " +
                    "isEmptyByDefFilter - $isEmptyByDefFilter, " +
                    "result - $result"
        }

        // A null result is dropped by `filterNotNull`, so loading or a hidden stub keeps the last
        // value.
        result
    }
        .filterNotNull()
        .distinctUntilChanged()
        .onStart {
            // This start value skips the stub and throbber checks. It also bypasses
            // `distinctUntilChanged`, so the first combined value may repeat it.
            emit(isEmptyByDefFilter(registryComponent))
        }
}

/**
 * Reads the current state. A null filter counts as not default, which gives false.
 */
private fun isEmptyByDefFilter(registryComponent: DocRegistryComponent<*, *, *, *>): Boolean {
    val isCollectionEmpty = registryComponent.state.collectionViewModel.collectionData.isEmpty()
    val isDefaultFilter = registryComponent.state.filter?.isDefault ?: false
    return isCollectionEmpty && isDefaultFilter
}
