/*
 * Lets data binding set an AudioPreview's data through the audioPreviewData attribute.
 */
package ru.gardetra.sbis.design.audio_player_view.view.preview.binding

import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.audio_player_view.view.preview.AudioPreview
import ru.gardetra.sbis.design.audio_player_view.view.preview.data.AudioPreviewData

/**
 * Установить данные предпросмотра аудио [data] в [AudioPreview].
 */
@BindingAdapter("audioPreviewData")
fun AudioPreview.setData(data: AudioPreviewData?) {
    // Kotlin picks the member setData over this extension, so this call goes to the view and does
    // not call itself.
    setData(data)
}
