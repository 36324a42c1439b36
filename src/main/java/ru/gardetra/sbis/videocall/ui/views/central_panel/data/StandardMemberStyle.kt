package ru.gardetra.sbis.videocall.ui.views.central_panel.data

/** Модель карточки участника для центральной области, агрегирующая данные для применения стиля. */
class StandardMemberStyle : MemberStyle()
