/*
 * Implements the contact-row binding by tracking which inputs changed in a bit mask and
 * recomputing only the affected views. Setters and the LiveData observer set dirty bits and
 * request a rebind; executeBindings then snapshots and clears the mask under the lock and derives
 * the checkbox visibility and checked state, name, position, divider visibility and contact list.
 * Bits 0x1, 0x2 and 0x4 mark selected ids, selection type and item, and 0x8 marks a full
 * invalidation that every branch test includes.
 */
package ru.gardetra.sbis.clients_contact_list.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;
import java.util.Set;
import java.util.UUID;

import ru.gardetra.sbis.clients_contact_list.BR;
import ru.gardetra.sbis.clients_contact_list.BindingAdaptersKt;
import ru.gardetra.sbis.clients_contact_list_feature.data.ContactDataModel;
import ru.gardetra.sbis.clients_contact_list_feature.data.RepresentativeModel;

public class ClientDetailContactItemBindingImpl extends ClientDetailContactItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final ru.gardetra.sbis.clients_views.contacts.GroupContactsView mboundView4;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ClientDetailContactItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the 6 tagged views of the layout into an array indexed by binding
    // position, and the private constructor reads indices 0 to 5 from it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ClientDetailContactItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is a single observed field: slot 0 holds the selected-id LiveData, handled in
    // onFieldChange.
    super(bindingComponent, root, 1
      , (ru.gardetra.sbis.design.view_ext.ToggleCheckbox) bindings[5]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.Space) bindings[3]
      );
    // Clearing the tags of the bound views removes the binding markers from the layout; setRootTag
    // then links the root view to this binding.
    this.checkbox.setTag(null);
    this.clientDetailContactName.setTag(null);
    this.clientDetailContactPosition.setTag(null);
    this.clientsContactListDivider.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (ru.gardetra.sbis.clients_views.contacts.GroupContactsView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Forces a first full bind, so the views show their defaults even before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, because 0x8 alone already selects every branch in
        // executeBindings.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns false for variable ids this layout does not declare; for a known id, a value of the
   * wrong type throws ClassCastException at the cast.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.selectionType == variableId) {
      setSelectionType((ru.gardetra.sbis.clients_contact_list.feature.SelectionType) variable);
    }
    else if (BR.selectedIds == variableId) {
      setSelectedIds((androidx.lifecycle.LiveData<java.util.Set<java.util.UUID>>) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((ru.gardetra.sbis.clients_contact_list_feature.data.ContactItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setSelectionType(@Nullable ru.gardetra.sbis.clients_contact_list.feature.SelectionType SelectionType) {
    this.mSelectionType = SelectionType;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.selectionType);
    super.requestRebind();
  }
  public void setSelectedIds(@Nullable androidx.lifecycle.LiveData<java.util.Set<java.util.UUID>> SelectedIds) {
    // Moves the slot-0 observer from the previous LiveData to the new one, so later value changes
    // reach onFieldChange; passing null only drops the old observation.
    updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.util.Set<java.util.UUID>>) SelectedIds);
    this.mSelectedIds = SelectedIds;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.selectedIds);
    super.requestRebind();
  }
  public void setViewModel(@Nullable ru.gardetra.sbis.clients_contact_list_feature.data.ContactItem ViewModel) {
    // Only bit 0x4 is set here, yet the checked state is also recomputed, because executeBindings
    // tests 0xd, which includes this bit.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeSelectedIds((androidx.lifecycle.LiveData<java.util.Set<java.util.UUID>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSelectedIds(androidx.lifecycle.LiveData<java.util.Set<java.util.UUID>> SelectedIds, int fieldId) {
    // A LiveData value change arrives as BR._all; setting 0x1 makes the next executeBindings
    // recompute only the checked state, not the texts or visibilities.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing the mask under the lock means a setter called during binding queues a
    // fresh pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ru.gardetra.sbis.clients_contact_list.feature.SelectionType SelectionType = mSelectionType;
    androidx.lifecycle.LiveData<java.util.Set<java.util.UUID>> SelectedIds = mSelectedIds;
    ru.gardetra.sbis.clients_contact_list_feature.data.ContactItem ViewModel = mViewModel;
    int checkboxVisibility;

    // This runs when the selection type changed or on a full invalidation.
    if ((dirtyFlags & 0xaL) != 0) {

        // checkbox is shown only in multi-selection mode
        boolean isMultiSelection = (SelectionType) == (ru.gardetra.sbis.clients_contact_list.feature.SelectionType.MULTI_SELECTION);
        if ((dirtyFlags & 0xaL) != 0) {
            if (isMultiSelection) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

        checkboxVisibility = isMultiSelection ? View.VISIBLE : View.GONE;
    }
    else {
        // The 0 is only a placeholder, because the checkbox visibility is applied under the same
        // 0xa test.
        checkboxVisibility = 0;
    }

    boolean isChecked = false;
    String fullName = null;
    String position = null;
    boolean decisionMaker = false;
    List<ContactDataModel> contacts = null;
    boolean hasRepresentative = false;
    boolean hasContacts = false;
    int nameVisibility = 0;
    int positionVisibility = 0;
    int dividerVisibility = 0;

    if ((dirtyFlags & 0xdL) != 0) {
        // For example, ids {A, B} and an item with id B give isChecked true, while a null LiveData
        // or a null set value gives false.
        Set<UUID> ids = SelectedIds != null ? SelectedIds.getValue() : null;
        UUID id = ViewModel != null ? ViewModel.getId() : null;
        isChecked = ids != null ? ids.contains(id) : false;

        // Item-derived values are recomputed only when the item changed or everything was
        // invalidated; a change to the selected ids alone skips this block.
        if ((dirtyFlags & 0xcL) != 0) {
            RepresentativeModel representative = null;
            boolean positionIsVisible = false;
            // With a null item every derived value keeps its default: no name or position, no
            // contacts, decisionMaker false, and every visibility GONE.
            if (ViewModel != null) {
                representative = ViewModel.getRepresentative();
                decisionMaker = ViewModel.isDecisionMaker();
                positionIsVisible = ViewModel.positionIsVisible();
                contacts = ViewModel.mapFlatToContactDataModel();
            }
            if (positionIsVisible) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            if (representative != null) {
                position = representative.getPosition();
                fullName = representative.getFullName();
            }
            hasRepresentative = representative != null;
            positionVisibility = positionIsVisible ? View.VISIBLE : View.GONE;
            if (hasRepresentative) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            // A null list counts as empty, so hasContacts is false and the divider stays hidden.
            int contactsCount = contacts != null ? contacts.size() : 0;
            nameVisibility = hasRepresentative ? View.VISIBLE : View.GONE;
            hasContacts = contactsCount != 0;
            if (hasContacts) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
    }

    if ((dirtyFlags & 0xcL) != 0) {
        // divider is shown only for a representative that has contacts
        boolean showDivider = hasRepresentative && hasContacts;
        if (showDivider) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
        dividerVisibility = showDivider ? View.VISIBLE : View.GONE;
    }

    if ((dirtyFlags & 0xaL) != 0) {
        this.checkbox.setVisibility(checkboxVisibility);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.checkbox.setIsChecked(isChecked);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.clientDetailContactName.setVisibility(nameVisibility);
        // The name and the decision-maker flag go through a single adapter, which renders the name
        // together with an icon.
        BindingAdaptersKt.setContactNameWithIcon(this.clientDetailContactName, fullName, decisionMaker);
        TextViewBindingAdapter.setText(this.clientDetailContactPosition, position);
        this.clientDetailContactPosition.setVisibility(positionVisibility);
        this.clientsContactListDivider.setVisibility(dividerVisibility);
        // contacts is null when the item is null, and GroupContactsView receives it as is.
        this.mboundView4.setDataList(contacts);
    }
  }
}
