package ru.gardetra.sbis.videocall.v2.ui.views.members_panel.layout

/** К какой зоне маскета относится размещённая карточка. */
enum class MembersZone { SCENE, SUPPLEMENT }
