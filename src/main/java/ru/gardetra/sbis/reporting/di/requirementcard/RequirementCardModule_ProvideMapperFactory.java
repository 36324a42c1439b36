/*
 * Supplies a RequirementCardMapper by calling RequirementCardModule.provideMapper with a context,
 * the card's ReportingParams and an attachment viewer. All three come from providers when get() is
 * called. In the component, params is the value given to the builder and the viewer is the shared
 * cached instance.
 */
package ru.gardetra.sbis.reporting.di.requirementcard;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.reporting.data.mapper.RequirementCardMapper;
import ru.gardetra.sbis.reporting.data.model.reporting.ReportingParams;

@ScopeMetadata("ru.gardetra.sbis.reporting.di.requirementcard.RequirementCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RequirementCardModule_ProvideMapperFactory implements Factory<RequirementCardMapper> {
  private final RequirementCardModule module;

  private final Provider<Context> contextProvider;

  // In the component this returns the same ReportingParams object given to the builder, on every
  // call.
  private final Provider<ReportingParams> paramsProvider;

  // This is the same provider the presenter factory receives, so in the component the mapper and
  // presenter work with one viewer.
  private final Provider<AttachmentCardListViewer> viewerProvider;

  public RequirementCardModule_ProvideMapperFactory(RequirementCardModule module,
      Provider<Context> contextProvider, Provider<ReportingParams> paramsProvider,
      Provider<AttachmentCardListViewer> viewerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.paramsProvider = paramsProvider;
    this.viewerProvider = viewerProvider;
  }

  @Override
  public RequirementCardMapper get() {
    // Dependencies are pulled in argument order: context, then params, then viewer. A failure in
    // an earlier one stops the later ones from being requested.
    return provideMapper(module, contextProvider.get(), paramsProvider.get(), viewerProvider.get());
  }

  public static RequirementCardModule_ProvideMapperFactory create(RequirementCardModule module,
      Provider<Context> contextProvider, Provider<ReportingParams> paramsProvider,
      Provider<AttachmentCardListViewer> viewerProvider) {
    return new RequirementCardModule_ProvideMapperFactory(module, contextProvider, paramsProvider, viewerProvider);
  }

  public static RequirementCardMapper provideMapper(RequirementCardModule module, Context context,
      ReportingParams params, AttachmentCardListViewer viewer) {
    // A null from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideMapper(context, params, viewer));
  }
}
