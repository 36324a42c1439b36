/*
 * Data-binding adapters push view-model values into views: they size views, fill RecyclerViews
 * through ViewModelAdapter with DoubleDrawableItemDecoration dividers, load images into Fresco
 * drawee and person views, and build styled text with spans. The rating-header adapters all take
 * one map keyed by RatingHeaderImageVM.RatingImageType. Each picks an entry from the tablet flag
 * and the is_landscape boolean resource, so that one map drives the image, sizes, gradient and
 * text colours. bindBlockItems installs an adapter and a layout manager when none is set.
 * setBlockToViewModelAdapter and setItemsToViewModelAdapter cast whatever adapter the RecyclerView
 * already holds. The two Context helpers at the end style the money fraction for textWithUnit and
 * textWithUnitAndSuffix.
 */
package ru.gardetra.sbis.motivation.presentation.utils

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.text.style.TypefaceSpan
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.view.SimpleDraweeView

import java.util.UUID

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.common.R as CommonR
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.getCompatDrawable
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile.personcollagelist.PersonCollageLineView
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.createData
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.toolbar.appbar.SbisAppBarLayout
import ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.CollapsingToolbarLayout
import ru.gardetra.sbis.design.utils.getDimenPx
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.feature.common.view.RatingHeaderImageVM
import ru.gardetra.sbis.motivation.feature.kpidetails.presentation.ui.customviews.KpiProgressBar
import ru.gardetra.sbis.motivation.feature.month.view.adapters.RatingAdapter
import ru.gardetra.sbis.motivation.feature.ratingnews.view.adapters.RatingDetailsAdapter
import ru.gardetra.sbis.motivation.feature.ratingnews.view.cells.PersonPhoto
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.badges.BadgesLayoutManager
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.badges.BadgesListView
import ru.gardetra.sbis.motivation.presentation.ui.global.DoubleDrawableInterface
import ru.gardetra.sbis.motivation.presentation.ui.global.DoubleDrawableItemDecoration
import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus
import ru.gardetra.sbis.person_decl.profile.model.InitialsStubData

/**
 * Both attributes are required, so the binding runs only when the layout sets both, and they reach
 * setParams together.
 */
@BindingAdapter("kpiProgress", "kpiProgressColor")
fun KpiProgressBar.setProgress(kpiProgress: Int, kpiProgressColor: Int) {
    setParams(kpiProgress, kpiProgressColor)
}

/**
 * A false flag gives full parent width; a true flag gives the tablet master-pane width, which
 * getDimension returns as float pixels and toInt truncates.
 */
@BindingAdapter("layoutWidth")
fun LinearLayout.setLayoutWidth(tabletWidth: Boolean) {
    val params = layoutParams
    if (!tabletWidth) {
        params.width = LinearLayout.LayoutParams.MATCH_PARENT
    } else {
        params.width = context.resources.getDimension(DesignR.dimen.design_tablet_master_width).toInt()
    }
    // Assigning layoutParams again makes the view request a new layout; changing the params object
    // alone would not.
    layoutParams = params
}

@BindingAdapter("layoutHeight")
fun View.setLayoutHeight(@DimenRes dimen: Int) {
    val params = layoutParams
    // getDimensionPixelSize rounds the dimension to whole pixels.
    params.height = context.resources.getDimensionPixelSize(dimen)
    layoutParams = params
}

@BindingAdapter("bindAdapterToRV")
fun bindAdapter(recyclerView: RecyclerView, adapter: ViewModelAdapter) {
    recyclerView.adapter = adapter
}

/**
 * The adapter and a vertical LinearLayoutManager are installed only when none is set. After the
 * first bind the adapter argument is ignored, and items are reloaded into the adapter already
 * installed.
 */
