package ru.gardetra.sbis.emoji.view.list.holder

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.theme.runtime.ThemeModel
import ru.gardetra.sbis.design.theme.runtime.ThemedEntity
import ru.gardetra.sbis.emoji.view.cloud.MoreButtonView

/**
 * Обработчик отображения кнопки перехода на вкладку со всеми эмодзи.
 *
 * @param view - [MoreButtonView].
 * @param onMoreButtonClick - Коллбэк клика.
 *
 * @see MoreButtonView
 */
internal class MoreButtonViewHolder(
    private val view: MoreButtonView,
    onMoreButtonClick: () -> Unit
) : RecyclerView.ViewHolder(view), ThemedEntity {

    /**
     * The click reports no position. The callback is captured once here, so a later change to the
     * adapter's callback does not reach this holder.
     */
    init {
        view.setOnClickListener {
            onMoreButtonClick()
        }
    }

    /**
     * Обновить внешний вид по [themeModel].
     *
     * @param themeModel - [ThemeModel].
     *
     * @see MoreButtonView.updateAppearance
     */
    override fun updateAppearance(themeModel: ThemeModel?) {
        view.updateAppearance(themeModel)
    }
}
