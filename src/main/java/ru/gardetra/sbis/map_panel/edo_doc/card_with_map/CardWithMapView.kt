package ru.gardetra.sbis.map_panel.edo_doc.card_with_map

import android.view.View
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel

/** Представление карточки с картой. */
interface CardWithMapView {

    /** Корень разметки. */
    val root: View

    /** Содержимое карточки: карта, панель и тулбар. */
    val cardContentView: CardContentView

    /** Индикатор загрузки. */
    val progressBarView: SbisLoadingIndicator

    /** Заглушка. */
    val stubView: StubView

    /** Контейнер индикатора загрузки. */
    val progressContainer: View

    /** Содержимое карточки с картой. */
    interface CardContentView {

        /** Корень содержимого. */
        val root: View

        /** Контейнер фрагмента карты. */
        val mapContainerView: View

        /** Затемнение карты под развёрнутой панелью. */
        val mapCover: View

        /** Панель с карточкой. */
        val movablePanelView: MovablePanel

        /** Тулбар. */
        val toolbarView: SbisTopNavigationView

        /** Панель плавающих кнопок. */
        val floatingButtonPanelView: SbisFloatingButtonPanel
    }
}
