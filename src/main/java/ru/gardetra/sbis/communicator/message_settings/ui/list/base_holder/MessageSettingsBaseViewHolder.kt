/*
 * Base row for the message settings list: a vertical LinearLayout with the default background and
 * padding, a title on top and subclass content below. Subclasses supply the title text, build the
 * content view and fill it in setData. The base helper sets customActionCallback before calling
 * setData.
 */
package ru.gardetra.sbis.communicator.message_settings.ui.list.base_holder

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.communicator.message_settings.data.MessageSettingsListItem
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding

/**
 * Базовый holder.
 *
 * @property title                - заголовок
 * @property getContentView       - создание контента
 * @property setData              - заполнение данных
 * @property customActionCallback - обработчик действий
 */
abstract class MessageSettingsBaseViewHolder(parent: View) : RecyclerView.ViewHolder(
    LinearLayout(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(BackgroundColor.DEFAULT.getColor(context))
        /**
         * Sets left and right padding first. The setPadding below reads paddingLeft and
         * paddingRight back, so this call must come before it.
         */
        setHorizontalPadding(Offset.M.getDimenPx(context))
        setPadding(paddingLeft, Offset.L.getDimenPx(context), paddingRight,
            Offset.M.getDimenPx(context))
    }
) {
    // Written by the helper on every bind, then read by subclasses to report actions.
    var customActionCallback: ((String) -> Unit)? = null

    // This initializer calls getTitle while the base class is still being constructed. Subclass
    // implementations therefore must not rely on subclass properties, which are not yet
    // initialized.
    private val title: SbisTextView = SbisTextView(
        itemView.context,
        R.style.MediumStyle).apply {
        text = getTitle().getString(context)
        textSize = FontSize.L.getScaleOnDimen(context)
        setHorizontalPadding(Offset.S.getDimenPx(context))
    }

    abstract fun getTitle(): PlatformSbisString

    /**
     * Создает контент.
     */
    abstract fun getContentView(context: Context): View

    /**
     * Устанавливает данные.
     */
    abstract fun setData(data: MessageSettingsListItem)

    // Runs after the title initializer because it is declared later, so title exists when it is
    // added. getContentView is also called during base construction and has the same restriction
    // as getTitle.
    init {
        // itemView is the LinearLayout built in the superclass constructor call, so this cast
        // holds.
        val linearLayout = itemView as LinearLayout
        linearLayout.apply {
            addView(title)
            // The title gets LinearLayout's default params, while the content is given full width
            // and wrapped height.
            addView(getContentView(context), LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        }
    }
}
