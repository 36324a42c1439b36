/*
 * Binds the person card host screen: a ConstraintLayout root with a toolbar, a FrameLayout card
 * container and two FragmentContainerViews, one for child fragments and one for full-screen child
 * fragments. bind resolves the four child IDs in order, then takes the root itself as
 * profileRootContainer and builds the holder. A missing child stops it with a NullPointerException
 * naming that ID. Instances cannot change once built.
 */
package ru.gardetra.sbis.person_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.person_card.R;

/**
 * Инкапсулирует ссылки на элементы дизайна для {@link R.layout#person_card_host_fragment}
 */
@SuppressWarnings("ALL")
public final class PersonCardHostFragmentBinding implements ViewBinding {

    /**
     * Returned by getRoot; the same object as profileRootContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;

	/** Контейнер под дочерние фрагменты в профиле */
    @NonNull
    public final FragmentContainerView personCardChildContainer;

	/** Контейнер хоста для профиля*/
    @NonNull
    public final FrameLayout personCardContainer;

	/** Контейнер под полноэкранные дочерние фрагменты в профиле */
    @NonNull
    public final FragmentContainerView personCardFullScreenChildContainer;

    /** Тулбар хоста карточки */
    @NonNull
    public final Toolbar personCardHostToolbar;

    /** Корневой контейнер */
    @NonNull
    public final ConstraintLayout profileRootContainer;

    private PersonCardHostFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView personCardChildContainer,
            @NonNull FrameLayout personCardContainer,
            @NonNull FragmentContainerView personCardFullScreenChildContainer,
            @NonNull Toolbar personCardHostToolbar,
            @NonNull ConstraintLayout profileRootContainer) {
        // Stores the references that bind has already checked; nothing is validated here.
        this.rootView = rootView;
        this.personCardChildContainer = personCardChildContainer;
        this.personCardContainer = personCardContainer;
        this.personCardFullScreenChildContainer = personCardFullScreenChildContainer;
        this.personCardHostToolbar = personCardHostToolbar;
        this.profileRootContainer = profileRootContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonCardHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller places getRoot() into the view hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonCardHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled through addView rather than the inflater; with attachToParent
        // true, a null parent fails there.
        View root = inflater.inflate(R.layout.person_card_host_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonCardHostFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each id assignment comes before its lookup, so after a break id identifies the
            // missing view. The first failing lookup in this order is the one reported.
            id = R.id.person_card_child_container;
            FragmentContainerView personCardChildContainer = ViewBindings.findChildViewById(rootView, id);
            if (personCardChildContainer == null) {
                break missingId;
            }

            id = R.id.person_card_container;
            FrameLayout personCardContainer = ViewBindings.findChildViewById(rootView, id);
            if (personCardContainer == null) {
                break missingId;
            }

            id = R.id.person_card_full_screen_child_container;
            FragmentContainerView personCardFullScreenChildContainer = ViewBindings.findChildViewById(rootView, id);
            if (personCardFullScreenChildContainer == null) {
                break missingId;
            }

            id = R.id.person_card_host_toolbar;
            Toolbar personCardHostToolbar = ViewBindings.findChildViewById(rootView, id);
            if (personCardHostToolbar == null) {
                break missingId;
            }
            // The root cast runs only after all four lookups succeed, so a root of the wrong type
            // raises ClassCastException here rather than the missing-ID error.
            ConstraintLayout profileRootContainer = (ConstraintLayout) rootView;

            return new PersonCardHostFragmentBinding((ConstraintLayout) rootView, personCardChildContainer,
                    personCardContainer, personCardFullScreenChildContainer, personCardHostToolbar, profileRootContainer);
        }
        // Reached only through a break; the resource name of the failed id becomes part of the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
