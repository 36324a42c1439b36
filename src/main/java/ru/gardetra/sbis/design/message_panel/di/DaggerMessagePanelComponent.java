/*
 * Wires the message panel's objects with Dagger. A builder takes the app context and nine
 * services, then builds a root component that wraps each of them in a fixed-instance provider. For
 * each root View, a factory component hands the view and a ViewModelProvider.Factory to the view
 * store module to obtain a MessagePanelViewModel. That factory is built around a view-model
 * component, which creates the view model and its delegates and reuses each within that component.
 * The use case builder in turn makes use-case components bound to a parent use case and a view
 * model, which supply send, draft and cleanup use cases.
 */
package ru.gardetra.sbis.design.message_panel.di;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper;
import ru.gardetra.sbis.design.message_panel.decl.attachments.AttachmentsService;
import ru.gardetra.sbis.design.message_panel.decl.draft.MessageDraftService;
import ru.gardetra.sbis.design.message_panel.decl.draft.MessageDraftServiceHelper;
import ru.gardetra.sbis.design.message_panel.decl.message.MessageService;
import ru.gardetra.sbis.design.message_panel.decl.message.MessageServiceHelper;
import ru.gardetra.sbis.design.message_panel.decl.recipients.RecipientService;
import ru.gardetra.sbis.design.message_panel.decl.recipients.RecipientServiceHelper;
import ru.gardetra.sbis.design.message_panel.di.usecase.MessagePanelUseCaseComponent;
import ru.gardetra.sbis.design.message_panel.di.usecase.MessagePanelUseCaseModule;
import ru.gardetra.sbis.design.message_panel.di.usecase.MessagePanelUseCaseModule_ProvideCleanupUseCaseFactory;
import ru.gardetra.sbis.design.message_panel.di.usecase.MessagePanelUseCaseModule_ProvideDraftUseCaseFactory;
import ru.gardetra.sbis.design.message_panel.di.usecase.MessagePanelUseCaseModule_ProvideSendUseCaseFactory;
import ru.gardetra.sbis.design.message_panel.di.vm.MessagePanelUseCaseDelegateModule;
import ru.gardetra.sbis.design.message_panel.di.vm.MessagePanelUseCaseDelegateModule_ProvideUseCaseBuilderFactory;
import ru.gardetra.sbis.design.message_panel.di.vm.MessagePanelUseCaseDelegateModule_ProvidesUseCaseDelegateFactory;
import ru.gardetra.sbis.design.message_panel.di.vm.MessagePanelViewModelComponent;
import ru.gardetra.sbis.design.message_panel.di.vm.MessagePanelViewModelFactoryComponent;
import ru.gardetra.sbis.design.message_panel.di.vm.MessagePanelViewModelFactoryModule;
import ru.gardetra.sbis.design.message_panel.di.vm.MessagePanelViewModelFactoryModule_ProvideViewModelFactoryFactory;
import ru.gardetra.sbis.design.message_panel.di.vm.MessagePanelViewStoreModule;
import ru.gardetra.sbis.design.message_panel.di.vm.MessagePanelViewStoreModule_ProvideViewModelFactory;
import ru.gardetra.sbis.design.message_panel.domain.AbstractMessagePanelUseCase;
import ru.gardetra.sbis.design.message_panel.domain.MessagePanelUseCaseBuilder;
import ru.gardetra.sbis.design.message_panel.domain.common.CleanupUseCase;
import ru.gardetra.sbis.design.message_panel.domain.common.DraftUseCase;
import ru.gardetra.sbis.design.message_panel.domain.common.SendUseCase;
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel;
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModelImpl;
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModelImpl_Factory;
import ru.gardetra.sbis.design.message_panel.vm.attachments.AttachmentsDelegate;
import ru.gardetra.sbis.design.message_panel.vm.attachments.AttachmentsDelegateImpl;
import ru.gardetra.sbis.design.message_panel.vm.attachments.AttachmentsDelegateImpl_Factory;
import ru.gardetra.sbis.design.message_panel.vm.draft.DraftDelegate;
import ru.gardetra.sbis.design.message_panel.vm.draft.DraftDelegateImpl_Factory;
import ru.gardetra.sbis.design.message_panel.vm.keyboard.KeyboardDelegate;
import ru.gardetra.sbis.design.message_panel.vm.keyboard.KeyboardDelegateImpl_Factory;
import ru.gardetra.sbis.design.message_panel.vm.notification.NotificationDelegate;
import ru.gardetra.sbis.design.message_panel.vm.notification.NotificationDelegateImpl;
import ru.gardetra.sbis.design.message_panel.vm.notification.NotificationDelegateImpl_Factory;
import ru.gardetra.sbis.design.message_panel.vm.quote.QuoteDelegate;
import ru.gardetra.sbis.design.message_panel.vm.quote.QuoteDelegateImpl_Factory;
import ru.gardetra.sbis.design.message_panel.vm.recipients.RecipientsDelegate;
import ru.gardetra.sbis.design.message_panel.vm.recipients.RecipientsDelegateImpl;
import ru.gardetra.sbis.design.message_panel.vm.recipients.RecipientsDelegateImpl_Factory;
import ru.gardetra.sbis.design.message_panel.vm.state.StateDelegate;
import ru.gardetra.sbis.design.message_panel.vm.state.StateDelegateImpl_Factory;
import ru.gardetra.sbis.design.message_panel.vm.text.TextDelegate;
import ru.gardetra.sbis.design.message_panel.vm.text.TextDelegateImpl_Factory;
import ru.gardetra.sbis.design.message_panel.vm.usecase.UseCaseDelegate;
import ru.gardetra.sbis.persons.IContactVM;
import ru.gardetra.sbis.verification_decl.login.CurrentAccount;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMessagePanelComponent {
  // The constructor is private, so builder() is the only way to obtain a component from this
  // class.
  private DaggerMessagePanelComponent() {
  }

  // Each call returns a new, empty Builder, so separate calls yield independent root components
  // that share only the objects passed to them.
  public static MessagePanelComponent.Builder builder() {
    return new Builder();
  }

  // Collects the root component's inputs. Setters may be called in any order, but build() rejects
  // any input left unset, so all ten are mandatory.
  public static final class Builder implements MessagePanelComponent.Builder {
    private Context bindAppContext;

    private MessageService<?, ?> messageService;

    private MessageServiceHelper<Object, Object> messageServiceHelper;

    private RecipientService<? extends IContactVM> recipientService;

    private RecipientServiceHelper<? super IContactVM> recipientServiceHelper;

    private MessageDraftService<?> draftService;

    private MessageDraftServiceHelper<Object> draftServiceHelper;

    private AttachmentsService attachmentsService;

    private AttachmentRegisterModelMapper attachmentsMappingService;

    private CurrentAccount accountService;

    private Builder() {
    }

    @Override
    public MessagePanelComponent build() {
      // Each unset input makes build() throw an IllegalStateException naming the missing type. The
      // checks run in this fixed order, so only the first gap is reported: with just the context
      // set, the failure names MessageService.
      Preconditions.checkBuilderRequirement(bindAppContext, Context.class);
      Preconditions.checkBuilderRequirement(messageService, MessageService.class);
      Preconditions.checkBuilderRequirement(messageServiceHelper, MessageServiceHelper.class);
      Preconditions.checkBuilderRequirement(recipientService, RecipientService.class);
      Preconditions.checkBuilderRequirement(recipientServiceHelper, RecipientServiceHelper.class);
      Preconditions.checkBuilderRequirement(draftService, MessageDraftService.class);
      Preconditions.checkBuilderRequirement(draftServiceHelper, MessageDraftServiceHelper.class);
      Preconditions.checkBuilderRequirement(attachmentsService, AttachmentsService.class);
      Preconditions.checkBuilderRequirement(attachmentsMappingService, AttachmentRegisterModelMapper.class);
      Preconditions.checkBuilderRequirement(accountService, CurrentAccount.class);
      // The two modules are created here rather than supplied by the caller, so every built root
      // owns fresh module instances. Calling build() twice on one builder gives two roots that
      // hold the same service objects.
      return new MessagePanelComponentImpl(new MessagePanelViewModelFactoryModule(), new MessagePanelUseCaseModule(), bindAppContext, messageService, messageServiceHelper, recipientService, recipientServiceHelper, draftService, draftServiceHelper, attachmentsService, attachmentsMappingService, accountService);
    }

    @Override
    public Builder bindAppContext(Context appContext) {
      // Null is refused here with a NullPointerException, so an input seen as null in build() was
      // never set. Calling a setter again overwrites the earlier value. The other setters behave
      // the same way.
      this.bindAppContext = Preconditions.checkNotNull(appContext);
      return this;
    }

    @Override
    public Builder messageService(MessageService<?, ?> messageService) {
      this.messageService = Preconditions.checkNotNull(messageService);
      return this;
    }

    @Override
    public Builder messageServiceHelper(
        MessageServiceHelper<Object, Object> messageServiceHelper) {
      this.messageServiceHelper = Preconditions.checkNotNull(messageServiceHelper);
      return this;
    }

    @Override
    public Builder recipientService(RecipientService<? extends IContactVM> recipientService) {
      this.recipientService = Preconditions.checkNotNull(recipientService);
      return this;
    }

    @Override
    public Builder recipientServiceHelper(
        RecipientServiceHelper<? super IContactVM> recipientServiceHelper) {
      this.recipientServiceHelper = Preconditions.checkNotNull(recipientServiceHelper);
      return this;
    }

    @Override
    public Builder draftService(MessageDraftService<?> draftService) {
      this.draftService = Preconditions.checkNotNull(draftService);
      return this;
    }

    @Override
    public Builder draftServiceHelper(
        MessageDraftServiceHelper<Object> draftServiceHelper) {
      this.draftServiceHelper = Preconditions.checkNotNull(draftServiceHelper);
      return this;
    }

    @Override
    public Builder attachmentsService(AttachmentsService attachmentsService) {
      this.attachmentsService = Preconditions.checkNotNull(attachmentsService);
      return this;
    }

    @Override
    public Builder attachmentsMappingService(
        AttachmentRegisterModelMapper attachmentsMappingService) {
      this.attachmentsMappingService = Preconditions.checkNotNull(attachmentsMappingService);
      return this;
    }

    @Override
    public Builder accountService(CurrentAccount accountService) {
      this.accountService = Preconditions.checkNotNull(accountService);
      return this;
    }
  }

  // Holds only the root, so each create call makes a new per-view component with its own
  // MessagePanelViewStoreModule.
  public static final class MessagePanelViewModelFactoryComponentFactory implements MessagePanelViewModelFactoryComponent.Factory {
    private final MessagePanelComponentImpl messagePanelComponentImpl;

    private MessagePanelViewModelFactoryComponentFactory(
        MessagePanelComponentImpl messagePanelComponentImpl) {
      this.messagePanelComponentImpl = messagePanelComponentImpl;
    }

    @Override
    public MessagePanelViewModelFactoryComponent create(View rootView) {
      // A null root view fails here with a NullPointerException before any component is built.
      Preconditions.checkNotNull(rootView);
      return new MessagePanelViewModelFactoryComponentImpl(messagePanelComponentImpl, new MessagePanelViewStoreModule(), rootView);
    }
  }

  // Per-view component that resolves nothing at construction; all of its work happens in
  // getViewModel.
  public static final class MessagePanelViewModelFactoryComponentImpl implements MessagePanelViewModelFactoryComponent {
    private final MessagePanelComponentImpl messagePanelComponentImpl;

    private final MessagePanelViewModelFactoryComponentImpl messagePanelViewModelFactoryComponentImpl = this;

    private final View view;

    private final MessagePanelViewStoreModule messagePanelViewStoreModule;

    private MessagePanelViewModelFactoryComponentImpl(
        MessagePanelComponentImpl messagePanelComponentImpl,
        MessagePanelViewStoreModule messagePanelViewStoreModule, View view) {
      this.messagePanelComponentImpl = messagePanelComponentImpl;
      this.view = view;
      this.messagePanelViewStoreModule = messagePanelViewStoreModule;
    }

    @Override
    public MessagePanelViewModel getViewModel() {
      // Every call builds a new ViewModelProvider.Factory from the root and passes it, together
      // with the stored view, to the view store module. Whether repeated calls return the same
      // view model is decided inside provideViewModel, not here.
      return MessagePanelViewStoreModule_ProvideViewModelFactory.provideViewModel(messagePanelViewStoreModule, view, messagePanelComponentImpl.viewModelProviderFactory());
    }
  }

  // Each create yields a separate component with its own MessagePanelUseCaseDelegateModule, so its
  // delegates and view model are not shared with any other component.
  public static final class MessagePanelViewModelComponentFactory implements MessagePanelViewModelComponent.Factory {
    private final MessagePanelComponentImpl messagePanelComponentImpl;

    private MessagePanelViewModelComponentFactory(
        MessagePanelComponentImpl messagePanelComponentImpl) {
      this.messagePanelComponentImpl = messagePanelComponentImpl;
    }

    @Override
    public MessagePanelViewModelComponent create() {
      return new MessagePanelViewModelComponentImpl(messagePanelComponentImpl, new MessagePanelUseCaseDelegateModule());
    }
  }

  // Builds one MessagePanelViewModelImpl and its delegates. Most providers are wrapped in
  // DoubleCheck, so within this component each object is created on first use and reused
  // afterwards. This lets the view model and the delegates that depend on each other see the same
  // instances.
  public static final class MessagePanelViewModelComponentImpl implements MessagePanelViewModelComponent {
    private final MessagePanelComponentImpl messagePanelComponentImpl;

    private final MessagePanelViewModelComponentImpl messagePanelViewModelComponentImpl = this;

    /**
     * Unscoped: each get() returns a new MessagePanelUseCaseComponentFactory tied to this
     * component and the root.
     */
    private Provider<MessagePanelUseCaseComponent.Factory> messagePanelUseCaseComponentFactoryProvider;

    private Provider<MessagePanelUseCaseBuilder> provideUseCaseBuilderProvider;

    private Provider<UseCaseDelegate> providesUseCaseDelegateProvider;

    private Provider<StateDelegate> bindStateDelegateProvider;

    private Provider<TextDelegate> bindTextDelegateProvider;

    private Provider<DraftDelegate> bindDraftDelegateProvider;

    private Provider<NotificationDelegate> bindNotificationDelegateProvider;

    private Provider<AttachmentsDelegate> bindAttachmentsDelegateProvider;

    private Provider<RecipientsDelegate> bindRecipientsDelegateProvider;

    private Provider<QuoteDelegate> bindQuoteDelegateProvider;

    private Provider<KeyboardDelegate> bindKeyboardDelegateProvider;

    /**
     * These three providers, and messagePanelViewModelImplProvider, are not memoized. Each is read
     * only once, when its DoubleCheck-wrapped bind counterpart is built, so all sharing goes
     * through those wrappers.
     */
    private Provider<NotificationDelegateImpl> notificationDelegateImplProvider;

    private Provider<AttachmentsDelegateImpl> attachmentsDelegateImplProvider;

    private Provider<RecipientsDelegateImpl> recipientsDelegateImplProvider;

    private Provider<MessagePanelViewModelImpl> messagePanelViewModelImplProvider;

    private Provider<MessagePanelViewModel> bindViewModelProvider;

    private MessagePanelViewModelComponentImpl(
        MessagePanelComponentImpl messagePanelComponentImpl,
        MessagePanelUseCaseDelegateModule messagePanelUseCaseDelegateModuleParam) {
      this.messagePanelComponentImpl = messagePanelComponentImpl;

      // All provider fields are filled in by initialize, so getViewModel works as soon as the
      // constructor returns.
      initialize(messagePanelUseCaseDelegateModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MessagePanelUseCaseDelegateModule messagePanelUseCaseDelegateModuleParam) {
      // Assigned first because the use case builder below captures this field. A new factory per
      // get() costs little, since it only carries references to the two components.
      this.messagePanelUseCaseComponentFactoryProvider = new Provider<MessagePanelUseCaseComponent.Factory>() {
        @Override
        public MessagePanelUseCaseComponent.Factory get() {
          return new MessagePanelUseCaseComponentFactory(messagePanelComponentImpl, messagePanelViewModelComponentImpl);
        }
      };
      // The builder gets the app context and the factory provider rather than use-case components,
      // so those components are created only when the builder asks for them. Because it is
      // memoized, one builder serves this whole component.
      this.provideUseCaseBuilderProvider = DoubleCheck.provider(MessagePanelUseCaseDelegateModule_ProvideUseCaseBuilderFactory.create(messagePanelUseCaseDelegateModuleParam, messagePanelComponentImpl.bindAppContextProvider, messagePanelUseCaseComponentFactoryProvider));
      // Built from that single builder and memoized. The recipients delegate and the view model
      // both receive this same provider, so they share one UseCaseDelegate.
      this.providesUseCaseDelegateProvider = DoubleCheck.provider(MessagePanelUseCaseDelegateModule_ProvidesUseCaseDelegateFactory.create(messagePanelUseCaseDelegateModuleParam, provideUseCaseBuilderProvider));
      // The raw Provider cast lets the implementation's factory stand in for the interface type.
      // DoubleCheck then keeps one instance per component.
      this.bindStateDelegateProvider = DoubleCheck.provider((Provider) StateDelegateImpl_Factory.create());
      this.bindTextDelegateProvider = DoubleCheck.provider((Provider) TextDelegateImpl_Factory.create());
      this.bindDraftDelegateProvider = DoubleCheck.provider((Provider) DraftDelegateImpl_Factory.create());
      // This provider is not memoized on its own. The next line wraps it, and everything else
      // reads the wrapped form.
      this.notificationDelegateImplProvider = NotificationDelegateImpl_Factory.create(messagePanelComponentImpl.bindAppContextProvider);
      this.bindNotificationDelegateProvider = DoubleCheck.provider((Provider) notificationDelegateImplProvider);
      // Order matters here. This factory captures the current values of the draft and notification
      // provider fields, so those must be assigned above; placed earlier, it would capture nulls.
      // Because it takes the memoized forms, the attachments delegate and the view model share one
      // draft delegate and one notification delegate.
      this.attachmentsDelegateImplProvider = AttachmentsDelegateImpl_Factory.create(bindDraftDelegateProvider, bindNotificationDelegateProvider, messagePanelComponentImpl.attachmentsServiceProvider, messagePanelComponentImpl.accountServiceProvider, messagePanelComponentImpl.attachmentsMappingServiceProvider, messagePanelComponentImpl.bindAppContextProvider);
      this.bindAttachmentsDelegateProvider = DoubleCheck.provider((Provider) attachmentsDelegateImplProvider);
      // Needs providesUseCaseDelegateProvider, which is why that field is set near the top of
      // initialize.
      this.recipientsDelegateImplProvider = RecipientsDelegateImpl_Factory.create(messagePanelComponentImpl.recipientServiceProvider, messagePanelComponentImpl.recipientServiceHelperProvider, providesUseCaseDelegateProvider);
      this.bindRecipientsDelegateProvider = DoubleCheck.provider((Provider) recipientsDelegateImplProvider);
      this.bindQuoteDelegateProvider = DoubleCheck.provider((Provider) QuoteDelegateImpl_Factory.create());
      this.bindKeyboardDelegateProvider = DoubleCheck.provider((Provider) KeyboardDelegateImpl_Factory.create());
      // Takes nine providers, all memoized. It must come last because it reads every field
      // assigned above.
      this.messagePanelViewModelImplProvider = MessagePanelViewModelImpl_Factory.create(providesUseCaseDelegateProvider, bindStateDelegateProvider, bindTextDelegateProvider, bindAttachmentsDelegateProvider, bindRecipientsDelegateProvider, bindQuoteDelegateProvider, bindDraftDelegateProvider, bindNotificationDelegateProvider, bindKeyboardDelegateProvider);
      // Memoizing here makes getViewModel return the same view model on every call to this
      // component. A new MessagePanelViewModelComponentImpl produces a new view model.
      this.bindViewModelProvider = DoubleCheck.provider((Provider) messagePanelViewModelImplProvider);
    }

    @Override
    public MessagePanelViewModel getViewModel() {
      // DoubleCheck creates lazily, so no delegate wired above is built before the first call
      // here.
      return bindViewModelProvider.get();
    }
  }

  // Created per request by the view-model component's anonymous provider. It keeps both parent
  // components, so each use-case component can reach the root's services and module.
  public static final class MessagePanelUseCaseComponentFactory implements MessagePanelUseCaseComponent.Factory {
    private final MessagePanelComponentImpl messagePanelComponentImpl;

    private final MessagePanelViewModelComponentImpl messagePanelViewModelComponentImpl;

    private MessagePanelUseCaseComponentFactory(
        MessagePanelComponentImpl messagePanelComponentImpl,
        MessagePanelViewModelComponentImpl messagePanelViewModelComponentImpl) {
      this.messagePanelComponentImpl = messagePanelComponentImpl;
      this.messagePanelViewModelComponentImpl = messagePanelViewModelComponentImpl;
    }

    @Override
    public MessagePanelUseCaseComponent create(AbstractMessagePanelUseCase parentUseCase,
        MessagePanelViewModel vm) {
      // Both arguments are required: a null parent use case or a null view model throws a
      // NullPointerException before any component exists.
      Preconditions.checkNotNull(parentUseCase);
      Preconditions.checkNotNull(vm);
      return new MessagePanelUseCaseComponentImpl(messagePanelComponentImpl, messagePanelViewModelComponentImpl, parentUseCase, vm);
    }
  }

  // Binds one parent use case and one view model as fixed instances. It exposes providers for the
  // send, draft and cleanup use cases built from them and from the root's services.
  public static final class MessagePanelUseCaseComponentImpl implements MessagePanelUseCaseComponent {
    private final MessagePanelComponentImpl messagePanelComponentImpl;

    private final MessagePanelViewModelComponentImpl messagePanelViewModelComponentImpl;

    private final MessagePanelUseCaseComponentImpl messagePanelUseCaseComponentImpl = this;

    private Provider<AbstractMessagePanelUseCase> parentUseCaseProvider;

    private Provider<MessagePanelViewModel> vmProvider;

    private Provider<SendUseCase<Object, Object>> provideSendUseCaseProvider;

    private Provider<DraftUseCase<Object>> provideDraftUseCaseProvider;

    private Provider<CleanupUseCase> provideCleanupUseCaseProvider;

    private MessagePanelUseCaseComponentImpl(
        MessagePanelComponentImpl messagePanelComponentImpl,
        MessagePanelViewModelComponentImpl messagePanelViewModelComponentImpl,
        AbstractMessagePanelUseCase parentUseCaseParam, MessagePanelViewModel vmParam) {
      this.messagePanelComponentImpl = messagePanelComponentImpl;
      this.messagePanelViewModelComponentImpl = messagePanelViewModelComponentImpl;

      initialize(parentUseCaseParam, vmParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AbstractMessagePanelUseCase parentUseCaseParam,
        final MessagePanelViewModel vmParam) {
      // InstanceFactory returns the given object on every get(), so each use case built by this
      // component sees exactly this parent and this view model.
      this.parentUseCaseProvider = InstanceFactory.create(parentUseCaseParam);
      this.vmProvider = InstanceFactory.create(vmParam);
      // Not wrapped in DoubleCheck, so each get() on these providers calls the module's provide
      // method again; callers that need a single use case must keep the result. All three use the
      // root's shared MessagePanelUseCaseModule instance.
      this.provideSendUseCaseProvider = MessagePanelUseCaseModule_ProvideSendUseCaseFactory.create(messagePanelComponentImpl.messagePanelUseCaseModule, parentUseCaseProvider, messagePanelComponentImpl.messageServiceProvider, messagePanelComponentImpl.messageServiceHelperProvider, vmProvider);
      this.provideDraftUseCaseProvider = MessagePanelUseCaseModule_ProvideDraftUseCaseFactory.create(messagePanelComponentImpl.messagePanelUseCaseModule, parentUseCaseProvider, messagePanelComponentImpl.draftServiceProvider, messagePanelComponentImpl.draftServiceHelperProvider, vmProvider);
      // Cleanup needs only the view model. Send and draft also take the parent use case and their
      // own service plus helper.
      this.provideCleanupUseCaseProvider = MessagePanelUseCaseModule_ProvideCleanupUseCaseFactory.create(messagePanelComponentImpl.messagePanelUseCaseModule, vmProvider);
    }

    @Override
    public Provider<SendUseCase<Object, Object>> getSendUseCaseProvider() {
      // Returns the provider itself, not an instance, so the caller decides when and how often use
      // cases are built.
      return provideSendUseCaseProvider;
    }

    @Override
    public Provider<DraftUseCase<Object>> getDraftUseCaseProvider() {
      return provideDraftUseCaseProvider;
    }

    @Override
    public Provider<CleanupUseCase> getCleanupUseCase() {
      return provideCleanupUseCaseProvider;
    }
  }

  // Root component. It owns the two root modules and a fixed-instance provider for each of the ten
  // builder inputs; the child components read these fields directly.
  public static final class MessagePanelComponentImpl implements MessagePanelComponent {
    private final MessagePanelViewModelFactoryModule messagePanelViewModelFactoryModule;

    private final MessagePanelUseCaseModule messagePanelUseCaseModule;

    private final MessagePanelComponentImpl messagePanelComponentImpl = this;

    private Provider<Context> bindAppContextProvider;

    private Provider<MessageService<?, ?>> messageServiceProvider;

    private Provider<MessageServiceHelper<Object, Object>> messageServiceHelperProvider;

    private Provider<RecipientService<? extends IContactVM>> recipientServiceProvider;

    private Provider<RecipientServiceHelper<? super IContactVM>> recipientServiceHelperProvider;

    private Provider<MessageDraftService<?>> draftServiceProvider;

    private Provider<MessageDraftServiceHelper<Object>> draftServiceHelperProvider;

    private Provider<AttachmentsService> attachmentsServiceProvider;

    private Provider<CurrentAccount> accountServiceProvider;

    private Provider<AttachmentRegisterModelMapper> attachmentsMappingServiceProvider;

    private MessagePanelComponentImpl(
        MessagePanelViewModelFactoryModule messagePanelViewModelFactoryModuleParam,
        MessagePanelUseCaseModule messagePanelUseCaseModuleParam, Context bindAppContextParam,
        MessageService<?, ?> messageServiceParam,
        MessageServiceHelper<Object, Object> messageServiceHelperParam,
        RecipientService<? extends IContactVM> recipientServiceParam,
        RecipientServiceHelper<? super IContactVM> recipientServiceHelperParam,
        MessageDraftService<?> draftServiceParam,
        MessageDraftServiceHelper<Object> draftServiceHelperParam,
        AttachmentsService attachmentsServiceParam,
        AttachmentRegisterModelMapper attachmentsMappingServiceParam,
        CurrentAccount accountServiceParam) {
      this.messagePanelViewModelFactoryModule = messagePanelViewModelFactoryModuleParam;
      this.messagePanelUseCaseModule = messagePanelUseCaseModuleParam;

      initialize(messagePanelViewModelFactoryModuleParam, messagePanelUseCaseModuleParam, bindAppContextParam, messageServiceParam, messageServiceHelperParam, recipientServiceParam, recipientServiceHelperParam, draftServiceParam, draftServiceHelperParam, attachmentsServiceParam, attachmentsMappingServiceParam, accountServiceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final MessagePanelViewModelFactoryModule messagePanelViewModelFactoryModuleParam,
        final MessagePanelUseCaseModule messagePanelUseCaseModuleParam,
        final Context bindAppContextParam, final MessageService<?, ?> messageServiceParam,
        final MessageServiceHelper<Object, Object> messageServiceHelperParam,
        final RecipientService<? extends IContactVM> recipientServiceParam,
        final RecipientServiceHelper<? super IContactVM> recipientServiceHelperParam,
        final MessageDraftService<?> draftServiceParam,
        final MessageDraftServiceHelper<Object> draftServiceHelperParam,
        final AttachmentsService attachmentsServiceParam,
        final AttachmentRegisterModelMapper attachmentsMappingServiceParam,
        final CurrentAccount accountServiceParam) {
      // InstanceFactory.create rejects null as well, a second guard after the builder's checks.
      // The order of these assignments has no effect, because none of these providers depends on
      // another.
      this.bindAppContextProvider = InstanceFactory.create(bindAppContextParam);
      this.attachmentsServiceProvider = InstanceFactory.create(attachmentsServiceParam);
      this.accountServiceProvider = InstanceFactory.create(accountServiceParam);
      this.attachmentsMappingServiceProvider = InstanceFactory.create(attachmentsMappingServiceParam);
      this.recipientServiceProvider = InstanceFactory.create(recipientServiceParam);
      this.recipientServiceHelperProvider = InstanceFactory.create(recipientServiceHelperParam);
      this.messageServiceProvider = InstanceFactory.create(messageServiceParam);
      this.messageServiceHelperProvider = InstanceFactory.create(messageServiceHelperParam);
      this.draftServiceProvider = InstanceFactory.create(draftServiceParam);
      this.draftServiceHelperProvider = InstanceFactory.create(draftServiceHelperParam);
    }

    @Override
    public MessagePanelViewModelFactoryComponent.Factory getViewModelComponent() {
      // Returns a new factory on each call. The factory holds only this root, so creating it costs
      // little.
      return new MessagePanelViewModelFactoryComponentFactory(messagePanelComponentImpl);
    }

    /**
     * Called on every getViewModel of a per-view component. Each call passes a fresh
     * MessagePanelViewModelComponentFactory to the module, and the module decides when to create
     * view-model components from it.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return MessagePanelViewModelFactoryModule_ProvideViewModelFactoryFactory.provideViewModelFactory(messagePanelViewModelFactoryModule, new MessagePanelViewModelComponentFactory(messagePanelComponentImpl));
    }
  }
}
