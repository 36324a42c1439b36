package ru.gardetra.sbis.design_dialogs.movablepanel

import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Behavior для [MovablePanel], блокирующий получение фокуса, событий касания экрана и взамодействий под панелью,
 * когда панель переходит в состояние FitToContent.
 */
class BlockingUnderlyingViewsInteractionBehavior : CoordinatorLayout.Behavior<MovablePanel>() {

    // блокировать взаимодействие с остальными вью в иерархии, когда шторка переходит в состояние FitToContent
    override fun blocksInteractionBelow(parent: CoordinatorLayout, child: MovablePanel): Boolean =
        child.peekHeight is MovablePanelPeekHeight.FitToContent

}
