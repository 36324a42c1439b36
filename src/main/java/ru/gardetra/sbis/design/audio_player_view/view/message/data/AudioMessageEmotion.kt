package ru.gardetra.sbis.design.audio_player_view.view.message.data

import androidx.annotation.DrawableRes
import org.json.JSONObject
import ru.gardetra.sbis.design.audio_player_view.R

/**
 * Эмоция, с которой отправлено голосовое сообщение.
 *
 * @property code код эмоции в данных сообщения.
 * @property iconRes иконка эмоции, null - без иконки.
 */
enum class AudioMessageEmotion(val code: Int, @DrawableRes val iconRes: Int?) {
    DEFAULT(0, null),
    SMILING(1, R.drawable.design_audio_smiling_face),
    POUTING(2, R.drawable.design_audio_pouting_face),
    THINKING(3, R.drawable.design_audio_thinking_face),
    CRYING(4, R.drawable.design_audio_crying_face);

    companion object {

        private const val EMOTION_KEY = "emotion"

        /** Эмоция по коду; неизвестный код даёт [DEFAULT]. */
        @JvmStatic
        fun getAudioMessageEmotion(code: Int): AudioMessageEmotion =
            entries.firstOrNull { it.code == code } ?: DEFAULT

        /** Эмоция из сервисного объекта вложения. */
        @JvmStatic
        fun getAudioMessageEmotion(serviceObject: JSONObject): AudioMessageEmotion =
            getAudioMessageEmotion(serviceObject.optInt(EMOTION_KEY, DEFAULT.code))
    }
}
