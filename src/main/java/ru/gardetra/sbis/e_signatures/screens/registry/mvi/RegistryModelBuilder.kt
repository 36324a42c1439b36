/*
 * Builds the registry screen's RegistryModel from the state, connectivity, list visibility,
 * sections, sync state and FAB flag, as an extension on RegistryController so it can read config,
 * stubContent and getQuickMenu. A when picks one of four model shapes, so the order of its
 * branches decides the result. The chosen model and the state's outdated-certificates collapse
 * flag are then recorded on the controller.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.list.view.section.Section

/**
 * Строит ui семейство полей модели на основании данных, полученных из [RegistryState] и [RegistryController].
 */
internal suspend fun RegistryController.buildRegistryModel(
        state: RegistryState,
        isNotConnected: Boolean,
        isListVisible: Boolean,
        sections: List<Section>,
        syncState: SbisTopNavigationSyncState,
        isFabEnabled: Boolean,
        lastModelValue: RegistryModel?
): RegistryModel {
    val newModel = when {
        // The first matching branch wins: with isSyncedAtLeastOnce=false, isNotConnected=true and
        // isListVisible=true, the list shows, the no-connection stub stays hidden and the FAB is
        // visible.
        !state.isSyncedAtLeastOnce && isNotConnected -> RegistryModel(
                stubContent = StubViewCase.NO_CONNECTION.content,
                isFabEnabled = isFabEnabled,
                hasOwnFab = config.hasOwnFab,
                hasLargeTitle = config.hasLargeTitle,
                hasBackNavigation = config.hasBackNavigation,
                syncState = syncState,
                sections = sections,
                isStubVisible = !isListVisible,
                isListVisible = isListVisible,
                isFabVisible = true)
        // Ещё не синхронизировано ни разу: сохраняем прежнюю модель, если она есть
        !state.isSynced && !state.isSyncedAtLeastOnce -> lastModelValue?.copy(isFabEnabled = isFabEnabled) ?: RegistryModel(
                isFabEnabled = isFabEnabled,
                hasOwnFab = config.hasOwnFab,
                hasLargeTitle = config.hasLargeTitle,
                hasBackNavigation = config.hasBackNavigation,
                syncState = syncState,
                sections = sections,
                isListVisible = isListVisible,
                isFabVisible = false)
        // Reached only when isSynced or isSyncedAtLeastOnce is true; otherwise the else branch
        // shows stubContent with a quick menu built from state.issueTypes.
        isListVisible -> RegistryModel(
                isListVisible = true,
                isFabEnabled = isFabEnabled,
                hasOwnFab = config.hasOwnFab,
                hasLargeTitle = config.hasLargeTitle,
                hasBackNavigation = config.hasBackNavigation,
                syncState = syncState,
                sections = sections,
                isFabVisible = true)
        else -> RegistryModel(
                stubContent = stubContent,
                isFabEnabled = isFabEnabled,
                hasOwnFab = config.hasOwnFab,
                hasLargeTitle = config.hasLargeTitle,
                hasBackNavigation = config.hasBackNavigation,
                quickMenu = getQuickMenu(state.issueTypes),
                syncState = syncState,
                sections = sections,
                isStubVisible = true,
                isFabVisible = true,
                isQuickMenuEnabled = true)
    }
    // Stored even when the previous model was reused with only isFabEnabled changed.
    lastModel = newModel
    lastIsOutdatedCollapsed = state.areOutdatedCertificatesCollapsed
    return newModel
}
