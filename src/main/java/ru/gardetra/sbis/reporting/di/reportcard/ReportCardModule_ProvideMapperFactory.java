/*
 * Dagger factory for the report card mapper. get() resolves context, reporting parameters and the
 * attachment viewer in that order and calls ReportCardModule.provideMapper through the static
 * proxy, which rejects a null result. Because the component passes the same cached viewer provider
 * to this factory and to the presenter factory, the mapper and the presenter end up sharing one
 * viewer.
 */
package ru.gardetra.sbis.reporting.di.reportcard;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.reporting.data.mapper.ReportCardMapper;
import ru.gardetra.sbis.reporting.data.model.reporting.ReportingParams;

@ScopeMetadata("ru.gardetra.sbis.reporting.di.reportcard.ReportCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportCardModule_ProvideMapperFactory implements Factory<ReportCardMapper> {
  private final ReportCardModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ReportingParams> paramsProvider;

  private final Provider<AttachmentCardListViewer> viewerProvider;

  public ReportCardModule_ProvideMapperFactory(ReportCardModule module,
      Provider<Context> contextProvider, Provider<ReportingParams> paramsProvider,
      Provider<AttachmentCardListViewer> viewerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.paramsProvider = paramsProvider;
    this.viewerProvider = viewerProvider;
  }

  @Override
  public ReportCardMapper get() {
    // Asking for the viewer may build it on first use. With a cached viewer provider, a later
    // presenter request reuses that instance rather than creating another.
    return provideMapper(module, contextProvider.get(), paramsProvider.get(), viewerProvider.get());
  }

  public static ReportCardModule_ProvideMapperFactory create(ReportCardModule module,
      Provider<Context> contextProvider, Provider<ReportingParams> paramsProvider,
      Provider<AttachmentCardListViewer> viewerProvider) {
    return new ReportCardModule_ProvideMapperFactory(module, contextProvider, paramsProvider, viewerProvider);
  }

  /**
   * Proxies {@link ReportCardModule#provideMapper(Context,ReportingParams,AttachmentCardListViewer)}.
   */
  public static ReportCardMapper provideMapper(ReportCardModule module, Context context,
      ReportingParams params, AttachmentCardListViewer viewer) {
    // Throws NullPointerException if provideMapper returns null. The interactor factory relies on
    // this to never receive a missing mapper.
    return Preconditions.checkNotNullFromProvides(module.provideMapper(context, params, viewer));
  }
}
