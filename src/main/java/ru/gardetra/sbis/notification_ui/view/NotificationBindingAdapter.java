/*
 * Holds static data binding adapters that turn layout attribute values into calls on notification
 * views and their layout params. Several overloads share the dateFrom attribute and are chosen by
 * the bound view's type. The NotificationContentLayout overloads delegate to the
 * NotificationDateView one, which fills the date and read state from a BaseNotificationVM or hides
 * the view when the model is null. Margin and padding adapters resolve theme attribute ids through
 * one private helper and keep the current value for any attribute left unbound.
 */
package ru.gardetra.sbis.notification_ui.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import java.util.Collections;

import ru.gardetra.sbis.common.util.CommonUtils;
import ru.gardetra.sbis.common_views.notification.MoneyView;
import ru.gardetra.sbis.common_views.notification.NotificationDateView;
import ru.gardetra.sbis.common_views.notification.NotificationHeaderView;
import ru.gardetra.sbis.design.profile.personcollagelist.PersonCollageLineView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.text_span.TextViewWithPostfix;
import ru.gardetra.sbis.design.utils.ThemeUtil;
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM;
import ru.gardetra.sbis.notification_ui.view.layout.NotificationContentLayout;
import ru.gardetra.sbis.sabyfonts.SabyFontIcon;

public class NotificationBindingAdapter {

    /**
     * The font icon is used only when an icon and a non-zero color are both present. Otherwise a
     * non-empty URL is loaded. If neither case applies, the layout is left unchanged. Example: an
     * icon with color 0 plus a URL loads the URL.
     */
    @BindingAdapter(value = {"notificationLogoUrl", "notificationLogoIcon", "notificationLogoColor"})
    public static void setNotificationIconData(
            @NonNull NotificationContentLayout contentLayout,
            @Nullable String logoUrl,
            @Nullable SabyFontIcon logoIcon,
            @ColorInt int logoColor
    ) {
        if (logoIcon != null && logoColor != 0) {
            contentLayout.setNotificationLogoIcon(logoIcon);
            contentLayout.setNotificationLogoColor(logoColor);
        } else if (!CommonUtils.isEmpty(logoUrl)) {
            contentLayout.setNotificationLogoUrl(logoUrl);
        }
    }

    /**
     * A non-empty URL takes priority. Otherwise the drawable resource id is applied as is, so a
     * null or empty URL always falls back to logoImage.
     */
    @BindingAdapter(value = {"notificationLogoUrl", "notificationLogoImage"})
    public static void setNotificationIconUrl(
            @NonNull NotificationContentLayout contentLayout,
            @Nullable String logoUrl,
            @DrawableRes int logoImage
    ) {
        if (!CommonUtils.isEmpty(logoUrl)) {
            contentLayout.setNotificationLogoUrl(logoUrl);
        } else {
            contentLayout.setNotificationLogoImage(logoImage);
        }
    }

    @BindingAdapter(value = {"notificationTextWithPostfix_text", "notificationTextWithPostfix_postfix"})
    public static void setTextWithPostfix(
            @NonNull TextViewWithPostfix textViewWithPostfix,
            @Nullable String text,
            @Nullable String postfix
    ) {
        textViewWithPostfix.setTextWithPostfix(text, postfix);
    }

