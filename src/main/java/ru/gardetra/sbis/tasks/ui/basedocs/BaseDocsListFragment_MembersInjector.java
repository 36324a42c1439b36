/*
 * Dagger-generated members injector that supplies a BaseDocsListFragment with a list adapter and a
 * fragment navigator factory after the fragment has been created. injectMembers takes one instance
 * from each provider and passes both to the static helper. That helper calls the fragment's
 * injectDependencies method instead of writing fields directly.
 */
package ru.gardetra.sbis.tasks.ui.basedocs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.task_common.ui.navigation.IFragmentNavigator;

@DaggerGenerated
@QualifierMetadata
public final class BaseDocsListFragment_MembersInjector implements MembersInjector<BaseDocsListFragment> {
  private final Provider<BaseDocsListAdapter> baseDocsListAdapterProvider;

  private final Provider<IFragmentNavigator.Factory> fragmentNavigatorFactoryProvider;

  public BaseDocsListFragment_MembersInjector(Provider<BaseDocsListAdapter> baseDocsListAdapterProvider,
      Provider<IFragmentNavigator.Factory> fragmentNavigatorFactoryProvider) {
    this.baseDocsListAdapterProvider = baseDocsListAdapterProvider;
    this.fragmentNavigatorFactoryProvider = fragmentNavigatorFactoryProvider;
  }

  public static MembersInjector<BaseDocsListFragment> create(
      Provider<BaseDocsListAdapter> baseDocsListAdapterProvider,
      Provider<IFragmentNavigator.Factory> fragmentNavigatorFactoryProvider) {
    return new BaseDocsListFragment_MembersInjector(baseDocsListAdapterProvider, fragmentNavigatorFactoryProvider);
  }

  @Override
  public void injectMembers(BaseDocsListFragment instance) {
    // Both providers are read on every call, so whether the fragment gets a fresh adapter or a
    // shared one depends on how the provider is bound, not on this class.
    injectInjectDependencies$tasks_release(instance, baseDocsListAdapterProvider.get(), fragmentNavigatorFactoryProvider.get());
  }

  /**
   * This static entry point lets already resolved dependencies be injected without the providers.
   * The suffix in its name must match the method it calls on the fragment.
   */
  public static void injectInjectDependencies$tasks_release(BaseDocsListFragment instance,
      BaseDocsListAdapter baseDocsListAdapter,
      IFragmentNavigator.Factory fragmentNavigatorFactory) {
    instance.injectDependencies$tasks_release(baseDocsListAdapter, fragmentNavigatorFactory);
  }
}
