/*
 * Creates the timeline's MessagesRepository for Dagger by passing a MessageControllerProvider to
 * TimelineDIModule.provideMessagesRepository. get() takes that controller provider from its Dagger
 * provider on each call and forwards it to the static provideMessagesRepository. create() builds
 * the factory from a module and that provider. If the module returns a null repository,
 * checkNotNullFromProvides turns it into a NullPointerException.
 */
package ru.gardetra.sbis.edo.timeline.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.timeline.domain.MessagesRepository;
import ru.gardetra.sbis.message_panel.decl.MessageControllerProvider;

@ScopeMetadata("ru.gardetra.sbis.edo.timeline.di.TimelineDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TimelineDIModule_ProvideMessagesRepositoryFactory implements Factory<MessagesRepository> {
  private final TimelineDIModule module;

  // This is a Dagger Provider whose value is itself a MessageControllerProvider. get() unwraps
  // only the outer Provider and hands the inner one to the module as is.
  private final Provider<MessageControllerProvider> messageControllerProvider;

  public TimelineDIModule_ProvideMessagesRepositoryFactory(TimelineDIModule module,
      Provider<MessageControllerProvider> messageControllerProvider) {
    this.module = module;
    this.messageControllerProvider = messageControllerProvider;
  }

  @Override
  public MessagesRepository get() {
    return provideMessagesRepository(module, messageControllerProvider.get());
  }

  public static TimelineDIModule_ProvideMessagesRepositoryFactory create(TimelineDIModule module,
      Provider<MessageControllerProvider> messageControllerProvider) {
    return new TimelineDIModule_ProvideMessagesRepositoryFactory(module, messageControllerProvider);
  }

  public static MessagesRepository provideMessagesRepository(TimelineDIModule instance,
      MessageControllerProvider messageControllerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessagesRepository(messageControllerProvider));
  }
}
