/*
 * Binds the new person card fragment screen: a FrameLayout root holding the top navigation, a
 * scrolling container of info blocks, floating buttons, an included loading and empty-state
 * container, and six ViewStubs for blocks inflated later. bind resolves eleven child IDs in a
 * fixed order and wraps the included container in its own PersonCardStubContainerBinding. Only
 * then does it construct the holder, so a returned instance has every reference non-null. The
 * first ID not found stops binding with a NullPointerException carrying its resource name.
 */
package ru.gardetra.sbis.person_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsCustomView;
import ru.gardetra.sbis.person_card.R;

/**
 * Инкапсулирует ссылки на элементы дизайна для {@link R.layout#person_card_fragment_new}
 */
@SuppressWarnings("ALL")
public final class PersonCardFragmentNewBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind sets it to the same object as personCardFragmentRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    /** ViewStub блока "Обо мне" */
    @NonNull
    public final ViewStub personCardAboutMeStub;

    /** ViewStub значков */
    @NonNull
    public final ViewStub personCardBadgesStub;

    /** ViewStub контактов */
    @NonNull
    public final ViewStub personCardContactsStub;

    /** Основной контейнер информационных блоков */
    @NonNull
    public final LinearLayout personCardDataContent;

    /**
     * Custom floating-button view; bind requires it, so a layout without this ID cannot be bound.
     */
    @NonNull
    public final FabButtonsCustomView personCardFabButtonsView;

    /** Корневой контейнер представления */
    @NonNull
    public final FrameLayout personCardFragmentRoot;

    /** Элементы стабов загрузки и пустых данных */
    @NonNull
    public final PersonCardStubContainerBinding personCardProgressAndStubContainer;

    /** ViewStub соцсетей */
    @NonNull
    public final ViewStub personCardSocialNetworksStub;

    /** ViewStub с блоком "Задачи и зарплата" */
    @NonNull
    public final ViewStub personCardTasksAndSalaryViewStub;

    /** Заголовок */
    @NonNull
    public final SbisTopNavigationView personCardTopNavigation;

    /** Прокручиваемый контейнер информационных блоков */
    @NonNull
    public final NestedScrollView personCardViewBlocksContainer;

    /**
     * Like the other ViewStub fields, this refers to the stub itself. ViewStub.inflate replaces
     * the stub in its parent, so after inflation this field no longer points at the visible
     * content.
     */
    @NonNull
    public final ViewStub workInfoContainerStub;

    private PersonCardFragmentNewBinding(@NonNull FrameLayout rootView,
            @NonNull ViewStub personCardAboutMeStub, @NonNull ViewStub personCardBadgesStub,
            @NonNull ViewStub personCardContactsStub, @NonNull LinearLayout personCardDataContent,
            @NonNull FabButtonsCustomView personCardFabButtonsView,
            @NonNull FrameLayout personCardFragmentRoot,
            @NonNull PersonCardStubContainerBinding personCardProgressAndStubContainer,
            @NonNull ViewStub personCardSocialNetworksStub,
            @NonNull ViewStub personCardTasksAndSalaryViewStub,
            @NonNull SbisTopNavigationView personCardTopNavigation,
            @NonNull NestedScrollView personCardViewBlocksContainer,
            @NonNull ViewStub workInfoContainerStub) {
        // Assignments only; all lookups and validation happen in bind before this constructor
        // runs.
        this.rootView = rootView;
        this.personCardAboutMeStub = personCardAboutMeStub;
        this.personCardBadgesStub = personCardBadgesStub;
        this.personCardContactsStub = personCardContactsStub;
        this.personCardDataContent = personCardDataContent;
        this.personCardFabButtonsView = personCardFabButtonsView;
        this.personCardFragmentRoot = personCardFragmentRoot;
        this.personCardProgressAndStubContainer = personCardProgressAndStubContainer;
        this.personCardSocialNetworksStub = personCardSocialNetworksStub;
        this.personCardTasksAndSalaryViewStub = personCardTasksAndSalaryViewStub;
        this.personCardTopNavigation = personCardTopNavigation;
        this.personCardViewBlocksContainer = personCardViewBlocksContainer;
        this.workInfoContainerStub = workInfoContainerStub;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonCardFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonCardFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent for layout params but never attached by the
        // inflater. Attaching happens below and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.person_card_fragment_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonCardFragmentNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before every lookup, so the error path after the block reports exactly
            // the ID whose lookup returned null. Lookups stop at the first failure.
            id = R.id.person_card_about_me_stub;
            ViewStub personCardAboutMeStub = ViewBindings.findChildViewById(rootView, id);
            if (personCardAboutMeStub == null) {
                break missingId;
            }

            id = R.id.person_card_badges_stub;
            ViewStub personCardBadgesStub = ViewBindings.findChildViewById(rootView, id);
            if (personCardBadgesStub == null) {
                break missingId;
            }

            id = R.id.person_card_contacts_stub;
            ViewStub personCardContactsStub = ViewBindings.findChildViewById(rootView, id);
            if (personCardContactsStub == null) {
                break missingId;
            }

            id = R.id.person_card_data_content;
            LinearLayout personCardDataContent = ViewBindings.findChildViewById(rootView, id);
            if (personCardDataContent == null) {
                break missingId;
            }

            id = R.id.person_card_fab_buttons_view;
            FabButtonsCustomView personCardFabButtonsView = ViewBindings.findChildViewById(rootView, id);
            if (personCardFabButtonsView == null) {
                break missingId;
            }

            // The root itself serves as personCardFragmentRoot. This cast runs only after the
            // first five lookups succeed, so a root of another type fails with ClassCastException
            // at this point.
            FrameLayout personCardFragmentRoot = (FrameLayout) rootView;

            id = R.id.person_card_progress_and_stub_container;
            // Looked up as a plain View because it is an included layout; the next line hands it
            // to the nested binding.
            View personCardProgressAndStubContainer = ViewBindings.findChildViewById(rootView, id);
            if (personCardProgressAndStubContainer == null) {
                break missingId;
            }
            // Stores the nested binding rather than the view, so callers reach the included
            // loading and empty-state views through that binding.
            PersonCardStubContainerBinding personCardProgressAndStubContainerBinding = PersonCardStubContainerBinding.bind(personCardProgressAndStubContainer);

            id = R.id.person_card_social_networks_stub;
            ViewStub personCardSocialNetworksStub = ViewBindings.findChildViewById(rootView, id);
            if (personCardSocialNetworksStub == null) {
                break missingId;
            }

            id = R.id.person_card_tasks_and_salary_view_stub;
            ViewStub personCardTasksAndSalaryViewStub = ViewBindings.findChildViewById(rootView, id);
            if (personCardTasksAndSalaryViewStub == null) {
                break missingId;
            }

            id = R.id.person_card_top_navigation;
            SbisTopNavigationView personCardTopNavigation = ViewBindings.findChildViewById(rootView, id);
            if (personCardTopNavigation == null) {
                break missingId;
            }

            id = R.id.person_card_view_blocks_container;
            NestedScrollView personCardViewBlocksContainer = ViewBindings.findChildViewById(rootView, id);
            if (personCardViewBlocksContainer == null) {
                break missingId;
            }

            id = R.id.work_info_container_stub;
            ViewStub workInfoContainerStub = ViewBindings.findChildViewById(rootView, id);
            if (workInfoContainerStub == null) {
                break missingId;
            }

            // The root appears twice, as rootView for getRoot and as personCardFragmentRoot; both
            // are the same FrameLayout.
            return new PersonCardFragmentNewBinding((FrameLayout) rootView, personCardAboutMeStub,
                    personCardBadgesStub, personCardContactsStub, personCardDataContent,
                    personCardFabButtonsView, personCardFragmentRoot,
                    personCardProgressAndStubContainerBinding, personCardSocialNetworksStub,
                    personCardTasksAndSalaryViewStub, personCardTopNavigation,
                    personCardViewBlocksContainer, workInfoContainerStub);
        }
        // Only reachable through a break, so id holds the failing lookup; getResourceName turns it
        // into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
