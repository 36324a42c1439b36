/*
 * Supplies the RecyclerViewVisibilityDispatcher by asking AddDocSelectionModule.INSTANCE for it
 * and failing with NullPointerException if the module returns null. With no dependencies, the
 * factory is a stateless singleton held in InstanceHolder.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.presentation.menu_add_doc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddDocSelectionModule_ProvideRecyclerViewVisibilityDispatcherFactory implements Factory<RecyclerViewVisibilityDispatcher> {
  @Override
  public RecyclerViewVisibilityDispatcher get() {
    return provideRecyclerViewVisibilityDispatcher();
  }

  public static AddDocSelectionModule_ProvideRecyclerViewVisibilityDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecyclerViewVisibilityDispatcher provideRecyclerViewVisibilityDispatcher() {
    return Preconditions.checkNotNullFromProvides(AddDocSelectionModule.INSTANCE.provideRecyclerViewVisibilityDispatcher());
  }

  // The holder class defers creating the shared factory until create() first touches it. JVM class
  // initialisation makes that creation happen once, even when calls run concurrently.
  public static final class InstanceHolder {
    private static final AddDocSelectionModule_ProvideRecyclerViewVisibilityDispatcherFactory INSTANCE = new AddDocSelectionModule_ProvideRecyclerViewVisibilityDispatcherFactory();

    private InstanceHolder() {
    }
  }
}
