/*
 * Supplies the QuickReplyMapper binding from params and the view model. It resolves both through
 * their providers on each get() and passes them to the module's provider method. The component
 * feeds it the same params object and the same cached view model used elsewhere, so the mapper
 * works with the view model instance the view also uses. This factory does not cache; the
 * component wraps it in DoubleCheck.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.data.mappers.QuickReplyMapper;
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
public final class QuickReplyModule_ProvideQuickReplyMapperFactory implements Factory<QuickReplyMapper> {
  private final QuickReplyModule module;

  // The component supplies an InstanceFactory here, so this provider always yields the params
  // passed to the component's create.
  private final Provider<QuickReplyParams> paramsProvider;

  // The component supplies a cached provider here. If the view model was not built yet, the first
  // get() builds it.
  private final Provider<QuickReplyViewModel> viewModelProvider;

  public QuickReplyModule_ProvideQuickReplyMapperFactory(QuickReplyModule module,
      Provider<QuickReplyParams> paramsProvider,
      Provider<QuickReplyViewModel> viewModelProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public QuickReplyMapper get() {
    // Params is resolved before the view model, so on a first call any failure while building the
    // view model occurs after params has already been fetched.
    return provideQuickReplyMapper(module, paramsProvider.get(), viewModelProvider.get());
  }

  public static QuickReplyModule_ProvideQuickReplyMapperFactory create(QuickReplyModule module,
      Provider<QuickReplyParams> paramsProvider,
      Provider<QuickReplyViewModel> viewModelProvider) {
    return new QuickReplyModule_ProvideQuickReplyMapperFactory(module, paramsProvider, viewModelProvider);
  }

  public static QuickReplyMapper provideQuickReplyMapper(QuickReplyModule instance,
      QuickReplyParams params, QuickReplyViewModel viewModel) {
    // A null result from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideQuickReplyMapper(params, viewModel));
  }
}
