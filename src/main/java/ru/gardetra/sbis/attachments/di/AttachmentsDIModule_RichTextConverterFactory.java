/*
 * Builds a RichTextConverter by taking the Application from its provider at each get call and
 * passing it to the module's richTextConverter method. Nothing is stored between calls, so each
 * get asks both the provider and the module again.
 */
package ru.gardetra.sbis.attachments.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.richtext.converter.RichTextConverter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
public final class AttachmentsDIModule_RichTextConverterFactory implements Factory<RichTextConverter> {
  private final AttachmentsDIModule module;

  private final Provider<Application> applicationProvider;

  public AttachmentsDIModule_RichTextConverterFactory(AttachmentsDIModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RichTextConverter get() {
    // The Application is resolved here, not in the constructor, so creating the factory does not
    // need an Application to exist yet; each call takes whatever the provider returns at that
    // moment.
    return richTextConverter(module, applicationProvider.get());
  }

  public static AttachmentsDIModule_RichTextConverterFactory create(AttachmentsDIModule module,
      Provider<Application> applicationProvider) {
    return new AttachmentsDIModule_RichTextConverterFactory(module, applicationProvider);
  }

  public static RichTextConverter richTextConverter(AttachmentsDIModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.richTextConverter(application));
  }
}
