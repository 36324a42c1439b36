/*
 * Builds the socnet comment singleton component from two parents: a common singleton component and
 * a SocnetCommentDependency. The static factory() hands out a Factory. Its create() rejects null
 * arguments and wraps both parents in SocnetCommentSingletonComponentImpl. That component forwards
 * context and network-utility lookups to the common component and returns the dependency exactly
 * as it was given.
 */
package ru.gardetra.sbis.socnet_comment.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSocnetCommentSingletonComponent {
  private DaggerSocnetCommentSingletonComponent() {
  }

  // Each call returns a new Factory, and since the factory holds no state, any instance behaves
  // the same.
  public static SocnetCommentSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SocnetCommentSingletonComponent.Factory {
    private Factory() {
    }

    @Override
    public SocnetCommentSingletonComponent create(CommonSingletonComponent commonSingletonComponent,
        SocnetCommentDependency socnetCommentDependency) {
      // Both parents are checked before construction, so a null fails here with a
      // NullPointerException rather than later inside an accessor.
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(socnetCommentDependency);
      return new SocnetCommentSingletonComponentImpl(commonSingletonComponent, socnetCommentDependency);
    }
  }

  public static final class SocnetCommentSingletonComponentImpl implements SocnetCommentSingletonComponent {
    private final SocnetCommentSingletonComponentImpl socnetCommentSingletonComponentImpl = this;

    private final CommonSingletonComponent commonSingletonComponent;

    private final SocnetCommentDependency socnetCommentDependency;

    private SocnetCommentSingletonComponentImpl(CommonSingletonComponent commonSingletonComponentParam,
        SocnetCommentDependency socnetCommentDependencyParam) {

      this.socnetCommentDependency = socnetCommentDependencyParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
    }


    @Override
    public Context getContext() {
      // Nothing is cached: every call asks the common component again, and a null result throws a
      // NullPointerException that names the component.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }

    @Override
    public SocnetCommentDependency getDependency() {
      return socnetCommentDependency;
    }
  }
}
