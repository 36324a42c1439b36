/*
 * Declares the data-binding holder for the achievement_news_section_cell layout: one SbisList view
 * plus a bindable view model of type AchievementSectionCell. Pushing the model into the view is
 * left to a subclass through the abstract setViewModel. The static inflate and bind overloads
 * route to the data binding library with the layout id. The overloads without a component pass the
 * library's default component. The library returns the concrete binding registered for this
 * layout.
 */
package ru.gardetra.sbis.achievements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.achievements.R;
import ru.gardetra.sbis.achievements.feature.news_section.ui.AchievementSectionCell;
import ru.gardetra.sbis.list.view.SbisList;

/**
 * Класс биндинга для achievement_news_section_cell.xml
 */
public abstract class AchievementNewsSectionCellBinding extends ViewDataBinding {

    /**
     * Read by getViewModel and written by the subclass's setViewModel; null until a model is set.
     */
    @Bindable
    protected AchievementSectionCell mViewModel;

     /*
     * Вьюха, которая отображается в ячейке секции.
     * */
    @NonNull
    public final SbisList achievementNewsSectionRoot;

    /**
     * Public, so the data binding library can build the concrete subclass and pass in the already
     * located SbisList.
     */
    public AchievementNewsSectionCellBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SbisList achievementNewsSectionRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.achievementNewsSectionRoot = achievementNewsSectionRoot;
    }

    /**
     * Implementations store the model and schedule a rebind so its content reaches the list.
     */
    public abstract void setViewModel(@Nullable AchievementSectionCell viewModel);

    @Nullable
    public AchievementSectionCell getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AchievementNewsSectionCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default binding component; the layout is inflated without a parent and not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AchievementNewsSectionCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AchievementNewsSectionCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates achievement_news_section_cell with no parent and no attaching, and returns the
        // binding the library creates for it.
        return ViewDataBinding.<AchievementNewsSectionCellBinding>inflateInternal(inflater, R.layout.achievement_news_section_cell, null, false, component);
    }

    @Deprecated
    @NonNull
    public static AchievementNewsSectionCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root serves as parent and, when attachToRoot is true, also receives the inflated
        // view.
        return ViewDataBinding.<AchievementNewsSectionCellBinding>inflateInternal(inflater, R.layout.achievement_news_section_cell, root, attachToRoot, component);
    }

    public static AchievementNewsSectionCellBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AchievementNewsSectionCellBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Asks the library for the binding of this layout on the given view, then casts it to this
        // type.
        return (AchievementNewsSectionCellBinding)bind(component, view, R.layout.achievement_news_section_cell);
    }
}
