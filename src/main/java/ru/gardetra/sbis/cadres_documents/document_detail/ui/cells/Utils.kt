/*
 * Builds list items and styled text for the document detail cells. Cells are wrapped into
 * BindingItem either by add(), which appends to a list, or by toBindingItem(), which fills in
 * default comparator and merge behaviour. Money values are formatted by FormatCurrencyUtil and
 * then passed to getSpannableStringForMoneyFraction, which styles everything from the last '.' to
 * the end. Both formatSumWithPrefix and getSumWithSpan get their Context from getThemedContext.
 * getShortNameDepartment shortens a slash-separated department path so that it fits a given pixel
 * width.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan

import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.cadres_documents.CadresDocumentsPlugin
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional.Accrual
import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.comparator.DefaultComparable
import ru.gardetra.sbis.list.view.item.merge.DefaultMergeable
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * См. [BindingItem], [Options]
 */
fun <T> T.add(
    list: MutableList<Item<out Any, out RecyclerView.ViewHolder>>,
    clickAction: (() -> Unit)? = null
) where T : BaseCell, T : ComparableItem<T> {
    // The cell serves as its own comparable item, and the divider is always on. With no
    // clickAction, Options.noClickAction is used. The item is appended to the list through also.
    BindingItem(
        item = this,
        layoutId = layoutId,
        comparableItem = this,
        options = Options(clickAction ?: Options.noClickAction, hasDivider = true)
    ).also(list::add)
}

/**
 * Хелпер для ускорения добавления данных в списки
 */
fun <T> T.addTo(list:  MutableList<T>) {
    list.add(this)
}

/**
 * Хелпер для форматированного вывода параметра с денежными средствами
 * @param needMonth нужно ли выводить пояснение к данным вида _(в мес.)_
 */
fun Accrual.formatSumWithPrefix(
    currentValue: Accrual.Value,
    resources: ResourceProvider,
    needMonth: Boolean = false
) : CharSequence {
    // needMonth defaults to false here, unlike getPaymentTypePrefix, so a MONTH accrual gets an
    // empty prefix and falls into the plain-sum branch.
    val paymentTypeString = resources.getPaymentTypePrefix(this.paymentType, needMonth)
    val money = FormatCurrencyUtil.formatCurrencyAlwaysIncludeDecimal(currentValue.sum, false)
    val context: Context = getThemedContext(resources)
    return when {
        // The percent check comes first, so a percent accrual never shows a prefix or a sum. For
        // example, percent 15 gives "15%".
        this.isPercent -> "${currentValue.percent}%"
        // A blank prefix (NO_TYPE, or MONTH without needMonth) shows only the sum, with its
        // fraction styled.
        paymentTypeString.isBlank() -> {
            getSpannableStringForMoneyFraction(money, context, R.style.MyDocumentCadresMoneyFractionPart)
        }
        else -> context.getFormattedPaymentTypeWithMoney(paymentTypeString, money)

    }
}

/**
 * Joins the prefix and the sum with two spaces, then puts a second style on the prefix over top of
 * the fraction style.
 */
