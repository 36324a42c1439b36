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
 * Класс, позволяющий легко связать с элементами UI макет {@code R.layout.salary_list_item_total}.
 */
public final class SalaryListItemTotalBinding implements ViewBinding {
    /**
     * All fields are final and set once by the private constructor, and instances exist only
     * through bind.
     */
    @NonNull
    /**
     * Корневой элемент представления.
     */
    private final ConstraintLayout rootView;

    /**
     * This guideline is required just like the text views, so bind throws if the layout lacks it.
     */
    @NonNull
    /**
     * Гайдлайн начало текста суммы всех выплат
     */
    public final Guideline sumTextGuideline;

    @NonNull
    /**
     * Сумма всех выплат
     */
    public final SbisTextView totalSumText;

    @NonNull
    /**
     * Подпись к итоговой сумме
     */
    public final SbisTextView totalText;

    /**
     * Конструктор класса, позволяющий легко связать с элементами UI макет {@code R.layout.salary_list_item_total}.
     * @param rootView Корневой {@code ConstraintLayout}
     * @param sumTextGuideline Гайдлайн начало текста суммы всех выплат
     * @param totalSumText Сумма всех выплат
     * @param totalText Подпись к итоговой сумме
     */
    private SalaryListItemTotalBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline sumTextGuideline, @NonNull SbisTextView totalSumText,
            @NonNull SbisTextView totalText) {

        this.rootView = rootView;

        this.sumTextGuideline = sumTextGuideline;
        this.totalSumText = totalSumText;
        this.totalText = totalText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Возвращает класс, позволяющий легко связать с элементами UI макет {@code R.layout.salary_list_item_total}.
     * @param inflater Layout inflater.
     * @return The item bindings.
     */
    @NonNull
    public static SalaryListItemTotalBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout_* attributes on the root produce no layout parameters.
        return inflate(inflater, null, false);
    }

    /**
     * Возвращает класс, позволяющий легко связать с элементами UI макет {@code R.layout.salary_list_item_total}.
     * @param inflater The inflater.
     * @param parent The optional parent to inflate into.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return The item bindings.
     */
    @NonNull
    public static SalaryListItemTotalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, and the parent, if given, only supplies layout
        // parameters. When attachToParent is true, parent must be non-null because addView is
        // called on it.
        View root = inflater.inflate(R.layout.salary_list_item_total, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attachment, so a failed lookup leaves the root already in parent.
        return bind(root);
    }

    /**
     * Возвращает класс, позволяющий легко связать с элементами UI макет {@code R.layout.salary_list_item_total}.
     * @param rootView Item root.
     * @return The item bindings.
     */
    @NonNull
    public static SalaryListItemTotalBinding bind(@NonNull View rootView) {

        // This variable is shared by every failure branch, so the first missing view is the one
        // reported. The checks run in the order sum_text_guideline, total_sum_text, total_text.
        String missingId;

        int sumTextGuidelineId = R.id.sum_text_guideline;
        Guideline sumTextGuideline = ViewBindings.findChildViewById(rootView, sumTextGuidelineId);
        if (sumTextGuideline == null) {
            missingId = rootView.getResources().getResourceName(sumTextGuidelineId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int totalSumTextId = R.id.total_sum_text;
        SbisTextView totalSumText = ViewBindings.findChildViewById(rootView, totalSumTextId);
        if (totalSumText == null) {
            missingId = rootView.getResources().getResourceName(totalSumTextId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int totalTextId = R.id.total_text;
        SbisTextView totalText = ViewBindings.findChildViewById(rootView, totalTextId);
        if (totalText == null) {
            missingId = rootView.getResources().getResourceName(totalTextId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root's type is checked only here, after every lookup has succeeded. A root that is
        // not a ConstraintLayout throws ClassCastException.
        return new SalaryListItemTotalBinding((ConstraintLayout) rootView, sumTextGuideline,
                totalSumText, totalText);
    }
}
