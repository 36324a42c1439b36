package ru.gardetra.sbis.emoji.picker.data

import android.content.Context
import ru.gardetra.sbis.emoji.model.SbisEmojiCategoryViewModel
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel

/**
 * Категория недавно использованных эмодзи [emojis].
 */
internal fun getRecentCategory(context: Context, emojis: List<SbisEmojiViewModel>): SbisEmojiCategoryViewModel =
    EmojiCategory.RECENT.getCategoryViewModel(emojis, context)
