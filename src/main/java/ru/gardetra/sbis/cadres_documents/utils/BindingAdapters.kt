package ru.gardetra.sbis.cadres_documents.utils

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.skeleton_view.SkeletonView
import ru.gardetra.sbis.design.text_span.SbisEditText
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.updateLeftMargin
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import timber.log.Timber

/** Обогащённый сеттер текста SbisTextView из CharSequence для databinding value. */
@BindingAdapter(value = ["additionalValue", "additionalValueColorAttr", "isIcon", "additionalIcon"], requireAll = false)
fun SbisTextView.bindAdditionalValue(value: CharSequence?, colorAttr: Int?, isIcon: Boolean?, icon: SabyFontIcon?) {
    // The colour is applied in both text and icon modes.
    colorAttr?.let { setTextColor(ThemeUtil.getThemeColorInt(context, it)) }
    var content: CharSequence? = value
    // The icon replaces value only when isIcon is true and icon is present. Otherwise value is
    // shown as given.
    if (isIcon == true && icon != null) {
        content = SpannableString(icon.symbol).apply {
            // The typeface span covers the whole symbol, e.g. a one-character symbol gets the span
            // over 0..1.
            setSpan(CustomTypefaceSpan(icon.getTypeface(context)), 0, icon.symbol.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    text = content
}

/**
 * Задать высоту view
 * @param res aтрибут или ресурс с высотой
 */
@BindingAdapter("attrLayoutHeight")
fun View.attrLayoutHeight(@DimenRes res: Int) {
    // 0 is the binding default for an absent resource, so the height is left untouched.
    if (!res.isValidResOrAttr()) return
    layoutParams.height = resources.getDimensionPixelSize(res)
}

/**
 * The same attribute is overloaded by type: an Int theme attribute here, SbisColor below.
 */
@BindingAdapter("attrBackground")
fun View.setBackgroundFromAttribute(@AttrRes res: Int) {
    if (!res.isValidResOrAttr()) return
    // If the attribute does not resolve to a colour, the error is logged and the old background
    // stays.
    safeAction {
        val color: Int = context.getColorFromAttr(res)
        background = ColorDrawable(color)
    }
}

/**
 * Обогащенный сетер цвета через [SbisColor]
 *
 * @param color цвет для установки
 */
@BindingAdapter("attrBackground")
fun View.setBackgroundFromAttribute(color: SbisColor) {
    safeAction {
        val colorInt = color.getColor(context)
        background = ColorDrawable(colorInt)
    }
}

/**
 * Обогащенный сетер текста DIMEN через атрибут темы
 *
 * @param size размер из темы, из которого достанется необходимый text size
 */
@BindingAdapter("attrTextSize")
fun SbisTextView.setTextSizeFromAttribute(@AttrRes size: Int) {
    if (!size.isValidResOrAttr()) return
    safeAction {
        // The size is applied in pixels, so it is not scaled again as sp.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ThemeUtil.getDimen(context, size))
    }
}

/**
 * Обогащенный сетер текста DIMEN через [SbisDimen]
 *
 * @param size размер для из темы, из которого достанется необходимый text size
 */
@BindingAdapter("sbisTextSize")
fun SbisTextView.setTextSize(size: SbisDimen) {
    setTextSize(TypedValue.COMPLEX_UNIT_PX, size.getDimen(context))
}

/**
 * Обогащенный сетер цвета текста
 *
 * @param color цвет для установки
 */
@BindingAdapter("valueTextColor")
fun SbisTextView.textColorValue(@ColorInt color: Int?) = color?.let { setTextColor(it) }

/**
 * Обогащенный сетер цвета текста через [SbisColor]
 *
 * @param color цвет для установки
 */
@BindingAdapter("sbisTextColor")
fun SbisTextView.setSbisTextColor(color: SbisColor) {
    setTextColor(color.getColor(context))
}

/**
 * Обогащенный сетер для [ConstraintLayout.LayoutParams.topToTop]
 * @param id - ID View, куда привязывается текущая
 */
@BindingAdapter("layout_constraintTopById")
fun View.setTopConstraint(@IdRes id: Int) {
    setConstraintById(id) { layoutParams, constraintId ->
        layoutParams.topToTop = constraintId
    }
}

/**
 * Обогащенный сетер для [ConstraintLayout.LayoutParams.bottomToBottom]
 * @param id - ID View, куда привязывается текущая
 */
@BindingAdapter("layout_constraintBottomById")
fun View.setBottomConstraint(@IdRes id: Int) {
    setConstraintById(id) { layoutParams, constraintId ->
        layoutParams.bottomToBottom = constraintId
    }
}

/**
 * Устанавливает атрибут [ConstraintLayout.LayoutParams], принимающий ID другого view. Это можно выполнить 2 способами:
 * - Установить ID навявки
 * - Явно указать [ConstraintLayout.LayoutParams.PARENT_ID], для привязки к родителю.
 * Этот этап можно пропустить
 *
 * @param id - ID view на которую ссылаемся
 * @param setConstraint - Функция, непосредственно устанавливающая тот или иной атрибут
 */
private fun View.setConstraintById(@IdRes id: Int, setConstraint: (params: ConstraintLayout.LayoutParams, id: Int) -> Unit) {
    // Views that are not inside a ConstraintLayout are left unchanged.
    val params: ConstraintLayout.LayoutParams = layoutParams as? ConstraintLayout.LayoutParams ?: return
    // View.NO_ID maps to UNSET, so binding an unset id clears the constraint instead of pointing
    // at a missing view.
    val constraintId = if (id == View.NO_ID) ConstraintLayout.LayoutParams.UNSET else id
    setConstraint.invoke(params, constraintId)
    // Assigning layoutParams back makes the view request a new layout. Changing the fields in
    // place does not re-run constraint resolution.
    layoutParams = params
}

/**
 * Применим отступы в соответствии с переданной моделью.
 * @param padding модель с данными об отступах
 */
@BindingAdapter(value = ["applyPaddings"])
fun View.applyPaddings(padding: Padding?) = padding?.let {
    // A null model leaves the paddings unchanged.
    setPaddingFromAttributes(
        attrPaddingStart = it.start,
        attrPaddingTop = it.top,
        attrPaddingEnd = it.end,
        attrPaddingBottom = it.bottom
    )
}

/**
 * Устанавливает отступы на основании значений из атрибутов темы или более точно — их размеров
 * @param attrPaddingStart — отступ слева.
 * @param attrPaddingTop — отступ сверху.
 * @param attrPaddingEnd — отступ справа.
 * @param attrPaddingBottom — отступ снизу.
 */
@BindingAdapter(
    value = ["attrPaddingStart", "attrPaddingTop", "attrPaddingEnd", "attrPaddingBottom"],
    requireAll = false
)
/**
 * Each null or unresolvable side keeps its current padding. The fallbacks read left and right, so
 * in RTL the kept values are the physical sides.
 */
fun View.setPaddingFromAttributes(
    @AttrRes attrPaddingStart: Int? = null,
    @AttrRes attrPaddingTop: Int? = null,
    @AttrRes attrPaddingEnd: Int? = null,
    @AttrRes attrPaddingBottom: Int? = null
) = setPadding(
    attrPaddingStart?.dimenPxOrNull(context) ?: paddingLeft,
    attrPaddingTop?.dimenPxOrNull(context) ?: paddingTop,
    attrPaddingEnd?.dimenPxOrNull(context) ?: paddingRight,
    attrPaddingBottom?.dimenPxOrNull(context) ?: paddingBottom
)

/**
 * Обогащенный сетер левого отступа через [SbisDimen]
 *
 * @param size размер для установки
 */
@BindingAdapter("sbisTextMarginStart")
fun SbisTextView.setMarginStart(size: SbisDimen) {
    updateLeftMargin(size.getDimenPx(context))
}

/**
 * см. [TextUtils.ellipsize]
 *
 * @param value по умолчанию до конца, устанавливается как single line
 */
@BindingAdapter("ellipsizeText")
fun SbisTextView.ellipsizeText(value: Boolean?) {
    // Null counts as false: multi-line with no ellipsis.
    val setEllipsize = value ?: false
    setSingleLine(setEllipsize)
    ellipsize = if (setEllipsize) TextUtils.TruncateAt.END else null
}

/**
 * Устанавливает высоту строки через границы
 *
 * @param spacingAdd межстрочный отступ
 * @param spacingMulti множитель межстрочного отступа
 */
@BindingAdapter("spacingAdd", "lineSpacingMultiplier", requireAll = false)
fun SbisTextView.lineSpacingMultiplier(spacingAdd: Float = 0f, spacingMulti: Float = 1f) {
    setLineSpacing(spacingAdd, if (spacingMulti == 0f) 1f else spacingMulti)
}

@BindingAdapter("bindAttachments")
fun AttachmentCardListView.bindAttachments(attachmentsList: AttachmentCardListViewer) {
    // The viewer is given this view to render into.
    attachmentsList.setAttachmentListView(this)
}

/**
 * Устанавливает верхний внутренний отступ View через [SbisDimen]
 *
 * @param offset величина отступа
 */
@BindingAdapter("topOffset")
fun View.setTopMargin(offset: SbisDimen) {
    val offsetPx = offset.getDimenPx(context)
    // This sets the top padding, not a margin. The other sides are kept.
    setPadding(paddingLeft, offsetPx, paddingRight, paddingBottom)
}

/**
 * Устанавливает фон контейнера в зависимости от того, доступен ли он только для чтения
 *
 * @param readOnly true, если контейнер доступен только для чтения
 */
@BindingAdapter("editableContainerBackgroundByReadOnly")
fun ViewGroup.setEditableContainerBackgroundByReadOnly(readOnly: Boolean) {
    if (readOnly) {
        // Read-only containers take the theme colour; editable ones take the input-field drawable.
        setBackgroundFromAttribute(com.google.android.material.R.attr.backgroundColor)
    } else {
        setBackgroundResource(R.drawable.cadres_documents_vacations_input_view_bg)
    }
}

/**
 * Устанавливает подсказку поля ввода через [SbisString]
 *
 * @param hint текст подсказки
 */
@BindingAdapter("sbisHint")
fun SbisEditText.setHint(hint: SbisString) {
    setHint(hint.getString(context))
}

/**
 * Отображение или скрытие View в зависимости от того пусты ли данные.
 *
 * @param data данные, на которые ведётся подписка
 */
@BindingAdapter("visibleOrGoneByString")
fun View.visibleOrGoneByString(data: SbisString) {
    // Whitespace-only text also hides the view.
    visibility = if (data.getCharSequence(context).isBlank()) {
        View.GONE
    } else {
        View.VISIBLE
    }
}


/**
 * Двунаправленный сетер для [TextInputView]
 *
 * @param field вх/вых данные, на которые ведётся подписка
 */
@BindingAdapter("observableField")
fun TextInputView.observableField(field: ObservableField<String>) {
    // The current value is applied before subscribing, so the view starts in sync. A null initial
    // value leaves the view as it is.
    field.get()?.let { value = it }
    field.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // Only String values reach the view. A null field value leaves the last shown text in
            // place.
            val item = (sender as ObservableField<*>).get()
            if (item is String) {
                value = item
            }
        }
    })
    // Edits in the view are written to field. The callback above applies field changes to the
    // view, so the two stay in sync in both directions.
    onValueChanged = { _, newValue ->
        field.set(newValue)
    }
}

