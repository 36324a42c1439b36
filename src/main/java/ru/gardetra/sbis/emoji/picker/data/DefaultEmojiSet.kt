/*
 * Reads the bundled emoji list from a raw JSON resource and groups the codes by their group name.
 * It then builds one category view model for each EmojiCategory entry except RECENT, in enum
 * order. The resource is read inside a cold flow, so parsing happens again on every collection and
 * the flow emits a single list.
 */
package ru.gardetra.sbis.emoji.picker.data

import android.content.Context

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.parcelize.Parcelize

import org.json.JSONArray

import ru.gardetra.sbis.design_emoji.R
import ru.gardetra.sbis.emoji.api.SbisEmojiCategoriesDataSource
import ru.gardetra.sbis.emoji.model.SbisEmojiCategoryViewModel
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel

import timber.log.Timber

/**
 * Дефолтная реализация набора emoji.
 * Исходный набор хранится в raw-ресурсе emoji в формате JSON
 */
@Parcelize
internal class DefaultEmojiSet : SbisEmojiCategoriesDataSource {

    /**
     * Expects a JSON array of objects that each have string fields code and group; codes keep file
     * order within a group, e.g. entries x and y both in group g give g mapped to the list of x
     * and y.
     */
    private fun getEmojiByCategory(context: Context): Map<String, List<String>> {
        val map = mutableMapOf<String, MutableList<String>>()
        return try {
            val jsonString = context.resources.openRawResource(R.raw.emoji)
                .bufferedReader().use {
                    it.readText()
                }
            val jsonObject = JSONArray(jsonString)
            with(jsonObject) {
                repeat(length()) {
                    getJSONObject(it).run {
                        val code = getString("code")
                        val group = getString("group")
                        map.getOrPut(group) { mutableListOf() }.add(code)
                    }
                }
            }
            map
        } catch (error: Error) {
            Timber.e(error, "Cannot get emojis")
            map
        }
    }

    override fun getCategoriesFlow(context: Context): Flow<List<SbisEmojiCategoryViewModel>> {
        val appContext = context.applicationContext
        // Nothing is read when this method is called; the resource is opened only when a collector
        // subscribes.
        return flow {
            val emojiByCategory = getEmojiByCategory(appContext)
            emit(
                EmojiCategory.entries
                    .filter { it != EmojiCategory.RECENT }
                    .map { category ->
                        val emojis = emojiByCategory[category.categoryName] ?: emptyList()
                        category.getCategoryViewModel(
                            emojis = emojis.map { SbisEmojiViewModel(it) },
                            context = appContext
                        )
                    }
            )
        }
    }

}
