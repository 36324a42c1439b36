package ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.layout

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import ru.gardetra.sbis.design.audio_player_view.view.message.data.AudioMessageEmotion
import ru.gardetra.sbis.design.utils.dpToPx

/**
 * Значение для установки drawablePadding в dp на кнопку отправить в виде смайла.
 */
private const val SMILE_DRAWABLE_PADDING_DP = 1

/**
 * Кнопка отправки голосового сообщения с эмоцией [emotion]: показывает смайл эмоции,
 * при нажатии подсвечивается цветом [pressedColor].
 */
internal class SmileSendButton(
    context: Context,
    @ColorInt pressedColor: Int,
    val emotion: AudioMessageEmotion
) : AppCompatTextView(context) {

    /** Внутренний отступ изображения смайла. */
    val drawableInnerPadding: Int = dpToPx(context, SMILE_DRAWABLE_PADDING_DP)

    init {
        gravity = Gravity.CENTER
        isClickable = true
        compoundDrawablePadding = drawableInnerPadding
        emotion.iconRes?.let { setCompoundDrawablesRelativeWithIntrinsicBounds(it, 0, 0, 0) }
        background = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(pressedColor))
        }
    }
}
