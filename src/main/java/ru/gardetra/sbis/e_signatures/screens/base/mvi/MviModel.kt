package ru.gardetra.sbis.e_signatures.screens.base.mvi

import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.list.view.section.Section

/**
 * Модель отображения экрана раздела электронных подписей.
 */
interface MviModel {

    /** Секции списка. */
    val sections: List<Section>

    /** Содержимое заглушки. */
    val stubContent: StubViewContent?

    /** Виден ли индикатор обновления. */
    val isRefreshIndicatorVisible: Boolean

    /** Виден ли список. */
    val isListVisible: Boolean

    /** Видна ли заглушка. */
    val isStubVisible: Boolean

    /** Состояние синхронизации в шапке. */
    val syncState: SbisTopNavigationSyncState
}
