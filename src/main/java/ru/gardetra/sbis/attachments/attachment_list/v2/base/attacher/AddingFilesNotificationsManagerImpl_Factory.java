/*
 * Builds AddingFilesNotificationsManagerImpl objects for Dagger from five injected providers. The
 * constructor or create() stores the providers. Each get() pulls one value from every provider and
 * hands them to newInstance(), which calls the manager's constructor. The factory holds no manager
 * of its own, so every get() yields a new manager after a fresh round of provider lookups.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.attacher;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.generated.Attachment;
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.disk.decl.params.DiskParamsBuilderFactory;
import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper;

/**
 * The dagger.Reusable value is only metadata for Dagger; nothing in this class caches, so any
 * reuse of a built manager depends on the code holding this factory.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddingFilesNotificationsManagerImpl_Factory implements Factory<AddingFilesNotificationsManagerImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<DiskParamsBuilderFactory> diskParamsBuilderFactoryProvider;

  private final Provider<PushIntentHelper> intentHelperProvider;

  private final Provider<DependencyProvider<Attachment>> attachmentProvider;

  private final Provider<AttachmentsLoadingManager> attachmentsLoadingManagerProvider;

  // The providers are kept as given and not called here, so no dependency is resolved until get()
  // runs.
  public AddingFilesNotificationsManagerImpl_Factory(
      Provider<Application> applicationProvider,
      Provider<DiskParamsBuilderFactory> diskParamsBuilderFactoryProvider,
      Provider<PushIntentHelper> intentHelperProvider,
      Provider<DependencyProvider<Attachment>> attachmentProvider,
      Provider<AttachmentsLoadingManager> attachmentsLoadingManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.diskParamsBuilderFactoryProvider = diskParamsBuilderFactoryProvider;
    this.intentHelperProvider = intentHelperProvider;
    this.attachmentProvider = attachmentProvider;
    this.attachmentsLoadingManagerProvider = attachmentsLoadingManagerProvider;
  }

  @Override
  public AddingFilesNotificationsManagerImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order:
    // application, disk params factory, intent helper, attachment provider, then loading manager.
    // A provider that throws stops construction before the later ones are asked.
    return newInstance(applicationProvider.get(), diskParamsBuilderFactoryProvider.get(), intentHelperProvider.get(), attachmentProvider.get(), attachmentsLoadingManagerProvider.get());
  }

  public static AddingFilesNotificationsManagerImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<DiskParamsBuilderFactory> diskParamsBuilderFactoryProvider,
      Provider<PushIntentHelper> intentHelperProvider,
      Provider<DependencyProvider<Attachment>> attachmentProvider,
      Provider<AttachmentsLoadingManager> attachmentsLoadingManagerProvider) {
    return new AddingFilesNotificationsManagerImpl_Factory(applicationProvider, diskParamsBuilderFactoryProvider, intentHelperProvider, attachmentProvider, attachmentsLoadingManagerProvider);
  }

  // Skips the providers entirely, so callers that already hold the five dependencies can build a
  // manager with them directly.
  public static AddingFilesNotificationsManagerImpl newInstance(Application application,
      DiskParamsBuilderFactory diskParamsBuilderFactory, PushIntentHelper intentHelper,
      DependencyProvider<Attachment> attachment,
      AttachmentsLoadingManager attachmentsLoadingManager) {
    return new AddingFilesNotificationsManagerImpl(application, diskParamsBuilderFactory, intentHelper, attachment, attachmentsLoadingManager);
  }
}
