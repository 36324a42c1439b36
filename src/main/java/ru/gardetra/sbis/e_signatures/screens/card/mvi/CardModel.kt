package ru.gardetra.sbis.e_signatures.screens.card.mvi

import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.e_signatures.screens.base.mvi.MviModel
import ru.gardetra.sbis.e_signatures.screens.base.presentation.button.ScreenButtonModel
import ru.gardetra.sbis.list.view.section.Section

/** State of the card screen: list sections, stub, sync state, menu items and button. */
internal data class CardModel(
    override val sections: List<Section> = emptyList(),
    override val stubContent: StubViewContent? = null,
    override val isRefreshIndicatorVisible: Boolean = false,
    override val isListVisible: Boolean = false,
    override val isStubVisible: Boolean = false,
    override val syncState: SbisTopNavigationSyncState = SbisTopNavigationSyncState.NotRunning,
    val isLastSectionExpanded: Boolean = false,
    val menuItems: List<SbisTopNavigationActionItem> = emptyList(),
    val buttonModel: ScreenButtonModel? = null,
) : MviModel
