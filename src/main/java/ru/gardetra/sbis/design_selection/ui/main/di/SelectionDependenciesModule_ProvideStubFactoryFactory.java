package ru.gardetra.sbis.design_selection.ui.main.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.SelectionConfig;
import ru.gardetra.sbis.crud3.view.StubFactory;
import ru.gardetra.sbis.design_selection.contract.SelectionDependenciesFactory;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.main.di.SelectionScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionDependenciesModule_ProvideStubFactoryFactory implements Factory<StubFactory> {
  private final SelectionDependenciesModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<SelectionConfig> configProvider;

  private final Provider<SelectionDependenciesFactory<SelectionItem>> dependenciesFactoryProvider;

  public SelectionDependenciesModule_ProvideStubFactoryFactory(SelectionDependenciesModule module,
      Provider<Context> appContextProvider, Provider<SelectionConfig> configProvider,
      Provider<SelectionDependenciesFactory<SelectionItem>> dependenciesFactoryProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.configProvider = configProvider;
    this.dependenciesFactoryProvider = dependenciesFactoryProvider;
  }

  @Override
  public StubFactory get() {
    // Every get() reads all three providers again and calls the module again. Only the component's
    // wrapping of this factory can make repeated calls return the same StubFactory.
    return provideStubFactory(module, appContextProvider.get(), configProvider.get(), dependenciesFactoryProvider.get());
  }

  public static SelectionDependenciesModule_ProvideStubFactoryFactory create(
      SelectionDependenciesModule module, Provider<Context> appContextProvider,
      Provider<SelectionConfig> configProvider,
      Provider<SelectionDependenciesFactory<SelectionItem>> dependenciesFactoryProvider) {
    return new SelectionDependenciesModule_ProvideStubFactoryFactory(module, appContextProvider, configProvider, dependenciesFactoryProvider);
  }

  public static StubFactory provideStubFactory(SelectionDependenciesModule instance,
      Context appContext, SelectionConfig config,
      SelectionDependenciesFactory<SelectionItem> dependenciesFactory) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // here, so no injection site ever receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideStubFactory(appContext, config, dependenciesFactory));
  }
}
