/*
 * Fills four fields of a MessageFragment by direct assignment. injectMembers pulls one value from
 * each provider, in the order view model, download fragment factory, attachment resources holder,
 * attachment view helper factory, and routes each through its static inject method. The static
 * methods need no injector instance, and DaggerMessageFragmentComponent calls them directly with
 * its own cached or looked-up values. Because the assignments bypass any setter, the target fields
 * must be visible to this package.
 */
package ru.gardetra.sbis.tasks.ui.message_fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory;
import ru.gardetra.sbis.attachments_helper.feature.AttachmentViewHelperFactory;
import ru.gardetra.sbis.common_attachments.AttachmentResourcesHolder;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<MessageViewModel> viewModelProvider;

  private final Provider<DownloadFragmentFactory> downloadFileProvider;

  private final Provider<AttachmentResourcesHolder> attachmentResourcesHolderProvider;

  private final Provider<AttachmentViewHelperFactory> attachmentViewHelperFactoryProvider;

  // Providers are only stored here; nothing is resolved until injectMembers runs.
  public MessageFragment_MembersInjector(Provider<MessageViewModel> viewModelProvider,
      Provider<DownloadFragmentFactory> downloadFileProvider,
      Provider<AttachmentResourcesHolder> attachmentResourcesHolderProvider,
      Provider<AttachmentViewHelperFactory> attachmentViewHelperFactoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.downloadFileProvider = downloadFileProvider;
    this.attachmentResourcesHolderProvider = attachmentResourcesHolderProvider;
    this.attachmentViewHelperFactoryProvider = attachmentViewHelperFactoryProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<MessageViewModel> viewModelProvider,
      Provider<DownloadFragmentFactory> downloadFileProvider,
      Provider<AttachmentResourcesHolder> attachmentResourcesHolderProvider,
      Provider<AttachmentViewHelperFactory> attachmentViewHelperFactoryProvider) {
    return new MessageFragment_MembersInjector(viewModelProvider, downloadFileProvider, attachmentResourcesHolderProvider, attachmentViewHelperFactoryProvider);
  }

  // Each provider is asked once per call, so injecting the same fragment twice queries them again:
  // unscoped bindings then hand over new objects and scoped ones the same object.
  @Override
  public void injectMembers(MessageFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectDownloadFileProvider(instance, downloadFileProvider.get());
    injectAttachmentResourcesHolder(instance, attachmentResourcesHolderProvider.get());
    injectAttachmentViewHelperFactory(instance, attachmentViewHelperFactoryProvider.get());
  }

  // The annotation records the fully qualified name of the target field; the body is a plain
  // assignment with no null check, so passing null leaves the field null.
  @InjectedFieldSignature("ru.gardetra.sbis.tasks.ui.message_fragment.MessageFragment.viewModel")
  public static void injectViewModel(MessageFragment instance, MessageViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  // The field named downloadFileProvider holds a DownloadFragmentFactory value, not a Provider,
  // and is written under that field name as declared.
  @InjectedFieldSignature("ru.gardetra.sbis.tasks.ui.message_fragment.MessageFragment.downloadFileProvider")
  public static void injectDownloadFileProvider(MessageFragment instance,
      DownloadFragmentFactory downloadFileProvider) {
    instance.downloadFileProvider = downloadFileProvider;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.tasks.ui.message_fragment.MessageFragment.attachmentResourcesHolder")
  public static void injectAttachmentResourcesHolder(MessageFragment instance,
      AttachmentResourcesHolder attachmentResourcesHolder) {
    instance.attachmentResourcesHolder = attachmentResourcesHolder;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.tasks.ui.message_fragment.MessageFragment.attachmentViewHelperFactory")
  public static void injectAttachmentViewHelperFactory(MessageFragment instance,
      AttachmentViewHelperFactory attachmentViewHelperFactory) {
    instance.attachmentViewHelperFactory = attachmentViewHelperFactory;
  }
}
