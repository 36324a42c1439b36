package ru.gardetra.sbis.videocall.ui.views.central_panel.data

import ru.gardetra.sbis.videocall.R

/** Модель карточки участника в каруселе. */
class MiniMemberStyle : MemberStyle(
    textNameSize = R.dimen.video_calls_member_name_small_text_size,
    textDescriptionSize = R.dimen.video_calls_member_company_small_text_size,
    textActivityStatusSize = R.dimen.video_calls_member_activity_status_small_text_size
)
