/*
 * Supplies the AddDocItemAdapter by delegating to the shared AddDocSelectionModule instance and
 * rejecting a null result. The factory holds no state, so one lazily built instance serves every
 * caller.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.presentation.menu_add_doc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddDocSelectionModule_ProvideAddDocItemAdapterFactory implements Factory<AddDocItemAdapter> {
  @Override
  public AddDocItemAdapter get() {
    return provideAddDocItemAdapter();
  }

  public static AddDocSelectionModule_ProvideAddDocItemAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Asks the module on every call, so any reuse of one adapter has to come from whatever wraps
  // this factory. A null from the module raises NullPointerException.
  public static AddDocItemAdapter provideAddDocItemAdapter() {
    return Preconditions.checkNotNullFromProvides(AddDocSelectionModule.INSTANCE.provideAddDocItemAdapter());
  }

  public static final class InstanceHolder {
    private static final AddDocSelectionModule_ProvideAddDocItemAdapterFactory INSTANCE = new AddDocSelectionModule_ProvideAddDocItemAdapterFactory();

    private InstanceHolder() {
    }
  }
}
