package ru.gardetra.sbis.edo.doc.card.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.edo.doc.card.databinding.EdodoccardFullBinding
import ru.gardetra.sbis.edo.doc.card.view.list.DocCardListView

/**
 * Корневая View экрана карточки документа первого уровня.
 * (Экран со всеми многочисленными нюансами - и правый верхний угол, и панели действий, и список, и пул-тур-рефреш).
 *
 * @param root корневая View.
 * @param toolbar тулбар.
 * @param listView View для списка.
 * @param buttonPanel панель кнопок.
 * @param messagePanelContainer контейнер, в котором инфлейтуется message panel.
 */
class DocCardView(
    val root: View,
    val toolbar: SbisTopNavigationView,
    val listView: DocCardListView,
    val buttonPanel: SbisFloatingButtonPanel,
    val messagePanelContainer: ViewGroup?
) {
    /**
     * Both factories inflate the same layout. They differ only in pull-to-refresh and in which
     * container is searched for the message panel.
     */
    companion object {
        /**
         * Стандартное создание [DocCardView].
         * Поэтому написано "View", а не "ViewBinding", не важно, что в реализации используется [EdodoccardFullBinding].
         *
         * @param inflater [LayoutInflater].
         * @param container контейнер.
         * @param withPullToRefresh создавать ли PTR.
         */
        fun createDefault(inflater: LayoutInflater, container: ViewGroup?, withPullToRefresh: Boolean = false): DocCardView {
            // attachToParent is false, so root is not added to container. The caller must attach
            // it, for example by returning it from onCreateView.
            return EdodoccardFullBinding.inflate(inflater, container, false)
                .run {
                    // Pull-to-refresh is passed only when withPullToRefresh is true, otherwise
                    // null. The message panel is searched for among the direct children of root.
                    DocCardView(
                        root = root,
                        toolbar = edodoccardToolbar,
                        listView = DocCardListView(edodoccardList, edodoccardLoading, edodoccardStub, if (withPullToRefresh) edodoccardPullToRefresh else null),
                        buttonPanel = edodoccardFloatingButtonPanel,
                        messagePanelContainer = root
                    )
                }
        }

        /**
         * Стандартное создание [DocCardView] с передачей кастомного контейнера для message panel.
         *
         * @param inflater [LayoutInflater].
         * @param container контейнер.
         * @param messagePanelContainer контейнер для MessagePanel.
         */
        fun createWithCustomMessagePanelContainer(inflater: LayoutInflater, container: ViewGroup?, messagePanelContainer: ViewGroup?): DocCardView {
            // This variant never passes pull-to-refresh.
            return EdodoccardFullBinding.inflate(inflater, container, false)
                .run {
                    // If messagePanelContainer is null, the bottom offset manager never looks for
                    // a message panel. The list offset then counts only the button panel and the
                    // keyboard.
                    DocCardView(
                        root = root,
                        toolbar = edodoccardToolbar,
                        listView = DocCardListView(edodoccardList, edodoccardLoading, edodoccardStub),
                        buttonPanel = edodoccardFloatingButtonPanel,
                        messagePanelContainer = messagePanelContainer
                    )
                }
        }
    }
}
