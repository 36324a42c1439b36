package ru.gardetra.sbis.emoji.api

import android.content.Context
import android.os.Parcelable
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.emoji.model.SbisEmojiCategoryViewModel

/**
 * Источник категорий эмодзи пикера.
 */
interface SbisEmojiCategoriesDataSource : Parcelable {

    /** Категории эмодзи. */
    fun getCategoriesFlow(context: Context): Flow<List<SbisEmojiCategoryViewModel>>
}
