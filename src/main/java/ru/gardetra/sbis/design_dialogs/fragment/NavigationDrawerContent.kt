package ru.gardetra.sbis.design_dialogs.fragment

/**
 * Содержимое экрана с навигационным меню: сообщает, как показывать тулбар экрана.
 */
interface NavigationDrawerContent {

    /** Состояние тулбара экрана для этого содержимого. */
    fun getToolbarState(): ToolbarState

    /**
     * Состояние тулбара.
     */
    enum class ToolbarState {
        /** Тулбар показан. */
        SHOW,

        /** Содержимое показывает свой тулбар, общий скрыт. */
        HIDE
    }
}