@BindingAdapter("bindAdapter", "bindBlockItems")
fun bindBlockItems(recyclerView: RecyclerView, adapter: ViewModelAdapter, items: List<Any>?) {
    if (recyclerView.adapter == null)
        recyclerView.adapter = adapter

    if (recyclerView.layoutManager == null)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    // Item animations are switched off on every bind, so a reload shows its changes without
    // animation.
    recyclerView.itemAnimator = null

    // A null list leaves the current content in place; an empty list still goes to reload.
    items?.let {
        (recyclerView.adapter as ViewModelAdapter).reload(items)
    }

    //Декорация должна быть всегда одной, поэтому проверка перед добавлением
    if (recyclerView.itemDecorationCount == 0) {
        // Rating adapters get the thin divider first and the fat one second; any other adapter
        // gets them swapped. In both cases the installed adapter must implement
        // DoubleDrawableInterface, or the cast throws.
        val decoration = when (recyclerView.adapter) {
            is RatingDetailsAdapter, is RatingAdapter -> {
                DoubleDrawableItemDecoration(
                        context = recyclerView.context,
                        firstDivider = R.drawable.motivation_item_divider,
                        secondDivider = R.drawable.motivation_item_divider_fat,
                        doubleDrawableInterface = recyclerView.adapter as DoubleDrawableInterface
                )
            }
            else -> {
                DoubleDrawableItemDecoration(
                        context = recyclerView.context,
                        firstDivider = R.drawable.motivation_item_divider_fat,
                        secondDivider = R.drawable.motivation_item_divider,
                        doubleDrawableInterface = recyclerView.adapter as DoubleDrawableInterface
                )
            }
        }

        recyclerView.addItemDecoration(decoration)
    }
}

/**
 * No adapter or layout manager is installed here: the RecyclerView must already hold a
 * ViewModelAdapter that also implements DoubleDrawableInterface.
 */
@BindingAdapter("bindBlock")
fun RecyclerView.setBlockToViewModelAdapter(items: List<Any>) {
    itemAnimator = null
    //Декорация должна быть всегда одной, поэтому проверка перед добавлением
    if (itemDecorationCount == 0) {
        // This pair is the thin divider and the solid fat divider, unlike the pairs in
        // bindBlockItems.
        addItemDecoration(
                DoubleDrawableItemDecoration(
                        context = context,
                        firstDivider = R.drawable.motivation_item_divider,
                        secondDivider = R.drawable.motivation_item_divider_fat_solid,
                        doubleDrawableInterface = adapter as DoubleDrawableInterface
                )
        )
    }
    (adapter as ViewModelAdapter).reload(items)
}

/**
 * Only reloads the items; the adapter must already be a ViewModelAdapter, for example one set
 * through bindAdapterToRV.
 */
@BindingAdapter("items")
fun RecyclerView.setItemsToViewModelAdapter(items: List<Any>) {
    (adapter as ViewModelAdapter).reload(items)
}

@BindingAdapter("badgeManager")
fun BadgesListView.badgeManager(manager: BadgesLayoutManager) {
    setManager(manager)
}

/**
 * When imageSize is given, it is treated as a dimension resource, resolved to pixels and passed to
 * urlSize with the URL; a null size passes the URL through unchanged.
 */
@BindingAdapter("imageUrl", "imageSize")
fun SimpleDraweeView.setImageUrl(url: String, imageSize: Int?) {
    val finalUrl = imageSize?.let {
        url.urlSize(context.getDimenPx(imageSize))
    } ?: url
    setImageURI(finalUrl)
}

@BindingAdapter(
    "photoUrl",
    "uuid",
    "initialsStubData",
    "personActivityStatus",
    "photoSize",
    requireAll = false
)
/**
 * With requireAll = false any subset of the attributes may be bound, and the unbound ones arrive
 * as null.
 */
fun PersonView.setPersonData(
        photoUrl: String?,
        uuid: UUID?,
        initialsStubData: InitialsStubData?,
        activityStatus: ActivityStatus?,
        photoSize: Int?
) {
    // An empty or null photoUrl gives a null url whatever photoSize is, so only uuid and initials
    // data reach the view.
    val url = if (!photoUrl.isNullOrEmpty()) {
        photoSize?.let {
            photoUrl.urlSize(context.getDimenPx(it))
        } ?: photoUrl
    } else {
        null
    }
    setData(PersonData(uuid, url, initialsStubData?.createData()))
    // Only a non-null status calls setHasActivityStatus; a null status never resets it to false,
    // so a true from an earlier bind stays.
    if (activityStatus != null) {
        setHasActivityStatus(true)
    }
}

