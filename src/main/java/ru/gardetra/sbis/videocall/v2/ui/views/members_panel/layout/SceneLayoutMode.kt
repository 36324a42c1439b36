package ru.gardetra.sbis.videocall.v2.ui.views.members_panel.layout

/** Режим раскладки основной части участников. */
internal enum class SceneLayoutMode {
    /** Collage до 4 карточек. */
    COLLAGE,

    /** Телефон landscape: один участник полностью или ряд до 3 карточек. */
    PHONE_LANDSCAPE_ROW,
}
