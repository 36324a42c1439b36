/*
 * Turns the calendar legend header layout into a typed holder of its views, so that callers reach
 * each child through a field and not through repeated id lookups. Either inflate method builds the
 * view tree from the month-year header layout and passes its root to bind, which finds every
 * required child by its R.id value and fails fast if any one is absent. The resulting binding
 * holds final references only, so it reflects the views found at bind time and is not updated if
 * the hierarchy later changes.
 */
package ru.gardetra.sbis.calendar.calendar_legend_header.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.calendar_legend_header.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class CalendarEventsMonthYearHeaderLayoutBinding implements ViewBinding {
    /**
     * Root of the bound layout, returned by getRoot; bind casts the passed view to
     * ConstraintLayout before storing it here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View calendarLegendHeaderClickableLabelZone;

    @NonNull
    public final Guideline calendarLegendHeaderGuideline;

    @NonNull
    public final View calendarLegendHeaderMonthYearDivider;

    @NonNull
    public final SbisTextView calendarLegendHeaderMonthYearHeader;

    @NonNull
    public final SbisTextView calendarLegendHeaderMonthYearHeaderArrowRightIcon;

    @NonNull
    public final SbisTextView calendarLegendHeaderMonthYearHeaderBackIcon;

    @NonNull
    public final SbisTextView calendarLegendHeaderMonthYearHeaderContainerItemText;

    /**
     * List that shows the legend entries; the binding only exposes it and sets up no adapter or
     * layout manager itself.
     */
    @NonNull
    public final RecyclerView calendarLegendHeaderMonthYearHeaderLegendContainer;

    @NonNull
    public final FrameLayout calendarLegendHeaderMonthYearHeaderLegendContainerClickable;

    @NonNull
    public final View calendarLegendHeaderMonthYearHeaderShadowEnd;

    @NonNull
    public final View calendarLegendHeaderMonthYearHeaderShadowStart;

    private CalendarEventsMonthYearHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull View calendarLegendHeaderClickableLabelZone,
            @NonNull Guideline calendarLegendHeaderGuideline,
            @NonNull View calendarLegendHeaderMonthYearDivider,
            @NonNull SbisTextView calendarLegendHeaderMonthYearHeader,
            @NonNull SbisTextView calendarLegendHeaderMonthYearHeaderArrowRightIcon,
            @NonNull SbisTextView calendarLegendHeaderMonthYearHeaderBackIcon,
            @NonNull SbisTextView calendarLegendHeaderMonthYearHeaderContainerItemText,
            @NonNull RecyclerView calendarLegendHeaderMonthYearHeaderLegendContainer,
            @NonNull FrameLayout calendarLegendHeaderMonthYearHeaderLegendContainerClickable,
            @NonNull View calendarLegendHeaderMonthYearHeaderShadowEnd,
            @NonNull View calendarLegendHeaderMonthYearHeaderShadowStart) {
        this.rootView = rootView;
        this.calendarLegendHeaderClickableLabelZone = calendarLegendHeaderClickableLabelZone;
        this.calendarLegendHeaderGuideline = calendarLegendHeaderGuideline;
        this.calendarLegendHeaderMonthYearDivider = calendarLegendHeaderMonthYearDivider;
        this.calendarLegendHeaderMonthYearHeader = calendarLegendHeaderMonthYearHeader;
        this.calendarLegendHeaderMonthYearHeaderArrowRightIcon = calendarLegendHeaderMonthYearHeaderArrowRightIcon;
        this.calendarLegendHeaderMonthYearHeaderBackIcon = calendarLegendHeaderMonthYearHeaderBackIcon;
        this.calendarLegendHeaderMonthYearHeaderContainerItemText = calendarLegendHeaderMonthYearHeaderContainerItemText;
        this.calendarLegendHeaderMonthYearHeaderLegendContainer = calendarLegendHeaderMonthYearHeaderLegendContainer;
        this.calendarLegendHeaderMonthYearHeaderLegendContainerClickable = calendarLegendHeaderMonthYearHeaderLegendContainerClickable;
        this.calendarLegendHeaderMonthYearHeaderShadowEnd = calendarLegendHeaderMonthYearHeaderShadowEnd;
        this.calendarLegendHeaderMonthYearHeaderShadowStart = calendarLegendHeaderMonthYearHeaderShadowStart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up the eleven children in a fixed order and returns a binding only when all of them
     * are present. A view of the wrong type under an id fails when the found view is assigned to
     * its typed local, and a root that is not a ConstraintLayout fails at the cast in the return.
     */
    @NonNull
    public static CalendarEventsMonthYearHeaderLayoutBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so that, after a break, it still holds the id of the
        // lookup that failed and can be used in the error message.
        int id;
        // Each null check breaks out of this block, skipping the return and falling through to the
        // exception below; success leaves the method by returning from inside it.
        missingId: {
            // For example, if this view is found but the guideline below is not, id is left
            // holding the guideline id when the break happens, so the thrown message names the
            // guideline resource rather than this one.
            id = R.id.calendar_legend_header_clickable_label_zone;
            View calendarLegendHeaderClickableLabelZone = ViewBindings.findChildViewById(rootView, id);
            if (calendarLegendHeaderClickableLabelZone == null) {
                break missingId;
            }

            id = R.id.calendar_legend_header_guideline;
            Guideline calendarLegendHeaderGuideline = ViewBindings.findChildViewById(rootView, id);
            if (calendarLegendHeaderGuideline == null) {
                break missingId;
            }

            id = R.id.calendar_legend_header_month_year_divider;
            View calendarLegendHeaderMonthYearDivider = ViewBindings.findChildViewById(rootView, id);
            if (calendarLegendHeaderMonthYearDivider == null) {
                break missingId;
            }

            id = R.id.calendar_legend_header_month_year_header;
            SbisTextView calendarLegendHeaderMonthYearHeader = ViewBindings.findChildViewById(rootView, id);
            if (calendarLegendHeaderMonthYearHeader == null) {
                break missingId;
            }

            id = R.id.calendar_legend_header_month_year_header_arrow_right_icon;
            SbisTextView calendarLegendHeaderMonthYearHeaderArrowRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (calendarLegendHeaderMonthYearHeaderArrowRightIcon == null) {
                break missingId;
            }

            id = R.id.calendar_legend_header_month_year_header_back_icon;
            SbisTextView calendarLegendHeaderMonthYearHeaderBackIcon = ViewBindings.findChildViewById(rootView, id);
            if (calendarLegendHeaderMonthYearHeaderBackIcon == null) {
                break missingId;
            }

            id = R.id.calendar_legend_header_month_year_header_container_item_text;
            SbisTextView calendarLegendHeaderMonthYearHeaderContainerItemText = ViewBindings.findChildViewById(rootView, id);
            if (calendarLegendHeaderMonthYearHeaderContainerItemText == null) {
                break missingId;
            }

            id = R.id.calendar_legend_header_month_year_header_legend_container;
            RecyclerView calendarLegendHeaderMonthYearHeaderLegendContainer = ViewBindings.findChildViewById(rootView, id);
            if (calendarLegendHeaderMonthYearHeaderLegendContainer == null) {
                break missingId;
            }

            id = R.id.calendar_legend_header_month_year_header_legend_container_clickable;
            FrameLayout calendarLegendHeaderMonthYearHeaderLegendContainerClickable = ViewBindings.findChildViewById(rootView, id);
            if (calendarLegendHeaderMonthYearHeaderLegendContainerClickable == null) {
                break missingId;
            }

            id = R.id.calendar_legend_header_month_year_header_shadow_end;
            View calendarLegendHeaderMonthYearHeaderShadowEnd = ViewBindings.findChildViewById(rootView, id);
            if (calendarLegendHeaderMonthYearHeaderShadowEnd == null) {
                break missingId;
            }

            id = R.id.calendar_legend_header_month_year_header_shadow_start;
            View calendarLegendHeaderMonthYearHeaderShadowStart = ViewBindings.findChildViewById(rootView, id);
            if (calendarLegendHeaderMonthYearHeaderShadowStart == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; swapping two locals of
            // the same declared type, such as two SbisTextView views or two plain View objects,
            // would still compile but bind the wrong widgets.
            return new CalendarEventsMonthYearHeaderLayoutBinding((ConstraintLayout) rootView, calendarLegendHeaderClickableLabelZone, calendarLegendHeaderGuideline, calendarLegendHeaderMonthYearDivider, calendarLegendHeaderMonthYearHeader, calendarLegendHeaderMonthYearHeaderArrowRightIcon, calendarLegendHeaderMonthYearHeaderBackIcon, calendarLegendHeaderMonthYearHeaderContainerItemText, calendarLegendHeaderMonthYearHeaderLegendContainer, calendarLegendHeaderMonthYearHeaderLegendContainerClickable, calendarLegendHeaderMonthYearHeaderShadowEnd, calendarLegendHeaderMonthYearHeaderShadowStart);
        }
        // Turns the numeric id into its resource name for a readable failure message, so this line
        // relies on the id existing in the app's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, matching the @NonNull contract the
        // fields would otherwise break.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere; the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static CalendarEventsMonthYearHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarEventsMonthYearHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false so that the returned view is the layout root
        // itself rather than the parent, which bind needs; the parent, when given, is used only to
        // generate layout params.
        View root = inflater.inflate(R.layout.calendar_events_month_year_header_layout, parent, false);
        // When attachToParent is true, parent must not be null, since the root is added to it here
        // by hand.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so the views are looked up within the inflated root
        // whether or not it is already in the parent.
        return bind(root);
    }
}
