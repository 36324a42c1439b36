package ru.gardetra.sbis.motivation_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.crud3.ListComponentView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.motivation_screens.R;

/**
 * Класс, позволяющий легко связать с элементами UI макет {@code R.layout.motivation_ratings_list_fragment}.
 */
public final class MotivationRatingsListFragmentBinding implements ViewBinding {
    /**
     * All fields are final and set once by the private constructor. Instances are created only
     * through bind, so every reference points into the single view tree passed there.
     */
    @NonNull
    /**
     * Корневой элемент представления.
     */
    private final LinearLayout rootView;

    @NonNull
    /**
     * Лист рэйтингов
     */
    public final ListComponentView motivationRatingsListFragmentListComponent;

    /**
     * This is the same LinearLayout object as rootView, because bind passes the received root for
     * both.
     */
    @NonNull
    /**
     * Корень вью фрагмента списка рэйтингов
     */
    public final LinearLayout motivationRatingsListFragmentRoot;

    @NonNull
    /**
     * Контрол тулбара фрагмента списка рэйтингов
     */
    public final Toolbar motivationRatingsListFragmentToolbar;

    /**
     * Конструктор класса, позволяющий легко связать с элементами UI макет {@code R.layout.motivation_ratings_list_fragment}.
     * @param rootView Корневой {@code LinearLayout}
     * @param motivationRatingsListFragmentListComponent Лист рэйтингов
     * @param motivationRatingsListFragmentRoot Корень вью фрагмента списка рэйтингов
     * @param motivationRatingsListFragmentToolbar Контрол тулбара фрагмента списка рэйтингов
     */
    private MotivationRatingsListFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull ListComponentView motivationRatingsListFragmentListComponent,
            @NonNull LinearLayout motivationRatingsListFragmentRoot,
            @NonNull Toolbar motivationRatingsListFragmentToolbar) {

        this.rootView = rootView;

        this.motivationRatingsListFragmentListComponent = motivationRatingsListFragmentListComponent;
        this.motivationRatingsListFragmentRoot = motivationRatingsListFragmentRoot;
        this.motivationRatingsListFragmentToolbar = motivationRatingsListFragmentToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Возвращает класс, позволяющий легко связать с элементами UI макет {@code R.layout.motivation_ratings_list_fragment}.
     * @param inflater Fragment inflater.
     * @return The fragment bindings.
     */
    @NonNull
    public static MotivationRatingsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the layout_* attributes on the layout's root are not turned into
        // layout parameters.
        return inflate(inflater, null, false);
    }

    /**
     * Возвращает класс, позволяющий легко связать с элементами UI макет {@code R.layout.motivation_ratings_list_fragment}.
     * @param inflater The inflater.
     * @param parent The optional parent to inflate into.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return The fragment bindings.
     */
    @NonNull
    public static MotivationRatingsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached and attached by hand below. A given parent only
        // supplies layout parameters. When attachToParent is true, parent must be non-null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.motivation_ratings_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a lookup fails, the root is already inside parent when
        // the exception is thrown.
        return bind(root);
    }

    /**
     * Возвращает класс, позволяющий легко связать с элементами UI макет {@code R.layout.motivation_ratings_list_fragment}.
     * @param rootView Fragment root.
     * @return The fragment bindings.
     */
    @NonNull
    public static MotivationRatingsListFragmentBinding bind(@NonNull View rootView) {

        String missingId;

        int motivationRatingsListFragmentListComponentId = R.id.motivation_ratings_list_fragment_list_component;
        // findChildViewById searches below the root. If a required view is absent, bind throws a
        // NullPointerException that carries the full resource name of the ID.
        ListComponentView motivationRatingsListFragmentListComponent = ViewBindings.findChildViewById(rootView, motivationRatingsListFragmentListComponentId);
        if (motivationRatingsListFragmentListComponent == null) {
            missingId = rootView.getResources().getResourceName(motivationRatingsListFragmentListComponentId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast, not looked up by ID, so a root of another type throws
        // ClassCastException here. Checks stop at the first failure, in this order: list
        // component, cast, toolbar.
        LinearLayout motivationRatingsListFragmentRoot = (LinearLayout)rootView;

        int motivationRatingsListFragmentToolbarId = R.id.motivation_ratings_list_fragment_toolbar;
        Toolbar motivationRatingsListFragmentToolbar = ViewBindings.findChildViewById(rootView, motivationRatingsListFragmentToolbarId);
        if (motivationRatingsListFragmentToolbar == null) {
            missingId = rootView.getResources().getResourceName(motivationRatingsListFragmentToolbarId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new MotivationRatingsListFragmentBinding((LinearLayout) rootView, motivationRatingsListFragmentListComponent,
                motivationRatingsListFragmentRoot, motivationRatingsListFragmentToolbar);
    }
}
