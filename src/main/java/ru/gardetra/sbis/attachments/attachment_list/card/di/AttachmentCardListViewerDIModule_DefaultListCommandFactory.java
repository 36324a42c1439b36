/*
 * Provides the default attachment-card list command, an AttachmentControllerListCommand of
 * AttachmentVM, within AttachmentCardListViewerDIScope. On each get call it pulls a list
 * repository and a result-mapping function from their providers. It then hands both to the
 * module's defaultListCommand method through the static helper, which rejects a null result. The
 * repository is typed by AttachmentListResult, AttachmentFilter and a data-refreshed callback. The
 * mapper turns an AttachmentListResult into a PagedListResult of AttachmentVM, which ties the
 * command's element type to AttachmentVM.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentListResult;
import ru.gardetra.sbis.attachments.attachment_list.base.data.command.impl.AttachmentControllerListCommand;
import ru.gardetra.sbis.attachments.generated.AttachmentFilter;
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentViewModelDataSourceCallback;
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.attachments.attachment_list.card.di.AttachmentCardListViewerDIScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentCardListViewerDIModule_DefaultListCommandFactory implements Factory<AttachmentControllerListCommand<AttachmentVM>> {
  // This is the module whose defaultListCommand method does the actual construction.
  private final AttachmentCardListViewerDIModule module;

  private final Provider<BaseListRepository<AttachmentListResult, AttachmentFilter, DataRefreshedAttachmentViewModelDataSourceCallback>> listRepositoryProvider;

  // This is an RxJava Function, so its apply method may throw checked exceptions. It converts raw
  // list results into paged view-model results.
  private final Provider<Function<AttachmentListResult, PagedListResult<AttachmentVM>>> mapperProvider;

  public AttachmentCardListViewerDIModule_DefaultListCommandFactory(
      AttachmentCardListViewerDIModule module,
      Provider<BaseListRepository<AttachmentListResult, AttachmentFilter, DataRefreshedAttachmentViewModelDataSourceCallback>> listRepositoryProvider,
      Provider<Function<AttachmentListResult, PagedListResult<AttachmentVM>>> mapperProvider) {
    this.module = module;
    this.listRepositoryProvider = listRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AttachmentControllerListCommand<AttachmentVM> get() {
    // The repository is fetched before the mapper, which matches the parameter order of
    // defaultListCommand.
    return defaultListCommand(module, listRepositoryProvider.get(), mapperProvider.get());
  }

  public static AttachmentCardListViewerDIModule_DefaultListCommandFactory create(
      AttachmentCardListViewerDIModule module,
      Provider<BaseListRepository<AttachmentListResult, AttachmentFilter, DataRefreshedAttachmentViewModelDataSourceCallback>> listRepositoryProvider,
      Provider<Function<AttachmentListResult, PagedListResult<AttachmentVM>>> mapperProvider) {
    return new AttachmentCardListViewerDIModule_DefaultListCommandFactory(module, listRepositoryProvider, mapperProvider);
  }

  public static AttachmentControllerListCommand<AttachmentVM> defaultListCommand(
      AttachmentCardListViewerDIModule instance,
      BaseListRepository<AttachmentListResult, AttachmentFilter, DataRefreshedAttachmentViewModelDataSourceCallback> listRepository,
      Function<AttachmentListResult, PagedListResult<AttachmentVM>> resultMapper) {
    // If the module method returns null, a NullPointerException is raised here instead of null
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.defaultListCommand(listRepository, resultMapper));
  }
}
