/*
 * Builds the letter card mapper from a Context, the reporting params and the attachment viewer,
 * each pulled from its provider when get is called, then passed to the module's provideMapper. In
 * the component the params provider returns the builder's instance and the viewer provider is
 * cached. The mapper therefore works on the same params and viewer that the presenter receives.
 */
package ru.gardetra.sbis.reporting.di.lettercard;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.reporting.data.mapper.LetterCardMapper;
import ru.gardetra.sbis.reporting.data.model.reporting.ReportingParams;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.reporting.di.lettercard.LetterCardScope")
public final class LetterCardModule_ProvideMapperFactory implements Factory<LetterCardMapper> {
  private final LetterCardModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ReportingParams> paramsProvider;

  private final Provider<AttachmentCardListViewer> viewerProvider;

  public LetterCardModule_ProvideMapperFactory(LetterCardModule module,
      Provider<Context> contextProvider, Provider<ReportingParams> paramsProvider,
      Provider<AttachmentCardListViewer> viewerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.paramsProvider = paramsProvider;
    this.viewerProvider = viewerProvider;
  }

  @Override
  public LetterCardMapper get() {
    // All three providers are resolved on each call. When the presenter was built first, the
    // viewer here is the already-cached one, and only the context is fetched fresh.
    return provideMapper(module, contextProvider.get(), paramsProvider.get(), viewerProvider.get());
  }

  /**
   * Holds the providers without calling them; the component relies on this so that nothing is
   * built during initialize.
   */
  public static LetterCardModule_ProvideMapperFactory create(LetterCardModule module,
      Provider<Context> contextProvider, Provider<ReportingParams> paramsProvider,
      Provider<AttachmentCardListViewer> viewerProvider) {
    return new LetterCardModule_ProvideMapperFactory(module, contextProvider, paramsProvider, viewerProvider);
  }

  public static LetterCardMapper provideMapper(LetterCardModule instance, Context context,
      ReportingParams params, AttachmentCardListViewer viewer) {
    // Null from the module method is turned into an immediate NullPointerException rather than a
    // null mapper inside the interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(context, params, viewer));
  }
}
