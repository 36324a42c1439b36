package ru.gardetra.sbis.instruction_card.ui.options

import androidx.annotation.StringRes
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Набор опций доступных для инструкции.
 */
enum class InstructionOption(
    val icon: SabyFontIcon,
    @StringRes val titleRes: Int
) {

    /**
     * Скачать инструкцию.
     */
    DOWNLOAD(SabyIcon.Icon.download, R.string.attachments_download),

    /**
     * Обсудить инструкцию.
     */
    DISCUSS(SabyIcon.Icon.emptyMessage, R.string.attachments_discuss)
}
