/*
 * Binds a person-edit layout's four text inputs (last name, first name, patronymic, comment) to an
 * EditPersonInfoModel. Each input gets its text from one ObservableField of the model and its
 * change listener from a model getter. All pending work is kept in one dirty-flag bitmask guarded
 * by the instance lock. setViewModel, invalidateAll and the field-change callbacks set bits and
 * request a rebind. executeBindings then takes and clears the mask and pushes only the parts whose
 * bits are set. It also registers the field observers under local ids 0 to 3, which is what routes
 * later field changes back through onFieldChange.
 */
package ru.gardetra.sbis.client_details.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.gardetra.sbis.client_details.BR;
import ru.gardetra.sbis.client_details.R;
import ru.gardetra.sbis.client_details.ui.BindingAdapterKt;
import ru.gardetra.sbis.design.view.input.base.BaseInputView;
import ru.gardetra.sbis.design.view.input.utils.InputViewBindingsKt;
import ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings;
import ru.gardetra.sbis.sabyfonts.SabyIcon;

public class ClientDetailsEditPersonInfoItemBindingImpl extends ClientDetailsEditPersonInfoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the two separator views, which have no binding expressions, at slots 5 and 6 of the
        // bindings array so mapBindings can still locate them. Slots 0 to 4 hold the root and the
        // four inputs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.client_details_vertical_separator, 5);
        sViewsWithIds.put(R.id.client_details_horizontal_separator, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ClientDetailsEditPersonInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers the root, the four inputs and the two separators.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ClientDetailsEditPersonInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding tracks, matching the registration
        // ids 0 to 3. The views are passed in the parent's parameter order: horizontal separator
        // (slot 6), comment (4), first name (2), last name (1), patronymic (3), vertical separator
        // (5).
        super(bindingComponent, root, 4
            , (android.view.View) bindings[6]
            , (ru.gardetra.sbis.design.view.input.text.MultilineInputView) bindings[4]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[2]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[1]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Clears the tags mapBindings used to find these views. The first-name input gets its own
        // tag later in executeBindings.
        this.clientDetailsInputComment.setTag(null);
        this.clientDetailsInputFirstName.setTag(null);
        this.clientDetailsInputLastName.setTag(null);
        this.clientDetailsInputPatronymicName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, and invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) is the full-rebind flag. Every mask tested in executeBindings
                // includes 0x20, so this value alone causes every field and listener to be read
                // and the one-time setup block to run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, meaning a rebind has been requested and
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Any other id returns false so the
        // caller can tell the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.client_details.ui.card.model.EditPersonInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.client_details.ui.card.model.EditPersonInfoModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) marks a new model reference. Every field mask includes 0x10, so a new
            // model re-reads all four fields, moves the observers and replaces the listeners. It
            // does not rerun the one-time setup, which needs 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is last name, 1 first name, 2
        // comment, 3 patronymic. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPatronymic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.databinding.ObservableField<java.lang.String> viewModelLastName, int fieldId) {
        // Only a whole-value change (BR._all, as ObservableField.set reports) marks the field
        // dirty. Returning true tells the framework a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, a last-name change sets 0x1. The next executeBindings then sees
                    // dirtyFlags 0x1, which matches only the 0x31 tests, so only the last-name
                    // input's text is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.databinding.ObservableField<java.lang.String> viewModelFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment(androidx.databinding.ObservableField<java.lang.String> viewModelComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPatronymic(androidx.databinding.ObservableField<java.lang.String> viewModelPatronymic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock. A change that arrives during the bind
            // then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.client_details.ui.card.model.EditPersonInfoModel viewModel = mViewModel;
        Function2<BaseInputView, String, Unit> viewModelLastNameTextChangeListener = null;
        Function2<BaseInputView, String, Unit> viewModelFirstNameTextChangeListener = null;
        Function2<BaseInputView, String, Unit> viewModelCommentTextChangeListener = null;
        Function2<BaseInputView, String, Unit> viewModelPatronymicNameTextChangeListener = null;
        String viewModelLastNameGet = null;
        String viewModelFirstNameGet = null;
        String viewModelCommentGet = null;
        String viewModelPatronymicGet = null;

        // 0x3f covers all six flags, so model values are read only when something is pending.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewModelLastName = null;
                if (viewModel != null) {
                    viewModelLastName = viewModel.getLastName();
                }
                // Points local field 0 at the current model's field. When the model changes or
                // becomes null, the observer moves or is dropped, and a null field leaves the
                // input value null.
                updateRegistration(0, viewModelLastName);
                if (viewModelLastName != null) {
                    viewModelLastNameGet = viewModelLastName.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelFirstName = null;
                if (viewModel != null) {
                    viewModelFirstName = viewModel.getFirstName();
                }
                updateRegistration(1, viewModelFirstName);
                if (viewModelFirstName != null) {
                    viewModelFirstNameGet = viewModelFirstName.get();
                }
            }
            // The listeners depend only on the model reference, so they are re-read on flag 4 or 5
            // but not when a field value changes.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    viewModelLastNameTextChangeListener = viewModel.getLastNameTextChangeListener();
                    viewModelFirstNameTextChangeListener = viewModel.getFirstNameTextChangeListener();
                    viewModelCommentTextChangeListener = viewModel.getCommentTextChangeListener();
                    viewModelPatronymicNameTextChangeListener = viewModel.getPatronymicNameTextChangeListener();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> viewModelComment = null;
                if (viewModel != null) {
                    viewModelComment = viewModel.getComment();
                }
                updateRegistration(2, viewModelComment);
                if (viewModelComment != null) {
                    viewModelCommentGet = viewModelComment.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> viewModelPatronymic = null;
                if (viewModel != null) {
                    viewModelPatronymic = viewModel.getPatronymic();
                }
                updateRegistration(3, viewModelPatronymic);
                if (viewModelPatronymic != null) {
                    viewModelPatronymicGet = viewModelPatronymic.get();
                }
            }
        }
        // With a null model, null listeners are passed, replacing any listeners from the previous
        // model.
        if ((dirtyFlags & 0x30L) != 0) {
            this.clientDetailsInputComment.setOnValueChanged(viewModelCommentTextChangeListener);
            this.clientDetailsInputFirstName.setOnValueChanged(viewModelFirstNameTextChangeListener);
            this.clientDetailsInputLastName.setOnValueChanged(viewModelLastNameTextChangeListener);
            this.clientDetailsInputPatronymicName.setOnValueChanged(viewModelPatronymicNameTextChangeListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TwoWayInputViewBindings.setValue(this.clientDetailsInputComment, viewModelCommentGet);
        }
        // One-time setup that does not depend on the model: it tags the first-name input, makes
        // three inputs clear focus on the IME action, and sets a link icon on the last-name input.
        // It runs only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.clientDetailsInputFirstName.setTag("suggestFieldTag");
            BindingAdapterKt.setClearFocusOnImeAction(this.clientDetailsInputFirstName, true);
            BindingAdapterKt.setClearFocusOnImeAction(this.clientDetailsInputLastName, true);
            InputViewBindingsKt.setSabyLinkIcon(this.clientDetailsInputLastName, SabyIcon.Icon.menuAk);
            BindingAdapterKt.setClearFocusOnImeAction(this.clientDetailsInputPatronymicName, true);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TwoWayInputViewBindings.setValue(this.clientDetailsInputFirstName, viewModelFirstNameGet);
        }
        // Each input's text is pushed only when its own field bit, the model bit or the full bit
        // is set. For example, 0x31 means flag 0, 4 or 5.
        if ((dirtyFlags & 0x31L) != 0) {
            TwoWayInputViewBindings.setValue(this.clientDetailsInputLastName, viewModelLastNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TwoWayInputViewBindings.setValue(this.clientDetailsInputPatronymicName, viewModelPatronymicGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lastName
        flag 1 (0x2L): viewModel.firstName
        flag 2 (0x4L): viewModel.comment
        flag 3 (0x8L): viewModel.patronymic
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