private fun Context.getFormattedPaymentTypeWithMoney(
    paymentType: String,
    sum: String
): SpannableString {
    // For example, prefix "abc" and sum "12.50" give "abc  12.50". The fraction span covers 7..10
    // (".50") and the prefix span covers 0..3.
    val moneyString = getSpannableStringForMoneyFraction(
        "$paymentType  $sum",
        this,
        R.style.MyDocumentCadresMoneyFractionPart
    )
    // стиль для части строки с типом выплаты
    moneyString.setSpan(
        TextAppearanceSpan(this, R.style.MyDocumentCadresPaymentPrefix),
        0,
        paymentType.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return moneyString
}

/**
 * Получить строковое представление типа выплаты сотруднику
 */
fun ResourceProvider.getPaymentTypePrefix(paymentType: Accrual.Type, needMonth: Boolean = true) =
    when (paymentType) {
        Accrual.Type.HOUR -> getString(R.string.my_documents_detail_payment_type_hour)
        Accrual.Type.SHIFT -> getString(R.string.my_documents_detail_payment_type_shift)
        // The month prefix appears only when needMonth is true.
        Accrual.Type.MONTH -> if (needMonth) getString(R.string.my_documents_detail_payment_type_month) else ""
        // The when covers every Accrual.Type, so it yields a String with no else branch.
        Accrual.Type.NO_TYPE -> ""
    }

/**
 * Хелпер для безопасной обрезки названия хостового подразделения карточки сотрудника
 * @param department полное название подразделения
 * @param maxWidth максимально допустимая ширина текста
 */
fun getShortNameDepartment(
    resources: ResourceProvider,
    department: String,
    maxWidth: Float
): String {
    // A name with at most one '/' is returned unchanged. For example, "A/B" stays "A/B".
    if (department.filter { it == '/'}.count() <= 1) return department
    // Only the first and last segments are kept; all middle segments become "/.../".
    val firstPart = department.substringBefore('/')
    val lastPart = department.substringAfterLast('/')

    val dots = "..."

    val centerPart = "/$dots/"
    // The text size comes from the body2 dimension, so widths are measured at that size.
    val paint = Paint().apply {
        textSize = resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.size_body2_scaleOn).toFloat()
    }
    // breakText counts how many leading characters of firstPart fit within maxWidth.
    val numChars = paint.breakText(firstPart, true, maxWidth, null)

    // Trimming happens only when the first segment does not fit whole.
    val firstPartShortened = if (numChars != firstPart.length) {
        // Keeps numChars - 3 characters to leave room for the dots. For example, numChars 10 keeps
        // 7 characters plus "...". If numChars is 3 or less, the whole firstPart is kept and the
        // loop trims it.
        val stringBuilder = StringBuilder(
            if (numChars - dots.length > 0) firstPart.substring( 0, numChars - dots.length)
            else firstPart
        )

        stringBuilder.append(dots)

        while ((paint.measureText(stringBuilder, 0, stringBuilder.length) > maxWidth)
            && (stringBuilder.length > dots.length)
        ) {
            // Deletes the character just before the dots until the text fits or only the dots
            // remain.
            stringBuilder.deleteCharAt(stringBuilder.length - dots.length - 1)
        }

        // The newline is added only in the shortened case, which moves "/.../last" onto the next
        // line.
        stringBuilder.append("\n")

        stringBuilder.toString()
    } else {
        firstPart
    }

    // For example, a fitting "Head/Dept/Team" becomes "Head/.../Team".
    val builder = StringBuilder()
    builder.append(firstPartShortened)
    builder.append(centerPart)
    builder.append(lastPart)
    return builder.toString()
}

/**
 * Хелпер для выделения дробной части числа в виде сумма данных
 * @param text исходная строка
 * @param context с помощью него объединяем [TextAppearanceSpan] с [text]
 * @param fractionPartStyle стиль дробной части строки
 */
private fun getSpannableStringForMoneyFraction(
    text: String,
    context: Context,
    @StyleRes fractionPartStyle: Int
): SpannableString {
    val fractionalPartIndex = text.lastIndexOf('.')
    val spannableString = SpannableString(text)

    val span1 = TextAppearanceSpan(context, fractionPartStyle)
    // A '.' at index 0, or no '.' at all (-1), leaves the string unstyled.
    if (fractionalPartIndex > 0) {
        spannableString.setSpan(
            span1,
            fractionalPartIndex,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannableString
}

/**
 * Хелпер для форматирования отображения денежных данных
 * @param resources с помощью него создается контекст для отображения данных
 */
fun getSumWithSpan(sum: Double, resources: ResourceProvider) : SpannableString {
    // This gives the same result as the blank-prefix branch of formatSumWithPrefix.
    val context: Context = getThemedContext(resources)
    val moneyString = FormatCurrencyUtil.formatCurrencyAlwaysIncludeDecimal(sum, false)
    return getSpannableStringForMoneyFraction(moneyString, context, R.style.MyDocumentCadresMoneyFractionPart)
}

/**
 * Возвращает контекст приложения, либо переданный контекст
 */
private fun getThemedContext(resources: ResourceProvider): Context {
    // The plugin's themed context is used when set; otherwise the context held by resources is
    // used.
    val themedContext: SbisThemedContext? = CadresDocumentsPlugin.themedAppContext
    return themedContext ?: resources.mContext
}

/**
 * Оборачивает элемент [BaseCell] в [BindingItem]
 */
fun <T: BaseCell> T.toBindingItem(options: Options = Options(hasDivider = true, isSelectable = true)) : BindingItem<T> {
    // Cells that do not implement ComparableItem or MergeableItem get DefaultComparable or
    // DefaultMergeable instead.
    val comparable = this as? ComparableItem<T> ?: DefaultComparable(this)
    val mergeable = this as? MergeableItem<T> ?: DefaultMergeable()
    // A ViewHolderCallback cell is bound through DataBindingViewHolderHelper with itself as the
    // callback; any other cell is bound by layoutId alone.
    return if (this is ViewHolderCallback) BindingItem(
        item = this,
        helper = DataBindingViewHolderHelper(layoutId, this),
        comparableItem = comparable,
        options = options,
        mergeableItem = mergeable
    )
    else BindingItem(
        item = this,
        layoutId = layoutId,
        comparableItem = comparable,
        options = options,
        mergeableItem = mergeable
    )
}
