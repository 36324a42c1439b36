package ru.gardetra.sbis.e_signatures.screens.card.mvi

import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.screens.base.presentation.button.ScreenButtonModel
import ru.gardetra.sbis.list.view.section.Section

/**
 * Создание модели экрана карточки с учётом текущего состояния контроллера.
 *
 * @param isNotConnected true, если нет подключения к интернету.
 * @param menuItem       элемент меню навигации.
 * @param sections       список секций списка.
 * @param isListVisible  признак видимости списка.
 * @param isStubVisible  признак видимости заглушки.
 * @param syncState      состояние синхронизации верхней навигации.
 * @param isLastSectionExpanded признак развёрнутости последней секции.
 * @param isProtectionTypeChanged признак изменения типа защиты.
 * @param isProtectionTypeAcceptable признак допустимости типа защиты.
 *
 * @return модель экрана карточки.
 */
internal fun CardController.toCardModel(
    isNotConnected: Boolean,
    menuItem: SbisTopNavigationActionItem?,
    sections: List<Section>,
    isListVisible: Boolean,
    isStubVisible: Boolean,
    syncState: SbisTopNavigationSyncState,
    isLastSectionExpanded: Boolean,
    isProtectionTypeChanged: Boolean,
    isProtectionTypeAcceptable: Boolean
): CardModel {
    // Offline, the stub shows NO_CONNECTION and the protection-type flags are ignored. Otherwise
    // it shows SBIS_ERROR. Whether the stub is visible at all depends only on isStubVisible.
    val model = if (isNotConnected) {
        // The offline button is a disabled copy of the button from the previously built model. If
        // no model was built before, the toolbar button is null.
        CardModel(
            sections = sections,
            stubViewCase = StubViewCase.NO_CONNECTION.content,
            isListVisible = isListVisible,
            isStubViewVisible = isStubVisible,
            syncState = syncState,
            isLastSectionExpanded = isLastSectionExpanded,
            menuItems = listOfNotNull(menuItem),
            // Без подключения кнопка из предыдущей модели становится недоступной
            toolbarButtonModel = lastModel?.buttonModel
                ?.copy(enabled = false)
        )
    } else {
        // The button is rebuilt on every online call. It is shown only after the protection type
        // changed and enabled only while that type is acceptable. A click runs ConfirmAction bound
        // to this controller.
        CardModel(
            sections = sections,
            stubViewCase = StubViewCase.SBIS_ERROR.content,
            isListVisible = isListVisible,
            isStubViewVisible = isStubVisible,
            syncState = syncState,
            isLastSectionExpanded = isLastSectionExpanded,
            menuItems = listOfNotNull(menuItem),
            toolbarButtonModel = ScreenButtonModel(
                show = isProtectionTypeChanged,
                enabled = isProtectionTypeAcceptable,
                button = true,
                buttonText = R.string.esigns_confirm,
                buttonClickAction = ConfirmAction(
                    controller = this
                )
            )
        )
    }
    // Both branches store their result here so that a later offline call can disable the latest
    // button.
    lastModel = model
    return model
}
