package ru.gardetra.sbis.emoji.api

import android.content.Context
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel
import ru.gardetra.sbis.emoji.view.SbisEmojiAndCounterView
import ru.gardetra.sbis.emoji.view.SbisEmojiCloudView

/**
 * Фабрика view эмодзи.
 */
object SbisEmojiViewsFactory {

    /**
     * Создать облако эмодзи с эмодзи [items]; null - заглушка на месте ещё не загруженного эмодзи.
     */
    fun createEmojiCloud(context: Context, items: List<SbisEmojiAndCounterViewModel?>): SbisEmojiCloudView =
        SbisEmojiCloudView(context).apply { update(items) }

    /**
     * Создать эмодзи со счётчиком [model].
     */
    fun createEmojiAndCounterView(context: Context, model: SbisEmojiAndCounterViewModel): SbisEmojiAndCounterView =
        SbisEmojiAndCounterView(context).apply { update(model) }
}
