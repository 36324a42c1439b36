/*
 * Supplies the function that turns an Android View into a QuickReplyView. The function is produced
 * by the module from the list component factory, params and the view model. On each get() it
 * resolves those three providers in that order and hands the results to the module's provider
 * method. In the component, the first resolution builds the list component factory, which in turn
 * builds the view model. The later view model request then returns that same cached instance. The
 * factory keeps no result itself; the component caches the returned function with DoubleCheck, so
 * repeated getViewFactory() calls yield the same function.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui.QuickReplyListComponentFactory;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui.QuickReplyView;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui.vm.QuickReplyViewModel;
import ru.gardetra.sbis.communicator.declaration.crm.model.QuickReplyParams;

@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.di.QuickReplyScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class QuickReplyModule_ProvideViewFactoryFactory implements Factory<Function1<View, QuickReplyView>> {
  private final QuickReplyModule module;

  // This is resolved first in get(). In the component, doing so triggers construction of the
  // collection wrapper and the view model.
  private final Provider<QuickReplyListComponentFactory> listComponentFactoryProvider;

  // The component wires an InstanceFactory here, so this yields the exact params object given at
  // component creation.
  private final Provider<QuickReplyParams> paramsProvider;

  // The component wires the cached view model provider here. It yields the same instance that the
  // list component factory received.
  private final Provider<QuickReplyViewModel> viewModelProvider;

  public QuickReplyModule_ProvideViewFactoryFactory(QuickReplyModule module,
      Provider<QuickReplyListComponentFactory> listComponentFactoryProvider,
      Provider<QuickReplyParams> paramsProvider,
      Provider<QuickReplyViewModel> viewModelProvider) {
    this.module = module;
    this.listComponentFactoryProvider = listComponentFactoryProvider;
    this.paramsProvider = paramsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public Function1<View, QuickReplyView> get() {
    // The three dependencies are resolved in argument order and all of them exist before the
    // module builds the function.
    return provideViewFactory(module, listComponentFactoryProvider.get(), paramsProvider.get(), viewModelProvider.get());
  }

  public static QuickReplyModule_ProvideViewFactoryFactory create(QuickReplyModule module,
      Provider<QuickReplyListComponentFactory> listComponentFactoryProvider,
      Provider<QuickReplyParams> paramsProvider,
      Provider<QuickReplyViewModel> viewModelProvider) {
    return new QuickReplyModule_ProvideViewFactoryFactory(module, listComponentFactoryProvider, paramsProvider, viewModelProvider);
  }

  public static Function1<View, QuickReplyView> provideViewFactory(QuickReplyModule instance,
      QuickReplyListComponentFactory listComponentFactory, QuickReplyParams params,
      QuickReplyViewModel viewModel) {
    // A null function from the module becomes a NullPointerException here instead of reaching
    // getViewFactory() callers.
    return Preconditions.checkNotNullFromProvides(instance.provideViewFactory(listComponentFactory, params, viewModel));
  }
}
