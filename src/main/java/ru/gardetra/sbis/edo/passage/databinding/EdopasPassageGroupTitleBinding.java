/*
 * Declares the single text view and the PassageGroupTitleItem variable of
 * edopas_passage_group_title. setViewModel is abstract; EdopasPassageGroupTitleBindingImpl stores
 * the item and writes its title into the view on the next binding pass.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.edo.passage.R;
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageGroupTitleItem;

/**
 * Binding for edopas_passage_group_title: the title of a group of passages.
 */
public abstract class EdopasPassageGroupTitleBinding extends ViewDataBinding {

    /**
     * Returned by getViewModel and filled by the subclass's setViewModel.
     */
    @Bindable
    protected PassageGroupTitleItem mViewModel;
    @NonNull
    public final SbisTextView edopasGroupTitle;

    /**
     * EdopasPassageGroupTitleBindingImpl passes its bindings[0] here and 0 as the observed-field
     * count.
     */
    public EdopasPassageGroupTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SbisTextView edopasGroupTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edopasGroupTitle = edopasGroupTitle;
    }

    public abstract void setViewModel(@Nullable PassageGroupTitleItem viewModel);

    @Nullable
    public PassageGroupTitleItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EdopasPassageGroupTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates with the default component; an attachToRoot of true adds the view to root.
        return ViewDataBinding.<EdopasPassageGroupTitleBinding>inflateInternal(inflater, R.layout.edopas_passage_group_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EdopasPassageGroupTitleBinding bind(@NonNull View view) {
        // The cast assumes that the view came from edopas_passage_group_title.
        return (EdopasPassageGroupTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.edopas_passage_group_title);
    }
}
