/*
 * Dagger Factory that builds AttachmentsDelegateImpl from six providers: draft delegate,
 * notification delegate, attachments service, current account, register-model mapper and Android
 * Context. The constructor and create() only store the providers. Each get() call pulls a value
 * from every provider in declaration order and passes them to newInstance, which calls the
 * AttachmentsDelegateImpl constructor with the same argument order. Nothing is cached here, so
 * each get() builds a new delegate.
 */
package ru.gardetra.sbis.design.message_panel.vm.attachments;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper;
import ru.gardetra.sbis.design.message_panel.decl.attachments.AttachmentsService;
import ru.gardetra.sbis.design.message_panel.vm.draft.DraftDelegate;
import ru.gardetra.sbis.design.message_panel.vm.notification.NotificationDelegate;
import ru.gardetra.sbis.verification_decl.login.CurrentAccount;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsDelegateImpl_Factory implements Factory<AttachmentsDelegateImpl> {
  private final Provider<DraftDelegate> draftDelegateProvider;

  private final Provider<NotificationDelegate> notificationDelegateProvider;

  private final Provider<AttachmentsService> attachmentsServiceProvider;

  // accountServiceProvider supplies the CurrentAccount argument, which newInstance passes as its
  // accountService parameter in fourth position.
  private final Provider<CurrentAccount> accountServiceProvider;

  private final Provider<AttachmentRegisterModelMapper> attachmentsMapperProvider;

  private final Provider<Context> contextProvider;

  public AttachmentsDelegateImpl_Factory(Provider<DraftDelegate> draftDelegateProvider,
      Provider<NotificationDelegate> notificationDelegateProvider,
      Provider<AttachmentsService> attachmentsServiceProvider,
      Provider<CurrentAccount> accountServiceProvider,
      Provider<AttachmentRegisterModelMapper> attachmentsMapperProvider,
      Provider<Context> contextProvider) {
    this.draftDelegateProvider = draftDelegateProvider;
    this.notificationDelegateProvider = notificationDelegateProvider;
    this.attachmentsServiceProvider = attachmentsServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.attachmentsMapperProvider = attachmentsMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AttachmentsDelegateImpl get() {
    // All six providers are queried on every call, so the delegate gets the values the providers
    // hand out now, not the ones available when the factory was built.
    return newInstance(draftDelegateProvider.get(), notificationDelegateProvider.get(), attachmentsServiceProvider.get(), accountServiceProvider.get(), attachmentsMapperProvider.get(), contextProvider.get());
  }

  // Static create takes the same six providers as the constructor and wraps them in a new factory
  // without resolving any of them.
  public static AttachmentsDelegateImpl_Factory create(
      Provider<DraftDelegate> draftDelegateProvider,
      Provider<NotificationDelegate> notificationDelegateProvider,
      Provider<AttachmentsService> attachmentsServiceProvider,
      Provider<CurrentAccount> accountServiceProvider,
      Provider<AttachmentRegisterModelMapper> attachmentsMapperProvider,
      Provider<Context> contextProvider) {
    return new AttachmentsDelegateImpl_Factory(draftDelegateProvider, notificationDelegateProvider, attachmentsServiceProvider, accountServiceProvider, attachmentsMapperProvider, contextProvider);
  }

  // newInstance lets a caller that already holds concrete dependencies build the delegate without
  // providers. get() routes through it, so both paths share one constructor call.
  public static AttachmentsDelegateImpl newInstance(DraftDelegate draftDelegate,
      NotificationDelegate notificationDelegate, AttachmentsService attachmentsService,
      CurrentAccount accountService, AttachmentRegisterModelMapper attachmentsMapper,
      Context context) {
    return new AttachmentsDelegateImpl(draftDelegate, notificationDelegate, attachmentsService, accountService, attachmentsMapper, context);
  }
}
