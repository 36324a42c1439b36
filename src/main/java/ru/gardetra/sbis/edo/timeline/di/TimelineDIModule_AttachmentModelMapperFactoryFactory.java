/*
 * Supplies an AttachmentModelMapperFactory from TimelineDIModule to the timeline component. get()
 * and the static attachmentModelMapperFactory both delegate to the module's own method. The
 * component wraps this factory in DoubleCheck, so that method runs once per component, in line
 * with the scope named in @ScopeMetadata.
 */
package ru.gardetra.sbis.edo.timeline.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory;

@ScopeMetadata("ru.gardetra.sbis.edo.timeline.di.TimelineDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimelineDIModule_AttachmentModelMapperFactoryFactory implements Factory<AttachmentModelMapperFactory> {
  private final TimelineDIModule module;

  public TimelineDIModule_AttachmentModelMapperFactoryFactory(TimelineDIModule module) {
    this.module = module;
  }

  @Override
  public AttachmentModelMapperFactory get() {
    return attachmentModelMapperFactory(module);
  }

  public static TimelineDIModule_AttachmentModelMapperFactoryFactory create(
      TimelineDIModule module) {
    return new TimelineDIModule_AttachmentModelMapperFactoryFactory(module);
  }

  public static AttachmentModelMapperFactory attachmentModelMapperFactory(TimelineDIModule instance) {
    // A null return from the module throws NullPointerException here instead of reaching the
    // register mapper built on top of it.
    return Preconditions.checkNotNullFromProvides(instance.attachmentModelMapperFactory());
  }
}
