/*
 * Wraps one MediaSelectionPaneDependency in a component. The builder requires it to be set, and
 * the built component returns that same instance from getDependency on every call.
 */
package ru.gardetra.sbis.common.media_selection_pane.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.media_selection_pane.contract.MediaSelectionPaneDependency;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMediaSelectionPaneSingletonComponent {
  private DaggerMediaSelectionPaneSingletonComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MediaSelectionPaneDependency mediaSelectionPaneDependency;

    private Builder() {
    }

    public Builder mediaSelectionPaneDependency(
        MediaSelectionPaneDependency mediaSelectionPaneDependency) {
      // Null is rejected here with a NullPointerException, so only a missing call can leave the
      // field empty.
      this.mediaSelectionPaneDependency = Preconditions.checkNotNull(mediaSelectionPaneDependency);
      return this;
    }

    public MediaSelectionPaneSingletonComponent build() {
      // build() fails when mediaSelectionPaneDependency was never set, since it is the component's
      // only input.
      Preconditions.checkBuilderRequirement(mediaSelectionPaneDependency, MediaSelectionPaneDependency.class);
      return new MediaSelectionPaneSingletonComponentImpl(mediaSelectionPaneDependency);
    }
  }

  public static final class MediaSelectionPaneSingletonComponentImpl implements MediaSelectionPaneSingletonComponent {
    private final MediaSelectionPaneDependency mediaSelectionPaneDependency;

    private final MediaSelectionPaneSingletonComponentImpl mediaSelectionPaneSingletonComponentImpl = this;

    private MediaSelectionPaneSingletonComponentImpl(MediaSelectionPaneDependency mediaSelectionPaneDependencyParam) {

      this.mediaSelectionPaneDependency = mediaSelectionPaneDependencyParam;
    }

    @Override
    public MediaSelectionPaneDependency getDependency() {
      return mediaSelectionPaneDependency;
    }
  }
}
