/*
 * Supplies the QuickReplyViewModelFactory binding by passing the events delegate to the module's
 * provider method. On each get() it resolves the delegate through its provider and calls the
 * module again. The component wraps both the delegate and this factory in DoubleCheck, so one view
 * model factory holding one delegate exists per component.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui.helpers.QuickReplyEventsDelegate;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui.vm.QuickReplyViewModelFactory;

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
public final class QuickReplyModule_ProvideViewModelFactoryFactory implements Factory<QuickReplyViewModelFactory> {
  private final QuickReplyModule module;

  // Despite its name, this provider yields a QuickReplyEventsDelegate. In the component it is the
  // cached delegate provider.
  private final Provider<QuickReplyEventsDelegate> actionHandlerProvider;

  public QuickReplyModule_ProvideViewModelFactoryFactory(QuickReplyModule module,
      Provider<QuickReplyEventsDelegate> actionHandlerProvider) {
    this.module = module;
    this.actionHandlerProvider = actionHandlerProvider;
  }

  @Override
  public QuickReplyViewModelFactory get() {
    // The delegate is resolved first. In the component, the first such call constructs it through
    // the module.
    return provideViewModelFactory(module, actionHandlerProvider.get());
  }

  public static QuickReplyModule_ProvideViewModelFactoryFactory create(QuickReplyModule module,
      Provider<QuickReplyEventsDelegate> actionHandlerProvider) {
    return new QuickReplyModule_ProvideViewModelFactoryFactory(module, actionHandlerProvider);
  }

  public static QuickReplyViewModelFactory provideViewModelFactory(QuickReplyModule instance,
      QuickReplyEventsDelegate actionHandler) {
    // A null factory from the module becomes a NullPointerException here, before the view model
    // binding can use it.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(actionHandler));
  }
}
