package ru.gardetra.sbis.design.selection.ui.list.items.single

import android.view.View
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common_views.HighlightedTextView
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.utils.toSearchSpanList

/**
 * Стандартная реализация [DATA]-представления одиночного режима.
 *
 * @property data отображаемая модель. Устанавливается в [bind] при привязке ViewHolder'а к данным.
 * @property title заголовок.
 * @property subtitle подзаголовок.
 *
 * @param [DATA] тип отображаемой модели.
 * @param view представление, которое он оборачивает.
 */
public open class DefaultSingleSelectorViewHolder<DATA : SelectorItemModel> constructor(
    view: View
) : RecyclerView.ViewHolder(view) {

    /**
     * Uninitialized until the first bind; reading it earlier throws
     * UninitializedPropertyAccessException. Click handlers in subclasses read it at click time, so
     * they always see the model of the latest bind.
     */
    public lateinit var data: DATA
        private set

    private val title = view.findViewById<HighlightedTextView>(R.id.title)!!
    private val subtitle = view.findViewById<TextView>(R.id.subtitle)!!

    /**
     * Отобразить модель в представлении.
     *
     * @param data отображаемая модель.
     */
    @CallSuper
    public open fun bind(data: DATA) {
        this.data = data
        // Set on every bind because holders are reused. Subclasses change the limit by overriding
        // titleMaxLines.
        title.maxLines = titleMaxLines
        title.setTextWithHighlight(
            data.title, data.meta.queryRanges.toSearchSpanList()
        )
        subtitle.text = getSubtitle(data)
        // GONE rather than INVISIBLE, so an empty subtitle takes no space in the row.
        subtitle.visibility = if (isSubtitleVisible(data)) View.VISIBLE else View.GONE
    }

    /**
     * Значение подзаголовка. По умолчанию значение [SelectorItemModel.subtitle].
     *
     * @param model используемая модель.
     */
    public open fun getSubtitle(model: DATA): String? = model.subtitle

    /**
     * Видимость подзаголовка. По умолчанию подзаголовок виден, если [SelectorItemModel.subtitle] заполнен.
     *
     * @param model используемая модель.
     */
    public open fun isSubtitleVisible(model: DATA): Boolean =
        !model.subtitle.isNullOrEmpty()

    /**
     * Лимит строк для заголовка. По умолчанию установлена одна строка.
     */
    public open val titleMaxLines: Int
        get() = TITLE_MAX_LINES
}

private const val TITLE_MAX_LINES = 1
