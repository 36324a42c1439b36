/*
 * Keeps the compound button's icon, title, summary, extra text and enabled state in step with
 * fourteen LiveData values from the view model. Each LiveData is observed as its own local field,
 * 0 to 13, and owns one dirty bit; setViewModel and invalidateAll each have a bit of their own.
 * onFieldChange and setViewModel only set bits and request a rebind. executeBindings later takes
 * and clears the bits under the lock, rereads only the LiveData whose bits are set, and pushes
 * those values to the views, mostly through shared binding adapters.
 */
package ru.gardetra.sbis.settings_screen_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.settings_screen_common.BR;
import ru.gardetra.sbis.settings_screen_common.content.common.BindingAdaptersKt;
import ru.gardetra.sbis.settings_screen_common.content.compound.CompoundVM;

/**
 * Binds a CompoundVM's icon, title, summary and extra, with their colors, sizes and visibility, to
 * the compound-button views.
 */
public class SettingsScreenCompoundButtonBindingImpl extends SettingsScreenCompoundButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty bits: 0x1..0x2000 observed fields, 0x4000 view model, 0x8000 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SettingsScreenCompoundButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root container, 1 the icon, 2 the title, 3 the summary and 4
        // the extra text, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingsScreenCompoundButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observed LiveData fields. The base class takes the views in the
        // order extra, icon, summary, title, so the indexes here read 4, 1, 3, 2.
        super(bindingComponent, root, 14
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        // The root LinearLayout is kept in a private field because executeBindings toggles its
        // enabled state, and the base class exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingsScreenExtra.setTag(null);
        this.settingsScreenIcon.setTag(null);
        this.settingsScreenSummary.setTag(null);
        this.settingsScreenTitle.setTag(null);
        setRootTag(root);
        // The initial full rebind makes the first pass read all fourteen LiveData and register an
        // observer on each, even before setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment works because 0x8000 alone is part of every block mask in
                // executeBindings. It forces every view to be rewritten and makes any other
                // pending bit redundant.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after any
            // setViewModel or LiveData change until the rebind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.settings_screen_common.content.compound.CompoundVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.settings_screen_common.content.compound.CompoundVM ViewModel) {
        // The field is replaced at once, but observers still watch the old view model's LiveData
        // until executeBindings registers each local field again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4000 is in every block mask, so the next pass rereads all fourteen values from the
            // new view model.
            mDirtyFlags |= 0x4000L;
        }
        // The change is reported to this binding's property listeners before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Cases
        // 0 to 13 must stay aligned with those registration calls and with the bit each handler
        // sets.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon((androidx.lifecycle.LiveData<ru.gardetra.sbis.settings_screen_decl.view.CompoundIcon>) object, fieldId);
            case 1 :
                return onChangeViewModelIconColorAttr((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIconSize((androidx.lifecycle.LiveData<ru.gardetra.sbis.design.theme.global_variables.IconSize>) object, fieldId);
            case 3 :
                return onChangeViewModelIconVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<ru.gardetra.sbis.settings_screen_common.content.TextData>) object, fieldId);
            case 5 :
                return onChangeViewModelTitleVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelTitleColorAttr((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelSubTitle((androidx.lifecycle.LiveData<ru.gardetra.sbis.settings_screen_common.content.TextData>) object, fieldId);
            case 8 :
                return onChangeViewModelSubTitleVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelExtra((androidx.lifecycle.LiveData<ru.gardetra.sbis.settings_screen_common.content.TextData>) object, fieldId);
            case 10 :
                return onChangeViewModelExtraColorAttr((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelExtraTextSize((androidx.lifecycle.LiveData<ru.gardetra.sbis.design.theme.global_variables.FontSize>) object, fieldId);
            case 12 :
                return onChangeViewModelExtraVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots are ignored and do not trigger a rebind.
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.lifecycle.LiveData<ru.gardetra.sbis.settings_screen_decl.view.CompoundIcon> ViewModelIcon, int fieldId) {
        // Only BR._all, the whole-value notification used for LiveData changes, marks the icon
        // bit; returning true makes the base class schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 belongs to slot 1. The icon color is observed apart from the icon itself, so a color
     * change reapplies only the color.
     */
    private boolean onChangeViewModelIconColorAttr(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIconColorAttr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconSize(androidx.lifecycle.LiveData<ru.gardetra.sbis.design.theme.global_variables.IconSize> ViewModelIconSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIconVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<ru.gardetra.sbis.settings_screen_common.content.TextData> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTitleVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleColorAttr(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTitleColorAttr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(androidx.lifecycle.LiveData<ru.gardetra.sbis.settings_screen_common.content.TextData> ViewModelSubTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitleVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSubTitleVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtra(androidx.lifecycle.LiveData<ru.gardetra.sbis.settings_screen_common.content.TextData> ViewModelExtra, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtraColorAttr(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelExtraColorAttr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtraTextSize(androidx.lifecycle.LiveData<ru.gardetra.sbis.design.theme.global_variables.FontSize> ViewModelExtraTextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtraVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelExtraVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEnabled, int fieldId) {
        // Each handler sets 1 shifted left by its slot number. Example: slot 9 (extra) sets 0x200,
        // and this last handler, slot 13, sets 0x2000.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being written sets fresh bits and leads to another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so a setViewModel during this pass cannot mix
        // values from two view models in the reads below.
        CompoundVM viewModel = mViewModel;
        androidx.lifecycle.LiveData<ru.gardetra.sbis.settings_screen_decl.view.CompoundIcon> viewModelIcon = null;
        ru.gardetra.sbis.settings_screen_decl.view.CompoundIcon viewModelIconGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIconColorAttr = null;
        // The unboxed ints and the boolean start at 0 and false. safeUnbox also yields these
        // values whenever a LiveData or its value is null.
        int androidxDatabindingViewDataBindingSafeUnboxIconColorAttr = 0;
        androidx.lifecycle.LiveData<ru.gardetra.sbis.design.theme.global_variables.IconSize> viewModelIconSize = null;
        ru.gardetra.sbis.design.theme.global_variables.IconSize viewModelIconSizeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIconVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxIconVisibility = 0;
        androidx.lifecycle.LiveData<ru.gardetra.sbis.settings_screen_common.content.TextData> viewModelTitle = null;
        ru.gardetra.sbis.settings_screen_common.content.TextData viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitleVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxTitleVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitleColorAttr = null;
        int androidxDatabindingViewDataBindingSafeUnboxTitleColorAttr = 0;
        androidx.lifecycle.LiveData<ru.gardetra.sbis.settings_screen_common.content.TextData> viewModelSubTitle = null;
        ru.gardetra.sbis.settings_screen_common.content.TextData viewModelSubTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSubTitleVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxSubTitleVisibility = 0;
        androidx.lifecycle.LiveData<ru.gardetra.sbis.settings_screen_common.content.TextData> viewModelExtra = null;
        ru.gardetra.sbis.settings_screen_common.content.TextData viewModelExtraGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelExtraColorAttr = null;
        int androidxDatabindingViewDataBindingSafeUnboxExtraColorAttr = 0;
        androidx.lifecycle.LiveData<ru.gardetra.sbis.design.theme.global_variables.FontSize> viewModelExtraTextSize = null;
        ru.gardetra.sbis.design.theme.global_variables.FontSize viewModelExtraTextSizeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelExtraVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxExtraVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEnabled = false;

        // 0xffff covers every bit, so this outer test skips the reads only when nothing at all is
        // pending.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Each block's mask is 0xc000 plus the block's own bit, so it runs for a full rebind,
            // a new view model or a change in its own LiveData. Example: the title LiveData emits
            // and dirtyFlags becomes 0x10; then only the 0xc010 blocks here and below run, and the
            // icon and extra views stay as they are.
            if ((dirtyFlags & 0xc001L) != 0) {
                // read viewModel.icon
                if (viewModel != null) {
                    viewModelIcon = viewModel.getIcon();
                }
                // The LiveData is registered even when it is null, which detaches any observer
                // left from a previous view model. Registering the same LiveData again keeps the
                // existing observer.
                updateLiveDataRegistration(0, viewModelIcon);
                if (viewModelIcon != null) {
                    viewModelIconGetValue = viewModelIcon.getValue();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                // read viewModel.iconColorAttr
                if (viewModel != null) {
                    viewModelIconColorAttr = viewModel.getIconColorAttr();
                }
                updateLiveDataRegistration(1, viewModelIconColorAttr);
                // safeUnbox turns a missing view model, a missing LiveData or a null value into 0,
                // so the icon color adapter receives 0, never null.
                androidxDatabindingViewDataBindingSafeUnboxIconColorAttr = ViewDataBinding.safeUnbox(viewModelIconColorAttr != null ? viewModelIconColorAttr.getValue() : null);
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                // read viewModel.iconSize
                if (viewModel != null) {
                    viewModelIconSize = viewModel.getIconSize();
                }
                // Unlike the int values, a missing icon size stays null and is handed on to its
                // adapter as null.
                updateLiveDataRegistration(2, viewModelIconSize);
                if (viewModelIconSize != null) {
                    viewModelIconSizeGetValue = viewModelIconSize.getValue();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                // read viewModel.iconVisibility
                if (viewModel != null) {
                    viewModelIconVisibility = viewModel.getIconVisibility();
                }
                updateLiveDataRegistration(3, viewModelIconVisibility);
                // A null here becomes 0, which equals View.VISIBLE, so an unset icon visibility
                // shows the icon.
                androidxDatabindingViewDataBindingSafeUnboxIconVisibility = ViewDataBinding.safeUnbox(viewModelIconVisibility != null ? viewModelIconVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                // read viewModel.title
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(4, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                // read viewModel.titleVisibility
                if (viewModel != null) {
                    viewModelTitleVisibility = viewModel.getTitleVisibility();
                }
                updateLiveDataRegistration(5, viewModelTitleVisibility);
                // Title visibility has its own bit, separate from the title text, so hiding the
                // title does not reread its text.
                androidxDatabindingViewDataBindingSafeUnboxTitleVisibility = ViewDataBinding.safeUnbox(viewModelTitleVisibility != null ? viewModelTitleVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                // read viewModel.titleColorAttr
                if (viewModel != null) {
                    viewModelTitleColorAttr = viewModel.getTitleColorAttr();
                }
                updateLiveDataRegistration(6, viewModelTitleColorAttr);
                // When the value is missing, the title color adapter receives attribute 0.
                androidxDatabindingViewDataBindingSafeUnboxTitleColorAttr = ViewDataBinding.safeUnbox(viewModelTitleColorAttr != null ? viewModelTitleColorAttr.getValue() : null);
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                // read viewModel.subTitle
                if (viewModel != null) {
                    viewModelSubTitle = viewModel.getSubTitle();
                }
                updateLiveDataRegistration(7, viewModelSubTitle);
                if (viewModelSubTitle != null) {
                    viewModelSubTitleGetValue = viewModelSubTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                // read viewModel.subTitleVisibility
                if (viewModel != null) {
                    viewModelSubTitleVisibility = viewModel.getSubTitleVisibility();
                }
                updateLiveDataRegistration(8, viewModelSubTitleVisibility);
                androidxDatabindingViewDataBindingSafeUnboxSubTitleVisibility = ViewDataBinding.safeUnbox(viewModelSubTitleVisibility != null ? viewModelSubTitleVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                // read viewModel.extra
                if (viewModel != null) {
                    viewModelExtra = viewModel.getExtra();
                }
                updateLiveDataRegistration(9, viewModelExtra);
                if (viewModelExtra != null) {
                    viewModelExtraGetValue = viewModelExtra.getValue();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                // read viewModel.extraColorAttr
                if (viewModel != null) {
                    viewModelExtraColorAttr = viewModel.getExtraColorAttr();
                }
                updateLiveDataRegistration(10, viewModelExtraColorAttr);
                androidxDatabindingViewDataBindingSafeUnboxExtraColorAttr = ViewDataBinding.safeUnbox(viewModelExtraColorAttr != null ? viewModelExtraColorAttr.getValue() : null);
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                // read viewModel.extraTextSize
                if (viewModel != null) {
                    viewModelExtraTextSize = viewModel.getExtraTextSize();
                }
                updateLiveDataRegistration(11, viewModelExtraTextSize);
                if (viewModelExtraTextSize != null) {
                    viewModelExtraTextSizeGetValue = viewModelExtraTextSize.getValue();
                }
            }
            // 0xd000 is 0xc000 | 0x1000, and 0xe000 below is 0xc000 | 0x2000; these masks follow
            // the same rule as the other blocks.
            if ((dirtyFlags & 0xd000L) != 0) {
                // read viewModel.extraVisibility
                if (viewModel != null) {
                    viewModelExtraVisibility = viewModel.getExtraVisibility();
                }
                updateLiveDataRegistration(12, viewModelExtraVisibility);
                androidxDatabindingViewDataBindingSafeUnboxExtraVisibility = ViewDataBinding.safeUnbox(viewModelExtraVisibility != null ? viewModelExtraVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                // read viewModel.isEnabled
                if (viewModel != null) {
                    viewModelIsEnabled = viewModel.isEnabled();
                }
                updateLiveDataRegistration(13, viewModelIsEnabled);
                // A null isEnabled value becomes false, so the container stays disabled until the
                // LiveData holds true.
                androidxDatabindingViewDataBindingSafeUnboxIsEnabled = ViewDataBinding.safeUnbox(viewModelIsEnabled != null ? viewModelIsEnabled.getValue() : null);
            }
        }
        // The write tests reuse the read masks, so a view is touched only when its value was
        // reread in this pass.
        if ((dirtyFlags & 0xc001L) != 0) {
            // The icon, icon size and extra text size are passed to their adapters even when null,
            // unlike the three text values below.
            BindingAdaptersKt.setSettingsIcon(this.settingsScreenIcon, viewModelIconGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            BindingAdaptersKt.setIconColor(this.settingsScreenIcon, androidxDatabindingViewDataBindingSafeUnboxIconColorAttr);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            BindingAdaptersKt.iconSize(this.settingsScreenIcon, viewModelIconSizeGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // Visibility is set directly on the view, with no adapter.
            this.settingsScreenIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIconVisibility);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            // A null TextData skips the adapter, so the title keeps the text it already had.
            // Example: after switching to a view model whose title value is null, the old title
            // stays on screen.
            if (viewModelTitleGetValue != null) BindingAdaptersKt.setText(this.settingsScreenTitle, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            this.settingsScreenTitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTitleVisibility);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            BindingAdaptersKt.setTitleColor(this.settingsScreenTitle, androidxDatabindingViewDataBindingSafeUnboxTitleColorAttr);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            // The same null rule applies to the summary: it is rewritten only when the subtitle
            // value is non-null.
            if (viewModelSubTitleGetValue != null) BindingAdaptersKt.setText(this.settingsScreenSummary, viewModelSubTitleGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            this.settingsScreenSummary.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSubTitleVisibility);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // The extra text follows the same rule. Its color and text size are applied
            // separately, each on its own bit.
            if (viewModelExtraGetValue != null) BindingAdaptersKt.setText(this.settingsScreenExtra, viewModelExtraGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            BindingAdaptersKt.setExtraColor(this.settingsScreenExtra, androidxDatabindingViewDataBindingSafeUnboxExtraColorAttr);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // A text-size emission sets only 0x800, so the size is reapplied while the extra text
            // and its color are left alone.
            BindingAdaptersKt.textSize(this.settingsScreenExtra, viewModelExtraTextSizeGetValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            this.settingsScreenExtra.setVisibility(androidxDatabindingViewDataBindingSafeUnboxExtraVisibility);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            // isEnabled is applied only to the root container; the four text views are not enabled
            // or disabled here.
            this.mboundView0.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsEnabled);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.icon
        flag 1 (0x2L): viewModel.iconColorAttr
        flag 2 (0x4L): viewModel.iconSize
        flag 3 (0x8L): viewModel.iconVisibility
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.titleVisibility
        flag 6 (0x40L): viewModel.titleColorAttr
        flag 7 (0x80L): viewModel.subTitle
        flag 8 (0x100L): viewModel.subTitleVisibility
        flag 9 (0x200L): viewModel.extra
        flag 10 (0x400L): viewModel.extraColorAttr
        flag 11 (0x800L): viewModel.extraTextSize
        flag 12 (0x1000L): viewModel.extraVisibility
        flag 13 (0x2000L): viewModel.isEnabled
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
