/*
 * Lists the emoji picker categories in a fixed order, each pairing a string key with a title
 * string resource and a font icon. The resource and icon are private, so callers can reach them
 * only through getCategoryViewModel. That method resolves the title against a Context and bundles
 * it with the key, the icon and the given emoji list into one category view model.
 */
package ru.gardetra.sbis.emoji.picker.data

import android.content.Context

import androidx.annotation.StringRes

import ru.gardetra.sbis.design_emoji.R
import ru.gardetra.sbis.emoji.model.SbisEmojiCategoryViewModel
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/** Категория эмоджи. */
internal enum class EmojiCategory(val categoryName: String, @StringRes titleRes: Int, icon: SabyFontIcon) {
    /**
     * The order of these entries is the order that values() returns, and categoryName is the only
     * per-category value exposed publicly.
     */
    RECENT("recent", R.string.design_emoji_category_recent, SabyIcon.Icon.time),
    EMOTIONS("emotions", R.string.design_emoji_category_emotions, SabyIcon.Icon.emoiconSmile),
    PEOPLE("people", R.string.design_emoji_category_people, SabyIcon.Icon.statusGymnast),
    ACTIVITY("activity", R.string.design_emoji_category_activity, SabyIcon.Icon.ball),
    NATURE("nature", R.string.design_emoji_category_nature, SabyIcon.Icon.lotus),
    FOOD("food", R.string.design_emoji_category_food, SabyIcon.Icon.food),
    TRAVEL("travel", R.string.design_emoji_category_travel, SabyIcon.Icon.airplane),
    OBJECTS("objects", R.string.design_emoji_category_objects, SabyIcon.Icon.gift),
    SYMBOLS("symbols", R.string.design_emoji_category_symbols, SabyIcon.Icon.loveNull);

    /** Заголовок категории. */
    @StringRes
    private val titleRes = titleRes

    /** Иконка категории. */
    private val icon = icon

    /**
     * Получить модель категории эмоджи.
     *
     * @param emojis список эмоджи категории.
     * @param context контекст для получения заголовка категории.
     *
     * @return модель категории эмоджи.
     */
    fun getCategoryViewModel(
            emojis: List<SbisEmojiViewModel>,
            context: Context
    ): SbisEmojiCategoryViewModel {
        // The title is looked up on every call, so it follows the resources of the Context passed
        // in. The emoji list is passed through as given, and an empty list still produces a
        // category.
        return SbisEmojiCategoryViewModel(
                categoryName,
                context.getString(titleRes),
                icon,
                emojis
        )
    }
}