/**
 * Обогащенный сетер для [PhotoData], если данные не null
 *
 * @param photoData данные для установки
 */
@BindingAdapter("photoData")
fun PersonView.setPhotoData(photoData: PhotoData?) = photoData?.let { setData(it) }

/**
 * Обогащенный сетер скелетона, установки по состоянию. Покажет или скроет скелетон
 *
 * @param isSkeletonVisible dва состояния - показать или скрыть
 */
@BindingAdapter("isSkeletonVisible")
fun SkeletonView.isSkeletonVisible(isSkeletonVisible: Boolean) {
    // The state checks make repeated binds of the same value no-ops.
    if (isSkeletonVisible && !isSkeletonActive) {
        showSkeleton()
    }
    if (!isSkeletonVisible && isSkeletonActive) {
        hideSkeleton()
    }
}

/** Возвращает DIMEN из аттрибута, если аттрибут не распарсился возвращает null */
private fun Int.dimenPxOrNull(context: Context) : Int? = runCatching {
    // A zero attribute gives a zero padding, not the current one. Only a lookup that throws yields
    // null, and then the caller keeps the existing padding.
    if (this==0) 0 else ThemeUtil.getDimenPx(context,this)
}.getOrNull()

/** Если [res] равна null или её id есть `0`, значит - не валидный атрибут. */
private fun Int?.isValidResOrAttr(): Boolean = this != null && this != 0

/** Безопасный вызов действия. */
private fun safeAction(action: () -> Unit) = runCatching {
    action.invoke()
}.onFailure {
    // Failures are logged and not rethrown, so binding continues.
    Timber.e(it)
}
