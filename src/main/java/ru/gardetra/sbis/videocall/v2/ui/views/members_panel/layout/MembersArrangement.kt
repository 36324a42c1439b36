package ru.gardetra.sbis.videocall.v2.ui.views.members_panel.layout

/**
 * Способ размещения зон участников по осям маскета.
 */
internal enum class MembersArrangement {
    /** Маскет portrait — доборное в нижней полосе, основная часть сверху. */
    PORTRAIT,

    /** Планшет landscape — доборное справа, основная часть слева. */
    TABLET_LANDSCAPE,

    /** Телефон landscape — доборное справа, основная часть слева. */
    PHONE_LANDSCAPE,
}