@BindingAdapter("setPhotos")
fun PersonCollageLineView.setPhotos(photos: List<PersonPhoto>) {
    // Each photo is resized by its own photoSize dimension; a null url stays null, and only the
    // stub data describes that person.
    val dataList = photos.map { photo ->
        PersonData(
                photoUrl = photo.url?.urlSize(context.getDimenPx(photo.photoSize)),
                initialsStubData = photo.stubData
        )
    }
    setDataList(dataList)
}

@BindingAdapter(
    "headerImages",
    "imageVisible",
    "stubVisible",
    "loadingVisible"
)
/**
 * The frame takes the landscape width of the PHONE_LAND entry only in the loaded-image state, the
 * same condition isRatingDetailsVisibilityOrGone uses. A missing entry or width leaves the width
 * unchanged; every other state gets MATCH_PARENT.
 */
fun FrameLayout.setWidthFrameLayoutByImage(
        map: Map<RatingHeaderImageVM.RatingImageType, RatingHeaderImageVM>,
        imageVisible: Boolean,
        stubVisible: Boolean,
        loadingVisible: Boolean
) {
    val params = this.layoutParams
    if (imageVisible and !stubVisible and !loadingVisible) {
        map[RatingHeaderImageVM.RatingImageType.PHONE_LAND]?.widthLandscape?.let {
            params.width = it.toInt()
        }
    } else
        params.width = LinearLayout.LayoutParams.MATCH_PARENT
    layoutParams = params
}

@BindingAdapter("setImageForRatingDetails")
fun SimpleDraweeView.setImageForRatingDetails(map: Map<RatingHeaderImageVM.RatingImageType, RatingHeaderImageVM>) {
    var image: String?
    var widthL: Number?
    var heightP: Number?

    val isTablet = DeviceConfigurationUtils.isTablet(context)
    // is_landscape is a boolean resource, so its value comes from whichever resource qualifiers
    // match the current configuration.
    val isLand = context.resources.getBoolean(CommonR.bool.is_landscape)

    if (isTablet) {
        val ratingHeaderImageVM = map[RatingHeaderImageVM.RatingImageType.TABLET_WIDE]

        widthL = null
        heightP = null
        image = ratingHeaderImageVM?.image
    } else {
        if (!isLand) {
            val ratingHeaderImageVM = map[RatingHeaderImageVM.RatingImageType.PHONE_PORTRAIT]

            widthL = null
            heightP = ratingHeaderImageVM?.heightPortrait
            image = ratingHeaderImageVM?.image

        } else {
            val ratingHeaderImageVM = map[RatingHeaderImageVM.RatingImageType.PHONE_LAND]

            widthL = ratingHeaderImageVM?.widthLandscape
            heightP = null
            image = ratingHeaderImageVM?.image
        }
    }
    // A missing entry or dimension leaves that layout size as it was, and a null image sets no
    // URI, so the previous image stays.
    heightP?.let {
        it.toInt()
        val params = this.layoutParams
        params.height = it.toInt()
        layoutParams = params
    }
    widthL?.let {
        it.toInt()
        val params = this.layoutParams
        params.width = it.toInt()
        layoutParams = params
    }

    image?.let {
        this.setImageURI(it)
    }
}

