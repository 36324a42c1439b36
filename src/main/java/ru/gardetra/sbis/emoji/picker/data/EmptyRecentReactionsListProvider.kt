/*
 * Recent-emoji source for pickers that show no recent category.
 */
package ru.gardetra.sbis.emoji.picker.data

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel

/**
 * Источник без недавно использованных эмодзи.
 */
@Parcelize
object EmptyRecentReactionsListProvider : RecentReactionsListProvider {

    /**
     * Emits a single empty list and completes, so the recent category has no emoji.
     */
    override fun getItemsFlow(context: Context): Flow<List<SbisEmojiViewModel>> = flowOf(emptyList())
}
