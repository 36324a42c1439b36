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

/**
 * Класс, позволяющий легко связать с элементами UI макет {@code R.layout.salary_list_item_year}.
 */
public final class SalaryListItemYearBinding implements ViewBinding {
    /**
     * All references are final and are assigned by the private constructor, which only bind calls.
     */
    @NonNull
    /**
     * Корневой элемент представления.
     */
    private final ConstraintLayout rootView;

    /**
     * This guideline is required in bind even though a Guideline draws nothing, so deleting it
     * from the layout makes binding fail.
     */
    @NonNull
    /**
     * Гайдлайн конец текста со средней суммой
     */
    public final Guideline averageGuidelineEnd;

    @NonNull
    /**
     * Префикс перед суммой
     */
    public final SbisTextView averagePrefix;

    @NonNull
    /**
     * Средняя сумма
     */
    public final SbisTextView averageText;

    @NonNull
    /**
     * Год
     */
    public final SbisTextView yearText;

    /**
     * Конструктор класса, позволяющий легко связать с элементами UI макет {@code R.layout.salary_list_item_year}.
     * @param rootView Корневой {@code ConstraintLayout}
     * @param averageGuidelineEnd Гайдлайн конец текста со средней суммой
     * @param averagePrefix Префикс перед суммой
     * @param averageText Средняя сумма
     * @param yearText Год
     */
    private SalaryListItemYearBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline averageGuidelineEnd, @NonNull SbisTextView averagePrefix,
            @NonNull SbisTextView averageText, @NonNull SbisTextView yearText) {

        this.rootView = rootView;

        this.averageGuidelineEnd = averageGuidelineEnd;
        this.averagePrefix = averagePrefix;
        this.averageText = averageText;
        this.yearText = yearText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Возвращает класс, позволяющий легко связать с элементами UI макет {@code R.layout.salary_list_item_year}.
     * @param inflater Layout inflater.
     * @return The item bindings.
     */
    @NonNull
    public static SalaryListItemYearBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the layout_* attributes on the root are not turned into layout
        // parameters.
        return inflate(inflater, null, false);
    }

    /**
     * Возвращает класс, позволяющий легко связать с элементами UI макет {@code R.layout.salary_list_item_year}.
     * @param inflater The inflater.
     * @param parent The optional parent to inflate into.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return The item bindings.
     */
    @NonNull
    public static SalaryListItemYearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached, and attaching is the separate addView below.
        // Passing attachToParent as true with a null parent fails at that call.
        View root = inflater.inflate(R.layout.salary_list_item_year, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is added to parent before the lookups, so a binding failure leaves it attached.
        return bind(root);
    }

    /**
     * Возвращает класс, позволяющий легко связать с элементами UI макет {@code R.layout.salary_list_item_year}.
     * @param rootView Item root.
     * @return The item bindings.
     */
    @NonNull
    public static SalaryListItemYearBinding bind(@NonNull View rootView) {

        // This variable holds the name of the first missing ID. The checks run in the order
        // average_guideline_end, average_prefix, average_text, year_text and stop at the first
        // failure.
        String missingId;

        int averageGuidelineEndId = R.id.average_guideline_end;
        // Only the root's descendants are searched, so an ID set on the root itself is not found.
        Guideline averageGuidelineEnd = ViewBindings.findChildViewById(rootView, averageGuidelineEndId);
        if (averageGuidelineEnd == null) {
            missingId = rootView.getResources().getResourceName(averageGuidelineEndId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int averagePrefixId = R.id.average_prefix;
        SbisTextView averagePrefix = ViewBindings.findChildViewById(rootView, averagePrefixId);
        if (averagePrefix == null) {
            missingId = rootView.getResources().getResourceName(averagePrefixId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int averageTextId = R.id.average_text;
        SbisTextView averageText = ViewBindings.findChildViewById(rootView, averageTextId);
        if (averageText == null) {
            missingId = rootView.getResources().getResourceName(averageTextId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int yearTextId = R.id.year_text;
        SbisTextView yearText = ViewBindings.findChildViewById(rootView, yearTextId);
        if (yearText == null) {
            missingId = rootView.getResources().getResourceName(yearTextId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast only after every lookup has succeeded. A root of any other type throws
        // ClassCastException.
        return new SalaryListItemYearBinding((ConstraintLayout) rootView, averageGuidelineEnd,
                averagePrefix, averageText, yearText);
    }
}
