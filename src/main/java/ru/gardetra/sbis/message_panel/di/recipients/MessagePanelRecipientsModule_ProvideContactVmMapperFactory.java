/*
 * Supplies a ContactVMItemMapper by reading a Context from appContextProvider and passing it to
 * the recipients module's provideContactVmMapper. The Context is resolved on every get(), and each
 * call reaches the module anew, so no mapper is kept here. A null from the module raises a
 * NullPointerException through checkNotNullFromProvides.
 */
package ru.gardetra.sbis.message_panel.di.recipients;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;
import ru.gardetra.sbis.message_panel.model.mapper.ContactVMItemMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagePanelRecipientsModule_ProvideContactVmMapperFactory implements Factory<ContactVMItemMapper> {
  private final MessagePanelRecipientsModule module;

  private final Provider<Context> appContextProvider;

  public MessagePanelRecipientsModule_ProvideContactVmMapperFactory(MessagePanelRecipientsModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ContactVMItemMapper get() {
    return provideContactVmMapper(module, appContextProvider.get());
  }

  public static MessagePanelRecipientsModule_ProvideContactVmMapperFactory create(MessagePanelRecipientsModule module,
      Provider<Context> appContextProvider) {
    return new MessagePanelRecipientsModule_ProvideContactVmMapperFactory(module, appContextProvider);
  }

  /**
   * Static form that takes an already resolved Context, for callers that bypass the Provider.
   */
  public static ContactVMItemMapper provideContactVmMapper(MessagePanelRecipientsModule instance,
      Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactVmMapper(appContext));
  }
}
