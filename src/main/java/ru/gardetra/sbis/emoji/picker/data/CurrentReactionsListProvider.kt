package ru.gardetra.sbis.emoji.picker.data

import android.content.Context
import android.os.Parcelable
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel

/**
 * Источник реакций текущего пользователя, которые пикер показывает вверху сетки.
 */
interface CurrentReactionsListProvider : Parcelable {

    /** Реакции текущего пользователя. */
    fun getItemsFlow(context: Context): Flow<List<SbisEmojiAndCounterViewModel>>
}
