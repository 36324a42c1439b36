/*
 * Builds a BaseDocsListAdapter by fetching a SwipeableVmHelper from its provider and handing it to
 * TasksModule.provideBaseDocsListAdapter. Each get() builds a new adapter around whatever helper
 * the provider returns at that moment. Sharing one adapter per activity relies on the scope
 * recorded in the metadata being applied around this factory.
 */
package ru.gardetra.sbis.tasks.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVmHelper;
import ru.gardetra.sbis.tasks.ui.basedocs.BaseDocsListAdapter;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TasksModule_ProvideBaseDocsListAdapterFactory implements Factory<BaseDocsListAdapter> {
  // This provider is queried on every get(), not at construction, so the helper is resolved only
  // when an adapter is needed.
  private final Provider<SwipeableVmHelper> swipeableVmHelperProvider;

  public TasksModule_ProvideBaseDocsListAdapterFactory(
      Provider<SwipeableVmHelper> swipeableVmHelperProvider) {
    this.swipeableVmHelperProvider = swipeableVmHelperProvider;
  }

  @Override
  public BaseDocsListAdapter get() {
    return provideBaseDocsListAdapter(swipeableVmHelperProvider.get());
  }

  public static TasksModule_ProvideBaseDocsListAdapterFactory create(
      Provider<SwipeableVmHelper> swipeableVmHelperProvider) {
    return new TasksModule_ProvideBaseDocsListAdapterFactory(swipeableVmHelperProvider);
  }

  public static BaseDocsListAdapter provideBaseDocsListAdapter(
      SwipeableVmHelper swipeableVmHelper) {
    // The module call is wrapped in a null check that throws NullPointerException on a null
    // result.
    return Preconditions.checkNotNullFromProvides(TasksModule.provideBaseDocsListAdapter(swipeableVmHelper));
  }
}