@BindingAdapter("setImageForRatingInList")
fun SimpleDraweeView.setImageForRatingInList(map: Map<RatingHeaderImageVM.RatingImageType, RatingHeaderImageVM>) {
    var image: String?
    var heightP: Int?

    val isTablet = DeviceConfigurationUtils.isTablet(context)
    val isLand = context.resources.getBoolean(CommonR.bool.is_landscape)

    if (isTablet) {
        val width = DeviceUtils.getScreenWidthInPx(context)
        val height = DeviceUtils.getScreenHeightInPx(context)
        if (!isLand) {
            // The screen width is the shorter side in portrait and the longer side in landscape.
            // On tablets the PHONE_PORTRAIT or PHONE_WIDE entry must carry both origin sizes, or
            // the !! throws NullPointerException.
            val fullWidth = min(width, height).toFloat()

            val delta =
                    fullWidth - context.resources.getDimensionPixelSize(DesignR.dimen.design_tablet_master_width).toFloat()
            val currentWidth =
                    map[RatingHeaderImageVM.RatingImageType.PHONE_PORTRAIT]?.widthOrigin?.toFloat()
            val currentHeight =
                    map[RatingHeaderImageVM.RatingImageType.PHONE_PORTRAIT]?.heightOrigin?.toFloat()
            heightP = ((delta / currentWidth!!) * currentHeight!!).roundToInt()


        } else {
            val fullWidth = max(width, height).toFloat()

            val delta =
                    fullWidth - context.resources.getDimensionPixelSize(DesignR.dimen.design_tablet_master_width).toFloat()
            val currentWidth =
                    map[RatingHeaderImageVM.RatingImageType.PHONE_WIDE]?.widthOrigin?.toFloat()
            val currentHeight =
                    map[RatingHeaderImageVM.RatingImageType.PHONE_WIDE]?.heightOrigin?.toFloat()
            heightP = ((delta / currentWidth!!) * currentHeight!!).roundToInt()
        }
    } else
        heightP = null

    // Phones take a fixed height from the entry: heightPortrait in portrait, heightLandscape in
    // landscape. Tablets keep the computed height. In landscape this adapter reads PHONE_WIDE,
    // whereas setImageForRatingDetails reads PHONE_LAND.
    if (!isLand) {
        val ratingHeaderImageVM = map[RatingHeaderImageVM.RatingImageType.PHONE_PORTRAIT]

        if (!isTablet)
            heightP = ratingHeaderImageVM?.heightPortrait
        image = ratingHeaderImageVM?.image

    } else {
        val ratingHeaderImageVM = map[RatingHeaderImageVM.RatingImageType.PHONE_WIDE]

        if (!isTablet)
            heightP = ratingHeaderImageVM?.heightLandscape
        image = ratingHeaderImageVM?.image
    }

    heightP?.let {
        it.toInt()
        val params = this.layoutParams
        params.height = it
        layoutParams = params
    }

    image?.let {
        this.setImageURI(it)
    }
}

@BindingAdapter("setGradientDrawableByImage")
fun View.setGradientDrawable(map: Map<RatingHeaderImageVM.RatingImageType, RatingHeaderImageVM>) {
    // The background becomes the gradient of the entry for the current orientation; a missing
    // entry keeps the current background.
    val rating =
            if (!context.resources.getBoolean(CommonR.bool.is_landscape)) map[RatingHeaderImageVM.RatingImageType.PHONE_PORTRAIT]
            else map[RatingHeaderImageVM.RatingImageType.PHONE_WIDE]

    rating?.let {
        background = rating.gradientDrawable
    }
}

@BindingAdapter("setHeightAppBarByImage")
fun SbisAppBarLayout.setHeightAppBarByImage(map: Map<RatingHeaderImageVM.RatingImageType, RatingHeaderImageVM>) {
    // The height always comes from the PHONE_PORTRAIT entry, whatever the orientation or device;
    // without it the app bar keeps its height.
    map[RatingHeaderImageVM.RatingImageType.PHONE_PORTRAIT]?.heightPortrait?.let {
        val height = it.toInt()
        val params = layoutParams
        params.height = height
        layoutParams = params
    }
}

