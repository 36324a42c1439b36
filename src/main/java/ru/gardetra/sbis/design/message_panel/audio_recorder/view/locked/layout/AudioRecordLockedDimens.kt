package ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.layout

import android.content.Context

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.message_panel.audio_recorder.R as AudioRecorderR
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Модель размеров для [ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.layout.AudioRecordLockedLayout].
 *
 * @property fieldHeight                    высота поля с кнопкой отпарвки голосового сообщения.
 * @property fieldVerticalMargin            вертикальный отступ поля для кнопки отпарвки голосового сообщения от краев блока записи.
 * @property fieldVerticalMarginSimple      вертикальный отступ поля для кнопки отпарвки голосового сообщения от краев блока записи.
 *                                          Применяется в режиме [ru.gardetra.sbis.design.message_panel.audio_recorder.view.contract.AudioRecordMode.SIMPLE].
 * @property fieldMarginStart               минимальный отступ от левого края поля до левого края блока записи.
 * @property playerMinWidth                 минимальная ширина плеера для записи голосового сообщения.
 * @property smileSize                      размер смайла для отпарвки на прослушивание
 * @property smileSpacing                   отступ между смайлами для оптравки на прослуливание
 * @property smilesHorizontalPadding        отступ по горизонтали между краями полосы выбора/отмены смайлов и смайлами/кнопкой отмены.
 * @property sendButtonHorizontalMargin     отступ от кнопки отправки до правого края поля.
 * @property sendButtonSize                 размер кнопки отправки.
 */
data class AudioRecordLockedDimens(
    val fieldHeight: Int,
    val fieldVerticalMargin: Int,
    val fieldVerticalMarginSimple: Int,
    val fieldMarginStart: Int,
    val playerMinWidth: Int,
    val smileSize: Int,
    val smileSpacing: Int,
    val smilesHorizontalPadding: Int,
    val sendButtonHorizontalMargin: Int,
    val sendButtonSize: Int
) {
    companion object {

        /**
         * Генерация модели размеров из контекста [context].
         */
        fun create(context: Context): AudioRecordLockedDimens {
            // Sizes with no theme attribute come from this module's dimension resources as whole
            // pixels.
            val res = context.resources

            // Read once because smilesHorizontalPadding is half of it. A 40 px button gives 20 px
            // of padding, and integer division floors odd sizes, so 41 px also gives 20.
            val sendButtonSize = InlineHeight.X3S.getDimenPx(context)

            // Theme attributes resolve against the theme of context, so pixel sizes follow that
            // theme. fieldVerticalMargin and sendButtonHorizontalMargin read the same attribute
            // and are always equal.
            return AudioRecordLockedDimens(
                fieldHeight = ThemeUtil.getDimenPx(context, R.attr.inlineHeight_2xs),
                fieldVerticalMargin = ThemeUtil.getDimenPx(context, R.attr.offset_xs),
                fieldVerticalMarginSimple = ThemeUtil.getDimenPx(context, R.attr.offset_st),
                fieldMarginStart = ThemeUtil.getDimenPx(context, R.attr.offset_m),
                playerMinWidth = res.getDimensionPixelSize(AudioRecorderR.dimen.design_message_panel_audio_recorder_player_min_width),
                smileSize = res.getDimensionPixelSize(AudioRecorderR.dimen.design_message_panel_audio_recorder_smile_size),
                smileSpacing = res.getDimensionPixelSize(AudioRecorderR.dimen.design_message_panel_audio_recorder_smile_spacing),
                smilesHorizontalPadding = sendButtonSize / 2,
                sendButtonHorizontalMargin = ThemeUtil.getDimenPx(context, R.attr.offset_xs),
                sendButtonSize = sendButtonSize,
            )
        }
    }
}
