/*
 * Holds the views of the blocks layout: five ViewStubs for the tasks, rating, KPI, salary and
 * violations items and four separator views, all looked up once under a LinearLayout root. inflate
 * builds the layout, optionally adds it to a parent, and passes the result to bind. bind fetches
 * each child in a fixed order and stops at the first one not found, throwing a
 * NullPointerException named after it. The container field and getRoot both refer to the root
 * itself, so a change made through one is seen through the other.
 */
package ru.gardetra.sbis.person_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.person_card.R;

/**
 * Класс ViewBinding для макета person_card_blocks_view.xml
 * Макет содержит заглушки для блоков задач, рейтинга, KPI, зарплаты и нарушений
 */
public final class PersonCardBlocksViewBinding implements ViewBinding {

    /**
     * Same object as personCardTasksAndSalaryView; bind casts the given view to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    //Для KPI
    @NonNull
    public final ViewStub personCardItemKpiStub;

    //Для Rating
    @NonNull
    public final ViewStub personCardItemRatingStub;

    //Для Salary
    @NonNull
    public final ViewStub personCardItemSalaryStub;

    //Для Tasks
    @NonNull
    public final ViewStub personCardItemTasksStub;

    //Для Violations
    @NonNull
    public final ViewStub personCardItemViolationsStub;

    //Нижний разделитель для KPI
    @NonNull
    public final View personCardKpiBottomSeparator;

    //Нижний разделитель для Rating
    @NonNull
    public final View personCardRatingBottomSeparator;

    //Нижний разделитель для Salary
    @NonNull
    public final View personCardSalaryBottomSeparator;

    //Корневой контейнер блоков
    @NonNull
    public final LinearLayout personCardTasksAndSalaryView;

    //Нижний разделитель для tasks
    @NonNull
    public final View personCardTasksBottomSeparator;

    /**
     * Private: instances come only from bind, which has already checked that every child exists,
     * so no field is ever null.
     */
    private PersonCardBlocksViewBinding(@NonNull LinearLayout rootView,
                                        @NonNull ViewStub personCardItemKpiStub,
                                        @NonNull ViewStub personCardItemRatingStub,
                                        @NonNull ViewStub personCardItemSalaryStub,
                                        @NonNull ViewStub personCardItemTasksStub,
                                        @NonNull ViewStub personCardItemViolationsStub,
                                        @NonNull View personCardKpiBottomSeparator,
                                        @NonNull View personCardRatingBottomSeparator,
                                        @NonNull View personCardSalaryBottomSeparator,
                                        @NonNull LinearLayout personCardTasksAndSalaryView,
                                        @NonNull View personCardTasksBottomSeparator) {
        this.rootView = rootView;
        this.personCardItemKpiStub = personCardItemKpiStub;
        this.personCardItemRatingStub = personCardItemRatingStub;
        this.personCardItemSalaryStub = personCardItemSalaryStub;
        this.personCardItemTasksStub = personCardItemTasksStub;
        this.personCardItemViolationsStub = personCardItemViolationsStub;
        this.personCardKpiBottomSeparator = personCardKpiBottomSeparator;
        this.personCardRatingBottomSeparator = personCardRatingBottomSeparator;
        this.personCardSalaryBottomSeparator = personCardSalaryBottomSeparator;
        this.personCardTasksAndSalaryView = personCardTasksAndSalaryView;
        this.personCardTasksBottomSeparator = personCardTasksBottomSeparator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonCardBlocksViewBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out to the error path below and skips the
        // constructor; a successful run returns from inside the block, so the code after it runs
        // only on failure.
        missingId:
        {
            // Lookups run in this order and id is overwritten before each one; e.g. if the KPI and
            // rating stubs exist but the salary stub does not, the break leaves id equal to
            // R.id.person_card_item_salary_stub and only that view is reported.
            id = R.id.person_card_item_kpi_stub;
            ViewStub personCardItemKpiStub = ViewBindings.findChildViewById(rootView, id);
            if (personCardItemKpiStub == null) {
                break missingId;
            }

            id = R.id.person_card_item_rating_stub;
            ViewStub personCardItemRatingStub = ViewBindings.findChildViewById(rootView, id);
            if (personCardItemRatingStub == null) {
                break missingId;
            }

            id = R.id.person_card_item_salary_stub;
            ViewStub personCardItemSalaryStub = ViewBindings.findChildViewById(rootView, id);
            if (personCardItemSalaryStub == null) {
                break missingId;
            }

            id = R.id.person_card_item_tasks_stub;
            ViewStub personCardItemTasksStub = ViewBindings.findChildViewById(rootView, id);
            if (personCardItemTasksStub == null) {
                break missingId;
            }

            id = R.id.person_card_item_violations_stub;
            ViewStub personCardItemViolationsStub = ViewBindings.findChildViewById(rootView, id);
            if (personCardItemViolationsStub == null) {
                break missingId;
            }

            id = R.id.person_card_kpi_bottom_separator;
            View personCardKpiBottomSeparator = ViewBindings.findChildViewById(rootView, id);
            if (personCardKpiBottomSeparator == null) {
                break missingId;
            }

            id = R.id.person_card_rating_bottom_separator;
            View personCardRatingBottomSeparator = ViewBindings.findChildViewById(rootView, id);
            if (personCardRatingBottomSeparator == null) {
                break missingId;
            }

            id = R.id.person_card_salary_bottom_separator;
            View personCardSalaryBottomSeparator = ViewBindings.findChildViewById(rootView, id);
            if (personCardSalaryBottomSeparator == null) {
                break missingId;
            }

            // No lookup here: the container is the root view, so id keeps its last value, and a
            // root that is not a LinearLayout fails with ClassCastException rather than the
            // missing-view error.
            LinearLayout personCardTasksAndSalaryView = (LinearLayout) rootView;

            id = R.id.person_card_tasks_bottom_separator;
            View personCardTasksBottomSeparator = ViewBindings.findChildViewById(rootView, id);
            if (personCardTasksBottomSeparator == null) {
                break missingId;
            }

            return new PersonCardBlocksViewBinding(
                    (LinearLayout) rootView,
                    personCardItemKpiStub,
                    personCardItemRatingStub,
                    personCardItemSalaryStub,
                    personCardItemTasksStub,
                    personCardItemViolationsStub,
                    personCardKpiBottomSeparator,
                    personCardRatingBottomSeparator,
                    personCardSalaryBottomSeparator,
                    personCardTasksAndSalaryView,
                    personCardTasksBottomSeparator
            );
        }
        // The local String may share the label's name because labels and variables live in
        // separate namespaces; getResourceName gives the full name of the unresolved id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PersonCardBlocksViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root's layout_ attributes are not turned into LayoutParams
        // and the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonCardBlocksViewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is false here, so inflate returns the layout's own root. When a parent is
        // given, it only supplies LayoutParams; attaching is done separately below, so bind
        // receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.person_card_blocks_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
