/*
 * Shows an amount as a horizontal row: a single-line cost text, followed by either a currency sign
 * or a virtual-currency image loaded from a URL. The init block builds all three children once,
 * with fixed padding, margins and icon size. It hides both currency children until a setter is
 * called. setCurrency and setVirtualCurrency exclude each other: each shows its own child only for
 * a non-empty value and hides the other, so the last call decides which one is visible.
 */
package ru.gardetra.sbis.common_views.notification

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.common_views.R

/**
 * Сумма денег: значение и валюта - знаком валюты или изображением виртуальной валюты по ссылке.
 */
class MoneyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val costView = TextView(context).apply {
        id = R.id.design_moneyview_cost
        maxLines = 1
    }
    private val currencyView = TextView(context).apply {
        // The number of lines for the currency sign comes from an integer resource, so it can
        // differ per configuration.
        maxLines = resources.getInteger(R.integer.common_views_moneyview_currency_lines)
    }
    private val virtualCurrencyView = SimpleDraweeView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.common_views_moneyview_background)
        val horizontal = resources.getDimensionPixelSize(R.dimen.common_views_moneyview_horizontal_padding)
        val vertical = resources.getDimensionPixelSize(R.dimen.common_views_moneyview_vertical_padding)
        setPadding(horizontal, vertical, horizontal, vertical)
        val margin = resources.getDimensionPixelSize(R.dimen.common_views_moneyview_currency_margin)
        val iconSize = resources.getDimensionPixelSize(R.dimen.common_views_moneyview_virtual_currency_icon_size)
        addView(costView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(currencyView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { marginStart = margin })
        // The icon is a fixed square. Both currency children get the same start margin, so the gap
        // after the cost is the same whichever one is shown.
        addView(virtualCurrencyView, LayoutParams(iconSize, iconSize).apply { marginStart = margin })
        currencyView.visibility = GONE
        virtualCurrencyView.visibility = GONE
    }

    /** Установить сумму [cost]. */
    fun setCost(cost: CharSequence?) {
        costView.text = cost
    }

    /** Установить знак валюты [currency]; скрывает виртуальную валюту. */
    fun setCurrency(currency: String?) {
        currencyView.text = currency
        // The virtual image is hidden regardless, so setCurrency(null) leaves only the cost
        // visible.
        currencyView.visibility = if (currency.isNullOrEmpty()) GONE else VISIBLE
        virtualCurrencyView.visibility = GONE
    }

    /** Установить изображение виртуальной валюты по ссылке [url]; скрывает знак валюты. */
    fun setVirtualCurrency(url: String?) {
        virtualCurrencyView.setImageURI(url)
        // The URL is passed to the image view before visibility is decided; a null or empty URL
        // then hides the view.
        virtualCurrencyView.visibility = if (url.isNullOrEmpty()) GONE else VISIBLE
        currencyView.visibility = GONE
    }
}
