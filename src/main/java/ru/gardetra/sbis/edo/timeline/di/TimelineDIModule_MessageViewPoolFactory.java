/*
 * Supplies a MessagesViewPool to Dagger's object graph by delegating to
 * TimelineDIModule.messageViewPool. Each get() pulls a themed context and a resources holder from
 * their providers. It passes them with the module to the static helper and returns the result. The
 * factory never stores a built pool itself.
 */
package ru.gardetra.sbis.edo.timeline.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.cloud_view.content.utils.MessageResourcesHolder;
import ru.gardetra.sbis.design.cloud_view.content.utils.MessagesViewPool;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.edo.timeline.di.TimelineDIScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TimelineDIModule_MessageViewPoolFactory implements Factory<MessagesViewPool> {
  // The module instance whose messageViewPool method does the actual construction.
  private final TimelineDIModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<MessageResourcesHolder> messageResourcesHolderProvider;

  public TimelineDIModule_MessageViewPoolFactory(TimelineDIModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<MessageResourcesHolder> messageResourcesHolderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.messageResourcesHolderProvider = messageResourcesHolderProvider;
  }

  @Override
  public MessagesViewPool get() {
    // Both providers are resolved on every call, so providers that create new objects yield a new
    // context and holder each time.
    return messageViewPool(module, contextProvider.get(), messageResourcesHolderProvider.get());
  }

  public static TimelineDIModule_MessageViewPoolFactory create(TimelineDIModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<MessageResourcesHolder> messageResourcesHolderProvider) {
    return new TimelineDIModule_MessageViewPoolFactory(module, contextProvider, messageResourcesHolderProvider);
  }

  public static MessagesViewPool messageViewPool(TimelineDIModule instance,
      SbisThemedContext context, MessageResourcesHolder messageResourcesHolder) {
    // The result is null-checked, so a module method returning null fails here with a
    // NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.messageViewPool(context, messageResourcesHolder));
  }
}
