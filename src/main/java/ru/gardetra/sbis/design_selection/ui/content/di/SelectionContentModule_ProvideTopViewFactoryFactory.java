/*
 * Produces the item factory for the area above the folder list. get() pulls the selection config,
 * the top-view delegate and the content view model from their providers and hands them, with the
 * stored module, to the module's provideTopViewFactory. Unlike the neighbouring factories, the
 * static provideTopViewFactory has no Preconditions check, so a caller of get() can receive null
 * and has to cope with it.
 */
package ru.gardetra.sbis.design_selection.ui.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.SelectionConfig;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.ui.content.top_view.SelectionTopDelegateImpl;
import ru.gardetra.sbis.design_selection.ui.content.top_view.SelectionTopViewItemFactory;
import ru.gardetra.sbis.design_selection.ui.content.vm.SelectionContentViewModel;

/**
 * Dagger factory of SelectionContentModule.provideTopViewFactory. The module method may return null, so the result is passed on unchecked.
 */
@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.content.di.SelectionContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionContentModule_ProvideTopViewFactoryFactory implements Factory<SelectionTopViewItemFactory> {
  private final SelectionContentModule module;

  private final Provider<SelectionConfig> configProvider;

  private final Provider<SelectionTopDelegateImpl> topViewDelegateProvider;

  // The content view model is resolved at provision time, so the returned item factory is tied to
  // whichever instance this provider yields at that moment.
  private final Provider<SelectionContentViewModel<SelectionItem>> contentVMProvider;

  public SelectionContentModule_ProvideTopViewFactoryFactory(SelectionContentModule module, Provider<SelectionConfig> configProvider, Provider<SelectionTopDelegateImpl> topViewDelegateProvider, Provider<SelectionContentViewModel<SelectionItem>> contentVMProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.topViewDelegateProvider = topViewDelegateProvider;
    this.contentVMProvider = contentVMProvider;
  }

  @Override
  public SelectionTopViewItemFactory get() {
    // Providers are asked in argument order, config first, then delegate, then view model, on
    // every call, since nothing is cached here.
    return provideTopViewFactory(module, configProvider.get(), topViewDelegateProvider.get(), contentVMProvider.get());
  }

  // Lets the component build the factory from providers without resolving any of them yet.
  public static SelectionContentModule_ProvideTopViewFactoryFactory create(SelectionContentModule module, Provider<SelectionConfig> configProvider, Provider<SelectionTopDelegateImpl> topViewDelegateProvider, Provider<SelectionContentViewModel<SelectionItem>> contentVMProvider) {
    return new SelectionContentModule_ProvideTopViewFactoryFactory(module, configProvider, topViewDelegateProvider, contentVMProvider);
  }

  public static SelectionTopViewItemFactory provideTopViewFactory(SelectionContentModule instance, SelectionConfig config, SelectionTopDelegateImpl topViewDelegate, SelectionContentViewModel<SelectionItem> contentVM) {
    return instance.provideTopViewFactory(config, topViewDelegate, contentVM);
  }
}
