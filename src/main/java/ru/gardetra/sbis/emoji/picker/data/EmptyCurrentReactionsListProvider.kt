/*
 * Reaction source for pickers that show no reactions of the current user at the top of the grid.
 */
package ru.gardetra.sbis.emoji.picker.data

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel

/**
 * Источник без реакций текущего пользователя.
 */
@Parcelize
object EmptyCurrentReactionsListProvider : CurrentReactionsListProvider {

    /**
     * Emits exactly one empty list and then completes, so collectors get one value.
     */
    override fun getItemsFlow(context: Context): Flow<List<SbisEmojiAndCounterViewModel>> = flowOf(emptyList())
}
