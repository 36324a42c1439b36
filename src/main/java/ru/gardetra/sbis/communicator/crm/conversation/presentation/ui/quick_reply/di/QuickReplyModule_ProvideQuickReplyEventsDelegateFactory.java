/*
 * Supplies the QuickReplyEventsDelegate binding by calling the module's provider method, which
 * takes no arguments. Its get() does not cache anything; the component caches the result by
 * wrapping this factory in DoubleCheck.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui.helpers.QuickReplyEventsDelegate;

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
public final class QuickReplyModule_ProvideQuickReplyEventsDelegateFactory implements Factory<QuickReplyEventsDelegate> {
  // This is the module instance whose provider method is called on every request.
  private final QuickReplyModule module;

  public QuickReplyModule_ProvideQuickReplyEventsDelegateFactory(QuickReplyModule module) {
    this.module = module;
  }

  @Override
  public QuickReplyEventsDelegate get() {
    // Each call invokes the module method again, so it may return a new delegate every time.
    return provideQuickReplyEventsDelegate(module);
  }

  public static QuickReplyModule_ProvideQuickReplyEventsDelegateFactory create(
      QuickReplyModule module) {
    return new QuickReplyModule_ProvideQuickReplyEventsDelegateFactory(module);
  }

  // A null result from the module method becomes a NullPointerException here rather than being
  // handed to the view model factory.
  public static QuickReplyEventsDelegate provideQuickReplyEventsDelegate(QuickReplyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideQuickReplyEventsDelegate());
  }
}
