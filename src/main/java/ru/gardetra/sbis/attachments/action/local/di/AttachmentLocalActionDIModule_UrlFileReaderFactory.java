/*
 * Dagger factory that supplies the UrlFileReader built by AttachmentLocalActionDIModule. get() and
 * the static urlFileReader both call the module's urlFileReader() method each time they run. The
 * class stores only the module reference and keeps no reader, so the scope name written in its
 * metadata does not by itself make it cache anything.
 */
package ru.gardetra.sbis.attachments.action.local.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.attachments.ui.action.UrlFileReader;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.attachments.action.local.di.AttachmentLocalActionDIScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentLocalActionDIModule_UrlFileReaderFactory implements Factory<UrlFileReader> {
  private final AttachmentLocalActionDIModule module;

  public AttachmentLocalActionDIModule_UrlFileReaderFactory(AttachmentLocalActionDIModule module) {
    this.module = module;
  }

  @Override
  public UrlFileReader get() {
    return urlFileReader(module);
  }

  public static AttachmentLocalActionDIModule_UrlFileReaderFactory create(AttachmentLocalActionDIModule module) {
    return new AttachmentLocalActionDIModule_UrlFileReaderFactory(module);
  }

  public static UrlFileReader urlFileReader(AttachmentLocalActionDIModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // null never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.urlFileReader());
  }
}
