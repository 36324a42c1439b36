/*
 * Turns the controller factory into the component's Injector: inject(fragment) supplies the
 * fragment at call time and returns the controller that TagsPickerController_Factory builds for
 * it.
 */
package ru.gardetra.sbis.design.tags.picker.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.design.tags.picker.ui.TagsPickerController;
import ru.gardetra.sbis.design.tags.picker.ui.TagsPickerController_Factory;

@DaggerGenerated
public final class TagsPickerComponent_Injector_Impl implements TagsPickerComponent.Injector {
    private final TagsPickerController_Factory delegateFactory;

    public TagsPickerComponent_Injector_Impl(TagsPickerController_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public TagsPickerController inject(Fragment fragment) {
        return delegateFactory.get(fragment);
    }

    /**
     * Both builders wrap a new Injector in InstanceFactory, so the resulting provider returns that
     * same Injector on each get. They differ only in the Provider type they return.
     */
    public static Provider<TagsPickerComponent.Injector> create(
            TagsPickerController_Factory delegateFactory) {
        return InstanceFactory.create(new TagsPickerComponent_Injector_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<TagsPickerComponent.Injector> createFactoryProvider(
            TagsPickerController_Factory delegateFactory) {
        return InstanceFactory.create(new TagsPickerComponent_Injector_Impl(delegateFactory));
    }
}
