package ru.gardetra.sbis.motivation_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.motivation_screens.R;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.badges.BadgesListView;

/**
 * Класс, позволяющий легко связать с элементами UI макет {@code R.layout.salary_list_item_month}.
 */
public final class SalaryListItemMonthBinding implements ViewBinding {
    /**
     * All fields are final and are set only by the private constructor, which bind alone calls.
     */
    @NonNull
    /**
     * Корневой элемент представления.
     */
    private final ConstraintLayout rootView;

    @NonNull
    /**
     * Список бейджей
     */
    public final BadgesListView badges;

    @NonNull
    /**
     * Название месяца
     */
    public final SbisTextView monthName;

    @NonNull
    /**
     * Сумма выплаты за месяц
     */
    public final SbisTextView monthSum;

    /**
     * Guidelines are looked up like any other view. Removing either one from the layout makes bind
     * throw, even though guidelines draw nothing.
     */
    @NonNull
    /**
     * Заканчивает область под бейджи
     */
    public final Guideline salaryGuidelineEnd;

    @NonNull
    /**
     * Начинает область под бейджи
     */
    public final Guideline salaryGuidelineStart;

    /**
     * Конструктор класса, позволяющий легко связать с элементами UI макет {@code R.layout.salary_list_item_month}.
     * @param rootView Корневой {@code ConstraintLayout}
     * @param badges Список бейджей
     * @param monthName Название месяца
     * @param monthSum Сумма выплаты за месяц
     * @param salaryGuidelineEnd Заканчивает область под бейджи
     * @param salaryGuidelineStart Начинает область под бейджи
     */
    private SalaryListItemMonthBinding(@NonNull ConstraintLayout rootView,
            @NonNull BadgesListView badges, @NonNull SbisTextView monthName,
            @NonNull SbisTextView monthSum, @NonNull Guideline salaryGuidelineEnd,
            @NonNull Guideline salaryGuidelineStart) {

        this.rootView = rootView;

        this.badges = badges;
        this.monthName = monthName;
        this.monthSum = monthSum;
        this.salaryGuidelineEnd = salaryGuidelineEnd;
        this.salaryGuidelineStart = salaryGuidelineStart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Возвращает класс, позволяющий легко связать с элементами UI макет {@code R.layout.salary_list_item_month}.
     * @param inflater Layout inflater.
     * @return The item bindings.
     */
    @NonNull
    public static SalaryListItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout_* attributes on the item root produce no layout
        // parameters.
        return inflate(inflater, null, false);
    }

    /**
     * Возвращает класс, позволяющий легко связать с элементами UI макет {@code R.layout.salary_list_item_month}.
     * @param inflater The inflater.
     * @param parent The optional parent to inflate into.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return The item bindings.
     */
    @NonNull
    public static SalaryListItemMonthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching is a separate addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.salary_list_item_month, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups happen after attachment, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    /**
     * Возвращает класс, позволяющий легко связать с элементами UI макет {@code R.layout.salary_list_item_month}.
     * @param rootView Item root.
     * @return The item bindings.
     */
    @NonNull
    public static SalaryListItemMonthBinding bind(@NonNull View rootView) {

        // This variable is reused by each failure branch, so only the first missing ID is
        // reported. The checks run in the order badges, month_name, month_sum,
        // salary_guideline_end, salary_guideline_start.
        String missingId;

        int badgesId = R.id.badges;
        // findChildViewById looks only below the root. It returns null when no descendant has the
        // ID or when the root is not a ViewGroup.
        BadgesListView badges = ViewBindings.findChildViewById(rootView, badgesId);
        if (badges == null) {
            missingId = rootView.getResources().getResourceName(badgesId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int monthNameId = R.id.month_name;
        SbisTextView monthName = ViewBindings.findChildViewById(rootView, monthNameId);
        if (monthName == null) {
            missingId = rootView.getResources().getResourceName(monthNameId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int monthSumId = R.id.month_sum;
        SbisTextView monthSum = ViewBindings.findChildViewById(rootView, monthSumId);
        if (monthSum == null) {
            missingId = rootView.getResources().getResourceName(monthSumId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int salaryGuidelineEndId = R.id.salary_guideline_end;
        Guideline salaryGuidelineEnd = ViewBindings.findChildViewById(rootView, salaryGuidelineEndId);
        if (salaryGuidelineEnd == null) {
            missingId = rootView.getResources().getResourceName(salaryGuidelineEndId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int salaryGuidelineStartId = R.id.salary_guideline_start;
        Guideline salaryGuidelineStart = ViewBindings.findChildViewById(rootView, salaryGuidelineStartId);
        if (salaryGuidelineStart == null) {
            missingId = rootView.getResources().getResourceName(salaryGuidelineStartId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // This cast throws ClassCastException if the root is not a ConstraintLayout. It runs only
        // after all five lookups have passed.
        return new SalaryListItemMonthBinding((ConstraintLayout) rootView, badges, monthName,
                monthSum, salaryGuidelineEnd, salaryGuidelineStart);
    }
}
