package ru.gardetra.sbis.news.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.news.R

/**
 * Контейнер репостов.
 *
 * @property context Контекст содержащего приложения.
 * @property attrs Набор атрибутов.
 * @property defStyleAttr Стиль элемента, переопределяющий стили темы или атрибута, переданного в параметре attrs.
 * @property defStyleRes Идентификатор стиля.
 *
 * @see DataLinearLayout
 *
 */
class NewsRepostLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : DataLinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        orientation = VERTICAL
        // Dividers are drawn only between children, so a single repost shows none. In VERTICAL
        // orientation the divider's height sets the gap between items. A missing drawable means no
        // divider is drawn.
        dividerDrawable = ContextCompat.getDrawable(
            /* context = */ context,
            /* id = */ R.drawable.news_repost_item_divider
        )
        showDividers = SHOW_DIVIDER_MIDDLE
    }

    /**
     * @SelfDocumented
     */
    override fun release() {
        // simple view doesn't need to release.
    }
}
