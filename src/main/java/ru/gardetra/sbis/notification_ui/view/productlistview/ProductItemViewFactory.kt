/*
 * Builds a new product-row text view on each createView call, with fixed id, size, color and font
 * settings; ProductItemViewPool uses this factory to fill its reusable pool.
 */
package ru.gardetra.sbis.notification_ui.view.productlistview

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import ru.gardetra.sbis.design.text_span.TextViewWithPostfix
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.view_factory.ViewFactory
import ru.gardetra.sbis.notification_ui.R

/**
 * Фабрика создания view для отображения информации о продукте.
 *
 * @param context контекст вью.
 */
class ProductItemViewFactory(val context: Context) : ViewFactory<TextViewWithPostfix> {

    @SuppressLint("InflateParams")
    override fun createView(): TextViewWithPostfix =
        TextViewWithPostfix(context)
            .apply {
                // Every view from this factory gets the same id, so an id lookup cannot tell
                // pooled rows apart.
                id = R.id.notification_ui_product_list_view_item
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                includeFontPadding = false
                setTextColor(StyleColor.UNACCENTED.getTextColor(context))
                // COMPLEX_UNIT_PX applies the value as raw pixels, so the size from
                // getScaleOnDimenPx is used as is and is not scaled again.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.XS.getScaleOnDimenPx(context).toFloat())

            }

}
