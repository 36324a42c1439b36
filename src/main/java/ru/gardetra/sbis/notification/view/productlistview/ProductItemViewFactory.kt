/*
 * Builds a single product row for the product list. The row fills the parent's width, its height
 * wraps the text, and it uses the unaccented style colour and the XS font size scaled for the
 * context.
 */
package ru.gardetra.sbis.notification.view.productlistview

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import ru.gardetra.sbis.design.text_span.TextViewWithPostfix
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.view_factory.ViewFactory
import ru.gardetra.sbis.notification.R

/**
 * Фабрика для создания любого элемента списка товаров
 */
class ProductItemViewFactory(val context: Context) : ViewFactory<TextViewWithPostfix> {

    @SuppressLint("InflateParams")
    override fun createView(): TextViewWithPostfix =
        TextViewWithPostfix(context).apply {
            // Every row created here gets the same id, so the id cannot tell rows apart.
            id = R.id.notification_product_list_view_item
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )

            // Extra font padding is switched off, so the row's height follows the text's own line
            // bounds.
            includeFontPadding = false
            setTextColor(StyleColor.UNACCENTED.getTextColor(context))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.XS.getScaleOnDimenPx(context).toFloat())
        }
}