@BindingAdapter("setTextColorWithShadowByImage")
fun TextView.setTextColorWithShadow(map: Map<RatingHeaderImageVM.RatingImageType, RatingHeaderImageVM>) {
    // Colours are stored as numbers and turned into ARGB ints with toInt. The shadow has a radius
    // of 5 and offsets of 2 and 2 px. Each colour is applied on its own, and an absent one leaves
    // the current value.
    val rating =
            if (!context.resources.getBoolean(CommonR.bool.is_landscape)) map[RatingHeaderImageVM.RatingImageType.PHONE_PORTRAIT]
            else map[RatingHeaderImageVM.RatingImageType.PHONE_WIDE]

    rating?.let {
        rating.textColor?.let {
            setTextColor(it.toInt())
        }
        rating.shadowColor?.let {
            setShadowLayer(5F, 2F, 2F, it.toInt())
        }
    }
}

@BindingAdapter("imageVisible", "stubVisible", "loadingVisible")
fun View.isRatingDetailsVisibilityOrGone(imageVisible: Boolean, stubVisible: Boolean, loadingVisible: Boolean) {
    // This is the same condition as in setWidthFrameLayoutByImage, so the view shows only when the
    // image is loaded and neither the stub nor the loader is active.
    visibility = if (imageVisible && stubVisible.not() && loadingVisible.not()) View.VISIBLE else View.GONE
}

@BindingAdapter("updateItemDecoration")
fun RecyclerView.updateItemDecoration(isFat: Boolean = true) {
    // Only RatingDetailsAdapter lists are touched. The decoration at index 0 is replaced; when
    // isFat is false the second divider is null.
    if (adapter !is RatingDetailsAdapter) return

    if (this.itemDecorationCount != 0) {
        removeItemDecorationAt(0)
    }
    addItemDecoration(
            DoubleDrawableItemDecoration(
                    context = context,
                    firstDivider = R.drawable.motivation_item_divider,
                    secondDivider = if (isFat) R.drawable.motivation_item_divider_fat else null,
                    doubleDrawableInterface = adapter as DoubleDrawableInterface
            )
    )
}

@BindingAdapter(
    "stubVisible",
    "loadingVisible",
    "ratingTitle",
    "ratingSubtitle",
    "ratingRightSubtitle"
)
fun CollapsingToolbarLayout.setRatingToolbarDetailsVisibilityOrGone(
        stubVisible: Boolean,
        loadingVisible: Boolean,
        ratingTitle: String?,
        ratingSubtitle: String?,
        ratingRightSubtitle: String?
) {
    // While the stub or loader is shown, the three texts are cleared to empty strings; otherwise
    // the bound values, which may be null, are set.
    if (stubVisible or loadingVisible) {
        title = ""
        subtitle = ""
        rightSubtitle = ""
    } else {
        title = ratingTitle
        subtitle = ratingSubtitle
        rightSubtitle = ratingRightSubtitle
    }
}

@BindingAdapter("isVisibleOrGone")
fun View.isVisibleOrGone(visibleOrGone: Boolean) {
    visibility = if (visibleOrGone) View.VISIBLE else View.GONE
}

@BindingAdapter("attrPaddingStart", "attrPaddingTop", "attrPaddingEnd", "attrPaddingBottom", requireAll = false)
fun View.setCustomPaddingFromRes(
        @AttrRes paddingStartAttr: Int?,
        @AttrRes paddingTopAttr: Int?,
        @AttrRes paddingEndAttr: Int?,
        @AttrRes paddingBottomAttr: Int?
) {
    // Each set attribute goes through getDimenPx; an unset one keeps the current padding.
    // setPadding takes left, top, right and bottom, so the start and end values are applied to the
    // left and right sides.
    setPadding(
            paddingStartAttr?.let { context.getDimenPx(it) } ?: paddingLeft,
            paddingTopAttr?.let { context.getDimenPx(it) } ?: paddingTop,
            paddingEndAttr?.let { context.getDimenPx(it) } ?: paddingRight,
            paddingBottomAttr?.let { context.getDimenPx(it) } ?: paddingBottom
    )
}

