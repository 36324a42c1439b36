package ru.gardetra.sbis.emoji.model

import android.content.Context
import androidx.annotation.WorkerThread
import ru.gardetra.sbis.emoji.view.util.EmojiCompat

/**
 * Модель отображения смайла.
 *
 * @property emoji строковое представление эмодзи
 * @property id идентификатор эмодзи
 */
data class SbisEmojiViewModel(
    val emoji: String,
    val id: EmojiId = EmojiId(emoji)
) {

    /** Кэшированное значение наличия отображения эмодзи. */
    private var cachedHasDefaultSystemFontGlyph: Boolean? = null

    /**
     * Проверка наличия отображения эмодзи.
     * Если вернулось значение false, то необходимо загрузить соответствующий шрифт
     * и повторить попытку еще раз.
     */
    internal fun hasDefaultSystemFontGlyph(context: Context): Boolean =
        cachedHasDefaultSystemFontGlyph ?: EmojiCompat.getInstance(context)
            .hasDefaultSystemFontGlyph(emoji)
            .also { cachedHasDefaultSystemFontGlyph = it }

    /**
     * Подготовка эмодзи для отображения.
     */
    @WorkerThread
    fun prepare(context : Context) {
        // The first call caches the result on this instance, true or false, and later calls never
        // ask EmojiCompat again. The cache is declared in the body, so equals ignores it and a
        // copy starts with none.
        if (!hasDefaultSystemFontGlyph(context)) {
            EmojiCompat.getInstance(context).requestAsyncFontLoading()
        }
    }

    companion object {

        /** Пустой смайл. */
        internal val EMPTY = SbisEmojiViewModel("")
    }
}
