package ru.gardetra.sbis.design.text_span

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes

/**
 * Информационное сообщение списка (например, о пустом результате или ошибке).
 * Само сообщение описывается [Content] и отображается заглушкой списка.
 */
class SimpleInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val headerView = TextView(context)
    private val baseInfoView = TextView(context)
    private val detailsView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        listOf(headerView, baseInfoView, detailsView).forEach {
            it.gravity = Gravity.CENTER_HORIZONTAL
            it.visibility = View.GONE
            addView(it)
        }
    }

    /**
     * Показать заголовок [headerText], основной текст [baseInfoText] и подробности [detailsText].
     * Пустая часть скрывается.
     */
    fun fillData(headerText: CharSequence?, baseInfoText: CharSequence?, detailsText: CharSequence?) {
        show(headerView, headerText)
        show(baseInfoView, baseInfoText)
        show(detailsView, detailsText)
    }

    private fun show(view: TextView, text: CharSequence?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Содержимое информационного сообщения: заголовок и подробности строками или ресурсами,
     * а также действия по нажатию на фрагменты подробностей.
     *
     * @property headerText заголовок.
     * @property baseInfoText основной текст.
     * @property detailsText подробности.
     * @property actionsOnClick действия: id строкового ресурса кликабельного фрагмента — действие.
     */
    open class Content(
        val headerText: CharSequence? = null,
        val baseInfoText: CharSequence? = null,
        val detailsText: CharSequence? = null,
        val actionsOnClick: Map<Int, () -> Unit>? = null
    ) {
        /** Заголовок из ресурса (0 — не задан). */
        @StringRes
        var headerResId: Int = 0
            private set

        /** Основной текст из ресурса (0 — не задан). */
        @StringRes
        var baseInfoResId: Int = 0
            private set

        /** Подробности из ресурса (0 — не задан). */
        @StringRes
        var detailsResId: Int = 0
            private set

        /** Сообщение из ресурсов. */
        constructor(
            context: Context?,
            @StringRes headerResId: Int,
            @StringRes baseInfoResId: Int,
            @StringRes detailsResId: Int
        ) : this() {
            this.headerResId = headerResId
            this.detailsResId = detailsResId
            this.baseInfoResId = baseInfoResId
        }

        /** Заголовок строкой, подробности из ресурса. */
        constructor(
            context: Context?,
            headerText: CharSequence?,
            @StringRes detailsResId: Int,
            @StringRes baseInfoResId: Int
        ) : this(headerText, null, null) {
            this.detailsResId = detailsResId
            this.baseInfoResId = baseInfoResId
        }

        /** Заголовок и подробности строками. */
        constructor(
            context: Context?,
            headerText: CharSequence?,
            detailsText: CharSequence?,
            @StringRes baseInfoResId: Int
        ) : this(headerText, null, detailsText) {
            this.baseInfoResId = baseInfoResId
        }
    }
}