@BindingAdapter("attrTextColor", "suffixAttrTextColor", requireAll = false)
@SuppressLint("ResourceType")
fun TextView.attrTextColor(@AttrRes colorAttr: Int, @AttrRes suffixColorAttr: Int?) {
    // The colour attribute is resolved against the current theme, and tv.data is used directly as
    // the colour int for the whole text.
    val tv = TypedValue()
    context.theme.resolveAttribute(colorAttr, tv, true)
    setTextColor(tv.data)
    suffixColorAttr?.let {
        // The adapter reads the text already in the view. The suffix span starts at the last
        // space, so for "12 kg" it covers " kg", including the space.
        val characterIndex: Int = text.lastIndexOf(' ')
        val spannableString = SpannableString(text)
        when (characterIndex) {
            -1 -> return // Если пробел не найден, стилизация не производится
            else -> {
                // Reusing tv overwrites the main colour resolved above, which has already been
                // applied.
                context.theme.resolveAttribute(suffixColorAttr, tv, true)
                spannableString.setSpan(
                    ForegroundColorSpan(tv.data),
                    characterIndex,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    TypefaceSpan("roboto_regular"),
                    characterIndex,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                text = spannableString
            }
        }
    }
}

/**
 * isHide or null/empty text hides the view. Money text has its fraction styled from the last dot
 * onward, with the given appearance or MotivationUnitAppearance. isMoney wins over
 * needFractionalPartSpacingForValue.
 */
@BindingAdapter("textWithUnit", "moneyFractionAppearanceStyle", "isHide", "isMoney", "needFractionalPartSpacingForValue", requireAll = false)
fun textWithUnit(
    textView: TextView,
    text: String?,
    @StyleRes moneyFractionAppearanceStyle: Int?,
    isHide: Boolean,
    isMoney: Boolean,
    needFractionalPartSpacingForValue: Boolean?
) {
    when {
        isHide || text.isNullOrEmpty() -> textView.visible(View.GONE)
        else -> {
            textView.visible(View.VISIBLE)
            textView.text = when {
                isMoney -> textView.context.getSpannableStringForMoneyFraction(
                    text,
                    moneyFractionAppearanceStyle ?: R.style.MotivationUnitAppearance
                )
                needFractionalPartSpacingForValue == true -> {
                    // Appends ".00" and styles it with the transparent appearance; for example
                    // "15" becomes "15.00" with the span over ".00".
                    val s = StringBuilder(text).apply {
                        append('.')
                        repeat(2) {
                            append('0')
                        }
                    }.toString()
                    textView.context.getSpannableStringForMoneyFraction(
                        s,
                        R.style.MotivationUnitAppearanceTransparent
                    )
                }
                else -> text
            }
        }
    }
}

@BindingAdapter("textWithUnitAndSuffix")
fun textWithUnitAndSuffix(
    textView: TextView,
    text: String?
) {
    // A null text leaves the current text; the helper styles only the fraction between the last
    // dot and the last space.
    text?.let {
        textView.text = textView.context.getSpannableStringForMoneyFractionWithSuffix(
            text,
            R.style.MotivationUnitAppearance
        )
    }
}

/**
 * Resolves the string resource to the icon glyph and delegates to the String overload below.
 */
@BindingAdapter(value = ["cardDesc", "cardNumber", "cardIcon"])
fun setCardDescription(textView: TextView, desc: String, number: String, @StringRes icon: Int) {
    setCardDescription(textView, desc, number, textView.resources.getString(icon))
}

@BindingAdapter(value = ["cardDesc", "cardNumber", "cardIcon"])
fun setCardDescription(textView: TextView, desc: String, number: String, icon: String) {
    val iconTypeface = TypefaceManager.getSbisMobileIconTypeface(textView.context)
    // Builds desc, two spaces, the icon glyph in the icon typeface, then a space and the number.
    val span = SpannableStringBuilder("$desc  ")
        .append(icon, CustomTypefaceSpan(iconTypeface), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        .append(" $number")
    textView.text = span
    // Если текст не поместился в одну строку, номер переносится на новую строку
    textView.post {
        if (textView.lineCount > 1) {
            val textWidth = textView.paint.measureText(
                span,
                0,
                "$desc  ".length + icon.length
            )
            val textViewWidth = textView.measuredWidth
            // The break goes in only if desc, the spaces and the icon fit within the view width.
            // It is inserted right after the two spaces, so the icon and the number together start
            // the second line. For example, a 250 px prefix in a 300 px view gets the break; a 350
            // px prefix does not.
            if (textWidth <= textViewWidth) {
                span.insert("$desc  ".length, "\n")
                textView.text = span
            }
        }
    }
}

@BindingAdapter("setCommentWithLink")
fun setCommentWithLink(textView: TextView, comment: String) {
    // Blank text, including whitespace only, hides the view.
    if (comment.isBlank()) {
        textView.visibility = View.GONE
        return
    }
    textView.visibility = View.VISIBLE
    val spannable = prepareTextWithClickableLink(comment, textView.context)
    val spans = spannable.getSpans(0, spannable.length, ClickableSpan::class.java)
    // A tap anywhere on the TextView runs the first ClickableSpan's onClick. With no spans no
    // listener is set, and one set on an earlier bind stays.
    if (spans.isNotEmpty()) {
        textView.setOnClickListener {
            spans.first().onClick(textView)
        }
    }
    textView.text = spannable
}

@BindingAdapter("setDateBySize")
fun TextView.setDateBySize(date: String) {
    post {
        var result = date
        // Если дата не помещается, переносим часть, начиная с первой цифры, на новую строку
        if (measuredWidth < paint.measureText(date)) {
            val digitIndex = date.indexOfFirst { it.isDigit() }
            if (digitIndex > 0) {
                result = date.substring(0, digitIndex - 1) + "\n" + date.substring(digitIndex, date.length)
            }
        }
        text = result
    }
}

@BindingAdapter("setTextOrHide")
fun TextView.setTextOrHide(text: CharSequence?) {
    this.text = text
    // Null or empty text hides the view; any other text shows it.
    visibility =
            if (text == null || text.isEmpty()) View.GONE
            else View.VISIBLE
}

fun Context.getSpannableStringForMoneyFraction(
    originalText: String,
    @StyleRes textAppearance: Int
): SpannableString {
    // The span runs from the last '.' to the end, so "1250.50" styles ".50"; with no dot, or a dot
    // at index 0, the text stays plain.
    val dotIndex = originalText.lastIndexOf('.')
    val spannable = SpannableString(originalText)
    val moneyFractionSpan = TextAppearanceSpan(this, textAppearance)
    if (dotIndex > 0) {
        spannable.setSpan(moneyFractionSpan, dotIndex, originalText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

fun Context.getSpannableStringForMoneyFractionWithSuffix(
    originalText: String,
    @StyleRes textAppearance: Int
): SpannableString {
    // The span runs from the last '.' before the last space up to, but not including, that space, so a trailing
    // suffix keeps the base style. For "1250.50 x", the span covers ".50". Both indices must be
    // greater than 0 for the span to be applied.
    val glyphIndex = originalText.lastIndexOf(' ')
    // With no space glyphIndex is -1, the backward search finds no dot, and the text stays plain.
    val dotIndex = originalText.lastIndexOf('.', glyphIndex)
    val spannable = SpannableString(originalText)
    val moneyFractionSpan = TextAppearanceSpan(this, textAppearance)
    if ((dotIndex > 0) && (glyphIndex > 0)) {
        spannable.setSpan(moneyFractionSpan, dotIndex, glyphIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

@BindingAdapter("resText")
fun TextView.setResText(@StringRes textRes: Int?) {
    // A null resource id leaves the current text.
    textRes?.let {
        setText(it)
    }
}

@BindingAdapter("setPlaceholderImage")
fun SimpleDraweeView.setPlaceholderImage(@DrawableRes placeholderResId: Int) {
    // Reuses the view's hierarchy, or builds a default one and attaches it, before the placeholder
    // drawable is set on it.
    val draweeHierarchy: GenericDraweeHierarchy = if (hierarchy != null) {
        hierarchy
    } else {
        GenericDraweeHierarchyBuilder.newInstance(context.resources).build().also {
            hierarchy = it
        }
    }
    draweeHierarchy.setPlaceholderImage(context.getCompatDrawable(placeholderResId))
}
