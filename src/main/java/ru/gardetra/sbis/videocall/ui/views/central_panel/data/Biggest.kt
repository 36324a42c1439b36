package ru.gardetra.sbis.videocall.ui.views.central_panel.data

import ru.gardetra.sbis.videocall.R

/**
 * Стиль для размеров участника, когда в группе один участник.
 */
internal class Biggest : MemberStyle(textNameSize = R.dimen.videocall_member_name_biggest_text_size)
