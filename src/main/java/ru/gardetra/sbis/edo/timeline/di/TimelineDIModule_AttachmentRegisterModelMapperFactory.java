/*
 * Supplies an AttachmentRegisterModelMapper by handing the module an AttachmentModelMapperFactory
 * taken from another provider. The component passes its cached mapper factory provider and wraps
 * this factory in DoubleCheck. As a result, the event header and passage item factories all
 * receive one register mapper built from one mapper factory.
 */
package ru.gardetra.sbis.edo.timeline.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory;
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper;

@ScopeMetadata("ru.gardetra.sbis.edo.timeline.di.TimelineDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimelineDIModule_AttachmentRegisterModelMapperFactory implements Factory<AttachmentRegisterModelMapper> {
  private final TimelineDIModule module;

  // Read on every get(), so this factory caches nothing; any caching comes from the provider
  // passed in and from the wrapper placed around this factory.
  private final Provider<AttachmentModelMapperFactory> attachmentModelMapperFactoryProvider;

  public TimelineDIModule_AttachmentRegisterModelMapperFactory(TimelineDIModule module,
      Provider<AttachmentModelMapperFactory> attachmentModelMapperFactoryProvider) {
    this.module = module;
    this.attachmentModelMapperFactoryProvider = attachmentModelMapperFactoryProvider;
  }

  @Override
  public AttachmentRegisterModelMapper get() {
    // The dependency is fetched at call time rather than at construction, so the provider may be
    // created before the object it supplies is first needed.
    return attachmentRegisterModelMapper(module, attachmentModelMapperFactoryProvider.get());
  }

  public static TimelineDIModule_AttachmentRegisterModelMapperFactory create(
      TimelineDIModule module,
      Provider<AttachmentModelMapperFactory> attachmentModelMapperFactoryProvider) {
    return new TimelineDIModule_AttachmentRegisterModelMapperFactory(module, attachmentModelMapperFactoryProvider);
  }

  public static AttachmentRegisterModelMapper attachmentRegisterModelMapper(TimelineDIModule instance,
      AttachmentModelMapperFactory attachmentModelMapperFactory) {
    // Static form lets the module method be called with an explicit mapper factory; a null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.attachmentRegisterModelMapper(attachmentModelMapperFactory));
  }
}
