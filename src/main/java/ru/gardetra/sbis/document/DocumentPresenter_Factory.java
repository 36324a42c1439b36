/*
 * Builds DocumentPresenter instances from eleven providers. The providers are stored at
 * construction, and each get() call asks every provider for a value and passes the values to
 * newInstance, which calls the DocumentPresenter constructor. No presenter is cached, so each
 * get() returns a new one. Two distinct types named DocumentRepository are involved: the imported
 * one from task_common.repository and a second from document.decl.repository. The second is
 * written with its full name because both cannot be imported under the same simple name.
 */
package ru.gardetra.sbis.document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.document.adapter.data.additional_fields.AdditionalFieldItemsFactory;
import ru.gardetra.sbis.document.adapter.data.task_detail_items.DetailItemFactory;
import ru.gardetra.sbis.document.timeline.TaskCardResourcesProvider;
import ru.gardetra.sbis.document.timeline.TimelineViewModel;
import ru.gardetra.sbis.messages_events_wrapper.MessagesEventsWrapper;
import ru.gardetra.sbis.richtext.converter.TextConverter;
import ru.gardetra.sbis.task_common.repository.DocumentRepository;
import ru.gardetra.sbis.task_common.task_list.TaskToTaskListItemMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentPresenter_Factory implements Factory<DocumentPresenter> {
  /**
   * Each field keeps the provider rather than its value, so values are resolved at every get()
   * instead of once when the factory is built.
   */
  private final Provider<TimelineViewModel> mTimelineVMProvider;

  private final Provider<DocumentRepository> mRepositoryProvider;

  private final Provider<TaskCardResourcesProvider> mResourceProvider;

  private final Provider<DocumentDependency> documentDependencyProvider;

  private final Provider<TaskToTaskListItemMapper> mTaskToTaskListItemMapperProvider;

  private final Provider<RxBus> mBusProvider;

  private final Provider<AdditionalFieldItemsFactory> additionalFieldItemsFactoryProvider;

  private final Provider<DetailItemFactory> detailItemFactoryProvider;

  private final Provider<TextConverter> richTextConverterProvider;

  private final Provider<MessagesEventsWrapper> messagesWrapperProvider;

  /**
   * Refers to the document.decl.repository type by its full name. It is a different type from the
   * imported DocumentRepository held in mRepositoryProvider, so the two fields cannot be swapped.
   */
  private final Provider<ru.gardetra.sbis.document.decl.repository.DocumentRepository> docRepostoryCrudProvider;

  /**
   * Only stores the providers. No provider is asked for a value until get() runs.
   */
  public DocumentPresenter_Factory(Provider<TimelineViewModel> mTimelineVMProvider,
      Provider<DocumentRepository> mRepositoryProvider,
      Provider<TaskCardResourcesProvider> mResourceProvider,
      Provider<DocumentDependency> documentDependencyProvider,
      Provider<TaskToTaskListItemMapper> mTaskToTaskListItemMapperProvider,
      Provider<RxBus> mBusProvider,
      Provider<AdditionalFieldItemsFactory> additionalFieldItemsFactoryProvider,
      Provider<DetailItemFactory> detailItemFactoryProvider,
      Provider<TextConverter> richTextConverterProvider,
      Provider<MessagesEventsWrapper> messagesWrapperProvider,
      Provider<ru.gardetra.sbis.document.decl.repository.DocumentRepository> docRepostoryCrudProvider) {
    this.mTimelineVMProvider = mTimelineVMProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mResourceProvider = mResourceProvider;
    this.documentDependencyProvider = documentDependencyProvider;
    this.mTaskToTaskListItemMapperProvider = mTaskToTaskListItemMapperProvider;
    this.mBusProvider = mBusProvider;
    this.additionalFieldItemsFactoryProvider = additionalFieldItemsFactoryProvider;
    this.detailItemFactoryProvider = detailItemFactoryProvider;
    this.richTextConverterProvider = richTextConverterProvider;
    this.messagesWrapperProvider = messagesWrapperProvider;
    this.docRepostoryCrudProvider = docRepostoryCrudProvider;
  }

  @Override
  public DocumentPresenter get() {
    // Calls get() on all eleven providers in field order each time. An exception thrown by any
    // provider propagates out of this call before a presenter is built.
    return newInstance(mTimelineVMProvider.get(), mRepositoryProvider.get(), mResourceProvider.get(), documentDependencyProvider.get(), mTaskToTaskListItemMapperProvider.get(), mBusProvider.get(), additionalFieldItemsFactoryProvider.get(), detailItemFactoryProvider.get(), richTextConverterProvider.get(), messagesWrapperProvider.get(), docRepostoryCrudProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, so callers can obtain a factory
   * without naming the constructor.
   */
  public static DocumentPresenter_Factory create(Provider<TimelineViewModel> mTimelineVMProvider,
      Provider<DocumentRepository> mRepositoryProvider,
      Provider<TaskCardResourcesProvider> mResourceProvider,
      Provider<DocumentDependency> documentDependencyProvider,
      Provider<TaskToTaskListItemMapper> mTaskToTaskListItemMapperProvider,
      Provider<RxBus> mBusProvider,
      Provider<AdditionalFieldItemsFactory> additionalFieldItemsFactoryProvider,
      Provider<DetailItemFactory> detailItemFactoryProvider,
      Provider<TextConverter> richTextConverterProvider,
      Provider<MessagesEventsWrapper> messagesWrapperProvider,
      Provider<ru.gardetra.sbis.document.decl.repository.DocumentRepository> docRepostoryCrudProvider) {
    return new DocumentPresenter_Factory(mTimelineVMProvider, mRepositoryProvider, mResourceProvider, documentDependencyProvider, mTaskToTaskListItemMapperProvider, mBusProvider, additionalFieldItemsFactoryProvider, detailItemFactoryProvider, richTextConverterProvider, messagesWrapperProvider, docRepostoryCrudProvider);
  }

  /**
   * Builds a presenter directly from ready values, with no providers involved. Arguments are
   * passed by position, so their order must follow the DocumentPresenter constructor's parameters.
   */
  public static DocumentPresenter newInstance(TimelineViewModel mTimelineVM,
      DocumentRepository mRepository, TaskCardResourcesProvider mResource,
      DocumentDependency documentDependency,
      TaskToTaskListItemMapper mTaskToTaskListItemMapper, RxBus mBus,
      AdditionalFieldItemsFactory additionalFieldItemsFactory,
      DetailItemFactory detailItemFactory, TextConverter richTextConverter,
      MessagesEventsWrapper messagesWrapper,
      ru.gardetra.sbis.document.decl.repository.DocumentRepository docRepostoryCrud) {
    // Returns a new object on every call, so two calls never hand back the same presenter.
    return new DocumentPresenter(mTimelineVM, mRepository, mResource, documentDependency, mTaskToTaskListItemMapper, mBus, additionalFieldItemsFactory, detailItemFactory, richTextConverter, messagesWrapper, docRepostoryCrud);
  }
}
