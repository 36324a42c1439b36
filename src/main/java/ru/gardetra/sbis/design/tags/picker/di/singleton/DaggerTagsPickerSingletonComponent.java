/*
 * Builds the tags picker singleton component: the nested Factory creates
 * TagsPickerSingletonComponentImpl with a fresh TagsPickerSingletonModule, and initialize wires
 * three memoizing providers around the module's provide methods. The result-manager provider and
 * the delegate provider both draw from the one impl provider, so within a component they are built
 * on the same TagsPickerResultManagerImpl. Each call to create() yields a separate component whose
 * objects are not shared with any other component.
 */
package ru.gardetra.sbis.design.tags.picker.di.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerResultManager;
import ru.gardetra.sbis.design.tags.picker.result_manager.TagsPickerDelegate;
import ru.gardetra.sbis.design.tags.picker.result_manager.TagsPickerResultManagerImpl;

@DaggerGenerated
public final class DaggerTagsPickerSingletonComponent {
  private DaggerTagsPickerSingletonComponent() {
  }

  /**
   * Same as factory().create(), so two calls give two independent components, each with its own
   * manager and delegate.
   */
  public static TagsPickerSingletonComponent create() {
    return new Factory().create();
  }

  public static TagsPickerSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements TagsPickerSingletonComponent.Factory {
    private Factory() {
    }

    @Override
    public TagsPickerSingletonComponent create() {
      return new TagsPickerSingletonComponentImpl(new TagsPickerSingletonModule());
    }
  }

  public static final class TagsPickerSingletonComponentImpl implements TagsPickerSingletonComponent {
    private final TagsPickerSingletonComponentImpl tagsPickerSingletonComponentImpl = this;

    private Provider<TagsPickerResultManagerImpl> provideTagsPickerResultManagerImplProvider;

    private Provider<TagsPickerResultManager> provideTagsPickerResultManagerProvider;

    private Provider<TagsPickerDelegate> provideTagsPickerDelegateProvider;

    private TagsPickerSingletonComponentImpl(TagsPickerSingletonModule tagsPickerSingletonModuleParam) {

      initialize(tagsPickerSingletonModuleParam);
    }

    private void initialize(final TagsPickerSingletonModule tagsPickerSingletonModuleParam) {
      // DoubleCheck caches the first value, so later get() calls on any of the three providers
      // return that same object. The impl provider has to be assigned first because the next two
      // lines capture its current value; moved below them, they would capture null.
      this.provideTagsPickerResultManagerImplProvider = DoubleCheck.provider(TagsPickerSingletonModule_ProvideTagsPickerResultManagerImplFactory.create(tagsPickerSingletonModuleParam));
      this.provideTagsPickerResultManagerProvider = DoubleCheck.provider(TagsPickerSingletonModule_ProvideTagsPickerResultManagerFactory.create(tagsPickerSingletonModuleParam, provideTagsPickerResultManagerImplProvider));
      this.provideTagsPickerDelegateProvider = DoubleCheck.provider(TagsPickerSingletonModule_ProvideTagsPickerDelegateFactory.create(tagsPickerSingletonModuleParam, provideTagsPickerResultManagerImplProvider));
    }

    @Override
    public TagsPickerDelegate getTagsPickerDelegate() {
      return provideTagsPickerDelegateProvider.get();
    }

    @Override
    public TagsPickerResultManager getTagsPickerResultManager() {
      return provideTagsPickerResultManagerProvider.get();
    }
  }
}
