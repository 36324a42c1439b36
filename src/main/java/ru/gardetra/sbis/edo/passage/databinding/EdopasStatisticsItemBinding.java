/*
 * Defines the binding for one statistics row: two text views for title and counter and a nullable
 * StatisticsItemData that the concrete subclass writes into them. Callers obtain it through
 * inflate or bind, which both use the default binding component, then supply data with
 * setViewModel.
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
import ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.data.StatisticsItemData;

/**
 * Binding for edopas_statistics_item: a group or document type of the mass passages statistics with its counter.
 */
public abstract class EdopasStatisticsItemBinding extends ViewDataBinding {

    /**
     * Null until setViewModel runs; getViewModel returns it as is.
     */
    @Bindable
    protected StatisticsItemData mViewModel;
    @NonNull
    public final SbisTextView edopasStatisticsTitle;
    @NonNull
    public final SbisTextView edopasStatisticsCounter;

    /**
     * The views arrive already located in the layout; _localFieldCount sizes the base class's
     * table of observed fields.
     */
    public EdopasStatisticsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SbisTextView edopasStatisticsTitle,
            SbisTextView edopasStatisticsCounter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edopasStatisticsTitle = edopasStatisticsTitle;
        this.edopasStatisticsCounter = edopasStatisticsCounter;
    }

    public abstract void setViewModel(@Nullable StatisticsItemData viewModel);

    @Nullable
    public StatisticsItemData getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EdopasStatisticsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it.
        return ViewDataBinding.<EdopasStatisticsItemBinding>inflateInternal(inflater, R.layout.edopas_statistics_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EdopasStatisticsItemBinding bind(@NonNull View view) {
        return (EdopasStatisticsItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.edopas_statistics_item);
    }
}
