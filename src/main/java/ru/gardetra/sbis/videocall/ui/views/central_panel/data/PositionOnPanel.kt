package ru.gardetra.sbis.videocall.ui.views.central_panel.data

/**
 * Положение участника на центральной панели.
 */
enum class PositionOnPanel {
    /** Участник занимает всю ширину панели. */
    STANDARD,

    /** Участник занимает половину ширины панели. */
    MINI
}
