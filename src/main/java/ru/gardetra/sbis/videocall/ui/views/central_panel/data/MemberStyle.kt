package ru.gardetra.sbis.videocall.ui.views.central_panel.data

import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.videocall.R

/**
 * Стиль для размеров участника, когда в группе несколько участников и по одному на странице.
 */
sealed class MemberStyle(
    @DimenRes var textNameSize: Int = R.dimen.video_calls_member_name_big_text_size,
    @DimenRes var textDescriptionSize: Int = R.dimen.video_calls_member_company_big_text_size,
    @DimenRes var textActivityStatusSize: Int = R.dimen.video_calls_member_activity_status_big_text_size,
    @StyleRes var textNameAppearanceRes: Int = ru.gardetra.sbis.design.R.style.BoldStyle,
    var textNameMaxLines: Int = 1
)
