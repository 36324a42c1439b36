/*
 * Binds the business card screen layout, with a ConstraintLayout root, to fifteen typed child
 * references. These cover the toolbar, scroll view, background and its anchor, name and surname
 * text, person image, contact and info containers, link button, QR pager and indicator, floating
 * button panel and a fragment container. An instance is built only by bind, reached directly or
 * through an inflate method, so a holder can use every field without null checks. bind checks the
 * views in a fixed order and stops at the first missing one with a NullPointerException that
 * carries its resource name.
 */
package ru.gardetra.sbis.business_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.gardetra.sbis.business_card.R;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.design.view_ext.indicator.SbisIndicator;

/**
 * Class for working with markup: business_card_fragment.xml
 */
public final class BusinessCardFragmentBinding implements ViewBinding {

    
    /**
     * Typed only as View, so using any subclass API needs an explicit cast.
     */
    @NonNull
    public final View businessCardBackground;

    
    /**
     * A Space draws nothing, so this reference is useful only for its position and size in the
     * layout.
     */
    @NonNull
    public final Space businessCardBackgroundAnchor;

    
    @NonNull
    public final LinearLayout businessCardContactsContainer;

    
    /**
     * A ConstraintLayout separate from the root; getRoot returns the outer one, not this.
     */
    @NonNull
    public final ConstraintLayout businessCardContentContainer;

    
    @NonNull
    public final SbisFloatingButtonPanel businessCardFloatingButtonContainer;

    
    /**
     * A FragmentContainerView, so its id can be the target of a fragment transaction that places a
     * child fragment here.
     */
    @NonNull
    public final FragmentContainerView businessCardFragmentContainer;

    
    @NonNull
    public final PersonView businessCardImage;

    
    @NonNull
    public final LinearLayout businessCardInfoContainer;

    
    @NonNull
    public final SbisButton businessCardLinkButton;

    
    /**
     * A SbisTextView, while the surname below is an AppCompatTextView, so the two views do not
     * share the same API.
     */
    @NonNull
    public final SbisTextView businessCardName;

    
    @NonNull
    public final SbisIndicator businessCardQrIndicator;

    
    /**
     * A ViewPager2 shows no pages until the caller gives it an adapter.
     */
    @NonNull
    public final ViewPager2 businessCardQrListContainer;

    
    @NonNull
    public final NestedScrollView businessCardScrollView;

    
    @NonNull
    public final AppCompatTextView businessCardSurname;

    
    @NonNull
    public final SbisTopNavigationView businessCardToolbar;

