package ru.gardetra.sbis.motivation_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.crud3.ListComponentView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.motivation_screens.R;

/**
 * Класс, позволяющий легко связать с элементами UI макет {@code R.layout.salary_list_fragment}.
 */
public final class SalaryListFragmentBinding implements ViewBinding {
    /**
     * All fields are final and are assigned only by the private constructor, which only bind
     * calls.
     */
    @NonNull
    /**
     * Корневой элемент представления.
     */
    private final ConstraintLayout rootView;

    @NonNull
    /**
     * Лист списка зарплат
     */
    public final ListComponentView salaryListComponentView;

    /**
     * This is the same object as rootView, because bind uses the received root for both.
     */
    @NonNull
    /**
     * Корень вью фрагмента списка выплат
     */
    public final ConstraintLayout salaryListFragmentRoot;

    @NonNull
    /**
     * Контрол тулбара фрагмента списка выплат
     */
    public final SbisTopNavigationView toolbar;

    /**
     * Конструктор класса, позволяющий легко связать с элементами UI макет {@code R.layout.salary_list_fragment}.
     * @param rootView Корневой {@code ConstraintLayout}
     * @param salaryListComponentView Лист списка зарплат
     * @param salaryListFragmentRoot Корень вью фрагмента списка выплат
     * @param toolbar Контрол тулбара фрагмента списка выплат
     */
    private SalaryListFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ListComponentView salaryListComponentView,
            @NonNull ConstraintLayout salaryListFragmentRoot, @NonNull SbisTopNavigationView toolbar) {

        this.rootView = rootView;

        this.salaryListComponentView = salaryListComponentView;
        this.salaryListFragmentRoot = salaryListFragmentRoot;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Возвращает класс, позволяющий легко связать с элементами UI макет {@code R.layout.salary_list_fragment}.
     * @param inflater Fragment inflater.
     * @return The fragment bindings.
     */
    @NonNull
    public static SalaryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Возвращает класс, позволяющий легко связать с элементами UI макет {@code R.layout.salary_list_fragment}.
     * @param inflater The inflater.
     * @param parent The optional parent to inflate into.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return The fragment bindings.
     */
    @NonNull
    public static SalaryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached. The parent only supplies layout parameters unless
        // attachToParent is true, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.salary_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after addView, so a layout that lacks a required view still leaves the root
        // attached to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Возвращает класс, позволяющий легко связать с элементами UI макет {@code R.layout.salary_list_fragment}.
     * @param rootView Fragment root.
     * @return The fragment bindings.
     */
    @NonNull
    public static SalaryListFragmentBinding bind(@NonNull View rootView) {

        String missingId;

        int salaryListComponentViewId = R.id.salaryListComponentView;
        // Only the root's descendants are searched. A missing ID throws a NullPointerException
        // whose message carries the full resource name.
        ListComponentView salaryListComponentView = ViewBindings.findChildViewById(rootView, salaryListComponentViewId);
        if (salaryListComponentView == null) {
            missingId = rootView.getResources().getResourceName(salaryListComponentViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a ConstraintLayout throws ClassCastException here, after the list
        // view has already been found.
        ConstraintLayout salaryListFragmentRoot = (ConstraintLayout)rootView;

        // The toolbar is checked last, so when both views are missing the error names
        // salaryListComponentView.
        int toolbarId = R.id.toolbar;
        SbisTopNavigationView toolbar = ViewBindings.findChildViewById(rootView, toolbarId);
        if (toolbar == null) {
            missingId = rootView.getResources().getResourceName(toolbarId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new SalaryListFragmentBinding((ConstraintLayout) rootView, salaryListComponentView,
                salaryListFragmentRoot, toolbar);
    }
}
