package ru.gardetra.sbis.videocall.ui.views.central_panel.data

import ru.gardetra.sbis.videocall.R

/** Модель карточки для режима сетки. */
class Smallest: MemberStyle(textNameSize = R.dimen.videocall_member_name_smallest_text_size,
    textNameAppearanceRes = ru.gardetra.sbis.design.R.style.RegularStyle,
    textNameMaxLines = 2
)
