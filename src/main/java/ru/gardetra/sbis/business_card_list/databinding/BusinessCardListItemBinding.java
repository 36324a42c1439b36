/*
 * Wraps the inflated business card list item layout in a holder that exposes each named child view
 * as a typed field. inflate turns the layout resource into a view tree and hands it to bind, which
 * looks up eleven children by resource ID and requires the root itself to be a CardView. The
 * constructor is private, so bind is the only place an instance is built, and it has already
 * checked every reference; callers can use the fields without null checks. A failed lookup stops
 * binding at once with an exception naming the first absent ID.
 */
package ru.gardetra.sbis.business_card_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.business_card_list.R;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class BusinessCardListItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final SbisTextView businessCardItemButtonLink;

    @NonNull
    public final SbisTextView businessCardItemButtonPinned;

    @NonNull
    public final RecyclerView businessCardItemContacts;

    @NonNull
    public final SbisTextView businessCardItemIconPinned;

    @NonNull
    public final SbisTextView businessCardItemJobTitle;

    @NonNull
    public final SbisTextView businessCardItemName;

    @NonNull
    public final PersonView businessCardItemPhoto;

    @NonNull
    public final SbisTextView businessCardItemTitle;

    @NonNull
    public final LinearLayout businessCardItemTitleContainer;

    @NonNull
    public final ConstraintLayout businessCardItemsContainer;

    @NonNull
    public final FrameLayout businessCardItemsGeneralContainer;

    /**
     * The root itself, under the layout's own root ID; bind never looks it up as a child.
     */
    @NonNull
    public final CardView businessCardListItem;

    /**
     * Only copies references; the checks happen in bind before this is called.
     */
    private BusinessCardListItemBinding(@NonNull CardView rootView, @NonNull SbisTextView businessCardItemButtonLink,
            @NonNull SbisTextView businessCardItemButtonPinned, @NonNull RecyclerView businessCardItemContacts,
            @NonNull SbisTextView businessCardItemIconPinned, @NonNull SbisTextView businessCardItemJobTitle,
            @NonNull SbisTextView businessCardItemName, @NonNull PersonView businessCardItemPhoto,
            @NonNull SbisTextView businessCardItemTitle, @NonNull LinearLayout businessCardItemTitleContainer,
            @NonNull ConstraintLayout businessCardItemsContainer,
            @NonNull FrameLayout businessCardItemsGeneralContainer, @NonNull CardView businessCardListItem) {
        this.rootView = rootView;
        this.businessCardItemButtonLink = businessCardItemButtonLink;
        this.businessCardItemButtonPinned = businessCardItemButtonPinned;
        this.businessCardItemContacts = businessCardItemContacts;
        this.businessCardItemIconPinned = businessCardItemIconPinned;
        this.businessCardItemJobTitle = businessCardItemJobTitle;
        this.businessCardItemName = businessCardItemName;
        this.businessCardItemPhoto = businessCardItemPhoto;
        this.businessCardItemTitle = businessCardItemTitle;
        this.businessCardItemTitleContainer = businessCardItemTitleContainer;
        this.businessCardItemsContainer = businessCardItemsContainer;
        this.businessCardItemsGeneralContainer = businessCardItemsGeneralContainer;
        this.businessCardListItem = businessCardListItem;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater cannot build layout params for the root, so the
        // root's layout_* attributes are not applied until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessCardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates without attaching, because inflate with attachToRoot true would return
        // the parent instead of the item root. Passing the parent still lets the root's layout
        // params be created from it. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.business_card_list_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessCardListItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, after a break, it still holds the ID that was not
        // found. For example, if the title lookup fails, the message names
        // business_card_item_title.
        int id;
        // Execution leaves this block only through break; a full success returns from inside it.
        missingId: {
            id = R.id.business_card_item_button_link;
            // findChildViewById searches below rootView and returns null when nothing there has
            // this ID. Its generic result is cast to the declared type at assignment, so a view of
            // another class under the ID throws ClassCastException instead of reaching the null
            // check.
            SbisTextView businessCardItemButtonLink = ViewBindings.findChildViewById(rootView, id);
            if (businessCardItemButtonLink == null) {
                break missingId;
            }

            id = R.id.business_card_item_button_pinned;
            SbisTextView businessCardItemButtonPinned = ViewBindings.findChildViewById(rootView, id);
            if (businessCardItemButtonPinned == null) {
                break missingId;
            }

            id = R.id.business_card_item_contacts;
            RecyclerView businessCardItemContacts = ViewBindings.findChildViewById(rootView, id);
            if (businessCardItemContacts == null) {
                break missingId;
            }

            id = R.id.business_card_item_icon_pinned;
            SbisTextView businessCardItemIconPinned = ViewBindings.findChildViewById(rootView, id);
            if (businessCardItemIconPinned == null) {
                break missingId;
            }

            id = R.id.business_card_item_job_title;
            SbisTextView businessCardItemJobTitle = ViewBindings.findChildViewById(rootView, id);
            if (businessCardItemJobTitle == null) {
                break missingId;
            }

            id = R.id.business_card_item_name;
            SbisTextView businessCardItemName = ViewBindings.findChildViewById(rootView, id);
            if (businessCardItemName == null) {
                break missingId;
            }

            id = R.id.business_card_item_photo;
            PersonView businessCardItemPhoto = ViewBindings.findChildViewById(rootView, id);
            if (businessCardItemPhoto == null) {
                break missingId;
            }

            id = R.id.business_card_item_title;
            SbisTextView businessCardItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (businessCardItemTitle == null) {
                break missingId;
            }

            id = R.id.business_card_item_title_container;
            LinearLayout businessCardItemTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (businessCardItemTitleContainer == null) {
                break missingId;
            }

            id = R.id.business_card_items_container;
            ConstraintLayout businessCardItemsContainer = ViewBindings.findChildViewById(rootView, id);
            if (businessCardItemsContainer == null) {
                break missingId;
            }

            id = R.id.business_card_items_general_container;
            FrameLayout businessCardItemsGeneralContainer = ViewBindings.findChildViewById(rootView, id);
            if (businessCardItemsGeneralContainer == null) {
                break missingId;
            }

            // The root is not looked up; it must itself be a CardView, or this cast throws
            // ClassCastException.
            CardView businessCardListItem = (CardView) rootView;

            // The same cast root goes into both the rootView and businessCardListItem positions,
            // so getRoot() and that field refer to one object.
            return new BusinessCardListItemBinding((CardView) rootView, businessCardItemButtonLink, businessCardItemButtonPinned, businessCardItemContacts, businessCardItemIconPinned,
                    businessCardItemJobTitle, businessCardItemName, businessCardItemPhoto, businessCardItemTitle, businessCardItemTitleContainer, businessCardItemsContainer, businessCardItemsGeneralContainer, businessCardListItem);
        }
        // Reached only after a break. getResourceName turns the numeric ID into its full resource
        // name for the message, and throws Resources.NotFoundException if these resources do not
        // know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups stop at the first absent view, so only one ID is reported even when several are
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
