package ru.gardetra.sbis.design_dialogs.movablepanel

import android.view.View

/**
 * Callback позволяет обрабатывать сдвиг [MovablePanel].
 */
interface MovablePanelMovingCallback {

    /** Вызывается при сдвиге [MovablePanel]. */
    fun onSlide(sourceView: View, slideOffset: Float)

    /**
     * Вызывается при установке новогно значения [MovablePanel.getPeekHeight].
     *
     * @param sourceView    вью, к которой относится изменение
     * @param newPeekHeight устанавливаемый peekHeight
     */
    fun onHeightChanged(
        sourceView: View,
        newPeekHeight: MovablePanelPeekHeight,
    )

    /** Возвращает [ViewPager] из [MovablePanel],  */
    fun getPagerCurrentView(): View?

    /** Возвращает [RecyclerView] из [MovablePanel],  */
    fun getScrollableView(): View?
}