    /**
     * Kept private and returned by getRoot. It is the same object bind received, after the cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Arguments are positional and must follow the order used at the end of bind. Several share a
     * type (two LinearLayouts, two ConstraintLayouts counting the root), so swapping them would
     * still compile but bind the wrong views.
     */
    private BusinessCardFragmentBinding(@NonNull final ConstraintLayout rootView, @NonNull final View businessCardBackground, @NonNull final Space businessCardBackgroundAnchor, @NonNull final LinearLayout businessCardContactsContainer, @NonNull final ConstraintLayout businessCardContentContainer, @NonNull final SbisFloatingButtonPanel businessCardFloatingButtonContainer, @NonNull final FragmentContainerView businessCardFragmentContainer, @NonNull final PersonView businessCardImage, @NonNull final LinearLayout businessCardInfoContainer, @NonNull final SbisButton businessCardLinkButton, @NonNull final SbisTextView businessCardName, @NonNull final SbisIndicator businessCardQrIndicator, @NonNull final ViewPager2 businessCardQrListContainer, @NonNull final NestedScrollView businessCardScrollView, @NonNull final AppCompatTextView businessCardSurname, @NonNull final SbisTopNavigationView businessCardToolbar) {
        this.rootView = rootView;
        this.businessCardBackground = businessCardBackground;
        this.businessCardBackgroundAnchor = businessCardBackgroundAnchor;
        this.businessCardContactsContainer = businessCardContactsContainer;
        this.businessCardContentContainer = businessCardContentContainer;
        this.businessCardFloatingButtonContainer = businessCardFloatingButtonContainer;
        this.businessCardFragmentContainer = businessCardFragmentContainer;
        this.businessCardImage = businessCardImage;
        this.businessCardInfoContainer = businessCardInfoContainer;
        this.businessCardLinkButton = businessCardLinkButton;
        this.businessCardName = businessCardName;
        this.businessCardQrIndicator = businessCardQrIndicator;
        this.businessCardQrListContainer = businessCardQrListContainer;
        this.businessCardScrollView = businessCardScrollView;
        this.businessCardSurname = businessCardSurname;
        this.businessCardToolbar = businessCardToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    
    @NonNull
    public static BusinessCardFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout params and is returned unattached.
        return inflate(inflater, null, false);
    }

    
    @NonNull
    public static BusinessCardFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false even when attaching is wanted, so the returned view is the layout
        // root and not the parent. The parent, if given, only shapes the layout params.
        final View root = inflater.inflate(R.layout.business_card_fragment, parent, false);
        // A true flag with a null parent makes addView run on null and throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    @NonNull
    public static BusinessCardFragmentBinding bind(@NonNull final View rootView) {

        // Reassigned before each lookup, so when a lookup fails the message uses the id of that
        // lookup.
        int id;
        final View businessCardBackground;
        id = R.id.business_card_background;
        // Declared as View, so any view class found under this id is accepted.
        businessCardBackground = ViewBindings.findChildViewById(rootView, id);
        if (businessCardBackground == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        final Space businessCardBackgroundAnchor;
        id = R.id.business_card_background_anchor;
        // findChildViewById infers its return type from this assignment. A view of another class
        // under this id therefore fails here with ClassCastException instead of returning null.
        businessCardBackgroundAnchor = ViewBindings.findChildViewById(rootView, id);
        if (businessCardBackgroundAnchor == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        final LinearLayout businessCardContactsContainer;
        id = R.id.business_card_contacts_container;
        // From here on, each lookup has the same two outcomes: a missing id throws a
        // NullPointerException, and a view of the wrong class throws a ClassCastException on
        // assignment.
        businessCardContactsContainer = ViewBindings.findChildViewById(rootView, id);
        if (businessCardContactsContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        final ConstraintLayout businessCardContentContainer;
        id = R.id.business_card_content_container;
        businessCardContentContainer = ViewBindings.findChildViewById(rootView, id);
        if (businessCardContentContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        final SbisFloatingButtonPanel businessCardFloatingButtonContainer;
        id = R.id.business_card_floating_button_container;
        businessCardFloatingButtonContainer = ViewBindings.findChildViewById(rootView, id);
        if (businessCardFloatingButtonContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        final FragmentContainerView businessCardFragmentContainer;
        id = R.id.business_card_fragment_container;
        // If this throws, the lookups that follow never run, so only the first missing id is
        // reported.
        businessCardFragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (businessCardFragmentContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        final PersonView businessCardImage;
        id = R.id.business_card_image;
        businessCardImage = ViewBindings.findChildViewById(rootView, id);
        if (businessCardImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        final LinearLayout businessCardInfoContainer;
        id = R.id.business_card_info_container;
        businessCardInfoContainer = ViewBindings.findChildViewById(rootView, id);
        if (businessCardInfoContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        final SbisButton businessCardLinkButton;
        id = R.id.business_card_link_button;
        businessCardLinkButton = ViewBindings.findChildViewById(rootView, id);
        if (businessCardLinkButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        final SbisTextView businessCardName;
        id = R.id.business_card_name;
        businessCardName = ViewBindings.findChildViewById(rootView, id);
        if (businessCardName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        final SbisIndicator businessCardQrIndicator;
        id = R.id.business_card_qr_indicator;
        businessCardQrIndicator = ViewBindings.findChildViewById(rootView, id);
        if (businessCardQrIndicator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        final ViewPager2 businessCardQrListContainer;
        id = R.id.business_card_qr_list_container;
        businessCardQrListContainer = ViewBindings.findChildViewById(rootView, id);
        if (businessCardQrListContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        final NestedScrollView businessCardScrollView;
        id = R.id.business_card_scroll_view;
        businessCardScrollView = ViewBindings.findChildViewById(rootView, id);
        if (businessCardScrollView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        final AppCompatTextView businessCardSurname;
        id = R.id.business_card_surname;
        // Must resolve to an AppCompatTextView or a subclass of it, unlike the name view, which
        // must be a SbisTextView.
        businessCardSurname = ViewBindings.findChildViewById(rootView, id);
        if (businessCardSurname == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        final SbisTopNavigationView businessCardToolbar;
        id = R.id.business_card_toolbar;
        businessCardToolbar = ViewBindings.findChildViewById(rootView, id);
        if (businessCardToolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The cast throws ClassCastException unless the given root is a ConstraintLayout. The
        // arguments follow the constructor's field order.
        return new BusinessCardFragmentBinding((ConstraintLayout) rootView, businessCardBackground, businessCardBackgroundAnchor, businessCardContactsContainer, businessCardContentContainer, businessCardFloatingButtonContainer, businessCardFragmentContainer, businessCardImage, businessCardInfoContainer, businessCardLinkButton, businessCardName, businessCardQrIndicator, businessCardQrListContainer, businessCardScrollView, businessCardSurname, businessCardToolbar);
    }

}
