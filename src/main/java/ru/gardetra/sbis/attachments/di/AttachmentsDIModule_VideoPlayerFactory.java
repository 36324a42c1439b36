/*
 * Supplies VideoPlayer, unwrapped, by calling videoPlayer() on the held AttachmentsDIModule. This
 * class caches nothing; the AttachmentsDIScope recorded here is what lets the component keep one
 * player per component.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.toolbox_decl.media.VideoPlayer;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
public final class AttachmentsDIModule_VideoPlayerFactory implements Factory<VideoPlayer> {
  private final AttachmentsDIModule module;

  public AttachmentsDIModule_VideoPlayerFactory(AttachmentsDIModule module) {
    this.module = module;
  }

  @Override
  public VideoPlayer get() {
    // Same path as the static provision method.
    return videoPlayer(module);
  }

  public static AttachmentsDIModule_VideoPlayerFactory create(AttachmentsDIModule module) {
    return new AttachmentsDIModule_VideoPlayerFactory(module);
  }

  public static VideoPlayer videoPlayer(AttachmentsDIModule instance) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.videoPlayer());
  }
}