    /**
     * Does nothing when the layout has no date view. Otherwise it fills that view through the
     * NotificationDateView overload and mirrors its visibility on the layout, which is visible
     * only for a non-null model.
     */
    @BindingAdapter("dateFrom")
    public static void setNotificationDateFrom(
            @NonNull NotificationContentLayout contentLayout,
            @Nullable BaseNotificationVM baseNotificationVM
    ) {
        if (contentLayout.getDateView() != null) {
            setNotificationDateFrom(contentLayout.getDateView(), baseNotificationVM);
            contentLayout.setDateVisibility(baseNotificationVM != null ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows a plain date string and always marks it as read. A null date hides the date view. A
     * layout without a date view is skipped.
     */
    @BindingAdapter("dateForCard")
    public static void setNotificationDateFrom(
            @NonNull NotificationContentLayout contentLayout,
            @Nullable String date
    ) {
        NotificationDateView dateView = contentLayout.getDateView();
        if (dateView == null) return;

        if (date != null) {
            dateView.setDate(date);
            dateView.setIsRead(true);
            dateView.setVisibility(View.VISIBLE);
        } else {
            dateView.setVisibility(View.GONE);
        }
    }

    /**
     * When contentWithTitle is null or true, the date is hidden whatever the model holds. Only an
     * explicit false shows it, under the same rules as the dateFrom-only overload.
     */
    @BindingAdapter(value = {"dateFrom", "notificationContentWithTitle"})
    public static void setNotificationDateFrom(
            @NonNull NotificationContentLayout contentLayout,
            @Nullable BaseNotificationVM baseNotificationVM,
            @Nullable Boolean contentWithTitle
    ) {
        if (contentLayout.getDateView() != null) {
            // The null test must come before the Boolean is unboxed, or a null value would throw a
            // NullPointerException.
            if (contentWithTitle == null || contentWithTitle) {
                contentLayout.setDateVisibility(View.GONE);
            } else {
                setNotificationDateFrom(contentLayout.getDateView(), baseNotificationVM);
                contentLayout.setDateVisibility(baseNotificationVM != null ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * A non-empty virtual currency takes priority. Otherwise the regular currency is passed on,
     * even when it is null.
     */
    @BindingAdapter(value = {"moneyViewCurrency", "moneyViewVirtualCurrency"})
    public static void setCurrency(
            @NonNull MoneyView moneyView,
            @Nullable String currency,
            @Nullable String virtualCurrency
    ) {
        if (!CommonUtils.isEmpty(virtualCurrency)) {
            moneyView.setVirtualCurrency(virtualCurrency);
        } else {
            moneyView.setCurrency(currency);
        }
    }

    /**
     * maxLinesRes is an integer resource id, resolved from the view's resources on every binding.
     * An id that does not exist makes getInteger throw.
     */
    @BindingAdapter("notificationMaxLinesRes")
    public static void setMaxLinesRes(@NonNull SbisTextView textView, @IntegerRes int maxLinesRes) {
        textView.setMaxLines(textView.getContext().getResources().getInteger(maxLinesRes));
    }

    @BindingAdapter("dateFrom")
    public static void setNotificationDateFrom(
            @NonNull NotificationHeaderView headerView,
            @Nullable BaseNotificationVM baseNotificationVM
    ) {
        setNotificationDateFrom(headerView.getDateView(), baseNotificationVM);
    }

    /**
     * The text comes from the model's formatted publish date and the read flag from getReaded. A
     * null model hides the view instead.
     */
    @BindingAdapter("dateFrom")
    public static void setNotificationDateFrom(
            @NonNull NotificationDateView dateView,
            @Nullable BaseNotificationVM baseNotificationVM
    ) {
        if (baseNotificationVM != null) {
            dateView.setDate(baseNotificationVM.getFormattedPublishDate());
            dateView.setIsRead(baseNotificationVM.getReaded());
            dateView.setVisibility(View.VISIBLE);
        } else {
            dateView.setVisibility(View.GONE);
        }
    }

    /**
     * With requireAll false, an unbound attribute arrives as null and keeps its current margin.
     * The cast requires the parent to supply MarginLayoutParams. All four values are computed
     * before any is written, and setLayoutParams then triggers a new layout.
     */
    @BindingAdapter(value = {"marginTopAttr", "marginBottomAttr", "marginRightAttr", "marginLeftAttr"},
                    requireAll = false)
    public static void setMarginAttr(
            @NonNull View view,
            @AttrRes @Nullable Integer topMarginAttr,
            @AttrRes @Nullable Integer bottomMarginAttr,
            @AttrRes @Nullable Integer rightMarginAttr,
            @AttrRes @Nullable Integer leftMarginAttr
    ) {
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int top = getDimenValue(view, topMarginAttr, layoutParams.topMargin);
        int bottom = getDimenValue(view, bottomMarginAttr, layoutParams.bottomMargin);
        int right = getDimenValue(view, rightMarginAttr, layoutParams.rightMargin);
        int left = getDimenValue(view, leftMarginAttr, layoutParams.leftMargin);
        layoutParams.topMargin = top;
        layoutParams.bottomMargin = bottom;
        layoutParams.rightMargin = right;
        layoutParams.leftMargin = left;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Sets all four paddings. Each unbound attribute keeps the view's current padding. setPadding
     * takes its arguments in left, top, right, bottom order.
     */
    @BindingAdapter(value = {"topPaddingAttr", "bottomPaddingAttr", "rightPaddingAttr", "leftPaddingAttr"},
                    requireAll = false)
    public static void setBottomPaddingAttr(
            @NonNull View view,
            @AttrRes @Nullable Integer topPaddingAttr,
            @AttrRes @Nullable Integer bottomPaddingAttr,
            @AttrRes @Nullable Integer rightPaddingAttr,
            @AttrRes @Nullable Integer leftPaddingAttr
    ) {
        int top = getDimenValue(view, topPaddingAttr, view.getPaddingTop());
        int bottom = getDimenValue(view, bottomPaddingAttr, view.getPaddingBottom());
        int right = getDimenValue(view, rightPaddingAttr, view.getPaddingRight());
        int left = getDimenValue(view, leftPaddingAttr, view.getPaddingLeft());
        view.setPadding(left, top, right, bottom);
    }

    /**
     * There are three cases. Null means the attribute was not bound, so the current value is kept.
     * Zero forces a zero size without a theme lookup. Any other value is an attribute id that
     * ThemeUtil.getDimenPx resolves to pixels. Example: null with a current value of 16 returns
     * 16, and 0 returns 0.
     */
    private static int getDimenValue(@NonNull View view, @AttrRes @Nullable Integer attr, int defaultValue) {
        return attr == null ? defaultValue : (attr == 0 ? 0 : ThemeUtil.getDimenPx(view.getContext(), attr));
    }

    /**
     * The int cast truncates rather than rounds, so 12.7 becomes a 12 pixel top margin. The other
     * margins are untouched.
     */
    @BindingAdapter(value = {"layout_marginTop"})
    public static void setMarginTop(@NonNull View view, @Dimension float newMargin) {
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.topMargin = (int) newMargin;
        view.setLayoutParams(layoutParams);
    }

    /**
     * A null manager leaves the view unchanged. A null data list from the manager is replaced by
     * an empty list before it reaches the view.
     */
    @BindingAdapter(value = "person_collage_manager")
    public static void setManager(
            @NonNull PersonCollageLineView personCollageLineView,
            @Nullable PersonCollageLineViewManager manager
    ) {
        if (manager != null) {
            personCollageLineView.setViewPool(manager.getViewPool());
            personCollageLineView.setDataList(manager.getDataList() != null ? manager.getDataList() : Collections.emptyList());
            personCollageLineView.setTotalCount(manager.getCounter());
        }
    }

    /**
     * A null gravity is ignored. Otherwise the layout params must be FrameLayout.LayoutParams, or
     * the cast throws a ClassCastException.
     */
    @BindingAdapter(value = "layoutGravity")
    public static void setLayoutGravity(@NonNull View view, @Nullable Integer gravity) {
        if (gravity != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            layoutParams.gravity = gravity;
            view.setLayoutParams(layoutParams);
        }
    }
}
