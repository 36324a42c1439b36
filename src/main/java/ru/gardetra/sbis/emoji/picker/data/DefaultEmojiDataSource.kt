/*
 * Merges current reactions, recent reactions and the base emoji categories into one stream of
 * picker data. Recent reactions become an extra category placed first, but only when that list is
 * non-empty. The merged categories are then paired with the current items and a fixed selected id.
 * Because combine waits for a first value from each source, nothing is emitted until all three
 * providers have emitted.
 */
package ru.gardetra.sbis.emoji.picker.data

import android.content.Context

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.util.bridge.HandlerComponentBridge
import ru.gardetra.sbis.emoji.api.SbisEmojiCategoriesDataSource
import ru.gardetra.sbis.emoji.api.SbisEmojiPickerData
import ru.gardetra.sbis.emoji.api.SbisEmojiPickerDataSource
import ru.gardetra.sbis.emoji.model.EmojiId
import ru.gardetra.sbis.emoji.model.SbisEmojiCategoryViewModel

/**
 * Дефолтная реализация [SbisEmojiPickerDataSource]
 */
@Parcelize
class DefaultEmojiDataSource(

    private val selectedId: EmojiId,

    private val currentReactionsProvider: CurrentReactionsListProvider = EmptyCurrentReactionsListProvider,

    private val recentReactionsProvider: RecentReactionsListProvider = EmptyRecentReactionsListProvider,

    private val defaultCategoriesDataSource: SbisEmojiCategoriesDataSource = DefaultEmojiSet(),

    ) : SbisEmojiPickerDataSource {

    /**
     * The recent-items flow and getRecentCategory get the original context, while only the base
     * categories get the application context.
     */
    private fun getCategoriesFlow(context: Context): Flow<List<SbisEmojiCategoryViewModel>> {
        val appContext = context.applicationContext
        return recentReactionsProvider.getItemsFlow(context).combine(
            defaultCategoriesDataSource.getCategoriesFlow(
                appContext
            )
        ) { recentEmojis, categories ->
            if (recentEmojis.isEmpty()) {
                categories
            } else {
                // Example: two recent emojis and three base categories give four categories with
                // the recent one first; an empty recent list yields the three categories
                // unchanged.
                buildList {
                    add(getRecentCategory(context, recentEmojis))
                    addAll(categories)
                }
            }
        }
    }

    private fun getCurrentItemsFlow(context: Context) = currentReactionsProvider.getItemsFlow(context)

    /**
     * Each call reads the context from the bridge and builds fresh flows; every emission carries
     * the same selectedId, whatever the current items are.
     */
    override fun getEmojiDataFlow(bridge: HandlerComponentBridge): Flow<SbisEmojiPickerData> {
        val context = bridge.contextProvider.context
        return getCurrentItemsFlow(context).combine(getCategoriesFlow(context)) { items, categories ->
            SbisEmojiPickerData(
                currentItems = items,
                categories = categories,
                selectedItem = selectedId
            )
        }
    }
}
