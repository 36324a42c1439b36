package ru.gardetra.sbis.e_signatures.screens.web.mvi

import ru.gardetra.sbis.crypto_common.text_utils.getValue
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.e_signatures.screens.base.mvi.MviModel
import ru.gardetra.sbis.list.view.section.Section

/**
 * Состояние по которому рендерится экран осуществления web-операций.
 *
 * @param stubContent       модель контента заглушки
 * @param sections          секции списка, список модуля
 * @param isListVisible     признак отображения списка, список модуля
 * @param isRefreshIndicatorVisible признак отображения индикатора обновления
 * @param isStubVisible     признак отображения контента заглушки
 * @param syncState         состояние индикатора синхросостояния
 * @param title             заголовок экрана
 * @param onBackClicked     действие по нажатию на "крестик", по умолчанию пустое
 */
internal data class WebModel(
    override val stubContent: StubViewContent? = null,
    override val isRefreshIndicatorVisible: Boolean = false,
    override val isStubVisible: Boolean = false,
    override val syncState: SbisTopNavigationSyncState = SbisTopNavigationSyncState.NotRunning,
    val title: PlatformSbisString = getValue(null),
    val onBackClicked: () -> Unit = {},
) : MviModel {

    // Declared in the body, so it is not part of equals, hashCode or copy. It is always empty
    // because this screen renders no list.
    override val sections: List<Section> get() = emptyList()

    // Always false, matching the empty sections, whatever the constructor arguments are.
    override val isListVisible: Boolean get() = false
}
