package ru.gardetra.sbis.emoji.picker.data

import android.content.Context
import android.os.Parcelable
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel

/**
 * Источник недавно использованных эмодзи: пикер показывает их первой категорией.
 */
interface RecentReactionsListProvider : Parcelable {

    /** Недавно использованные эмодзи. */
    fun getItemsFlow(context: Context): Flow<List<SbisEmojiViewModel>>
}
