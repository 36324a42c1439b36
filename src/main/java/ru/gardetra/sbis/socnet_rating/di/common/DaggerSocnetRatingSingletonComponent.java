/*
 * Builds the socnet rating singleton component from a common singleton component and a
 * SocnetRatingDependency. The factory rejects either argument if it is null and passes both to the
 * implementation. The implementation keeps no values of its own: each context, network utils or
 * scroll helper getter asks the common component again on every call and checks the result. The
 * dependency is returned exactly as it was passed in.
 */
package ru.gardetra.sbis.socnet_rating.di.common;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;

@DaggerGenerated
public final class DaggerSocnetRatingSingletonComponent {
  private DaggerSocnetRatingSingletonComponent() {
  }

  public static SocnetRatingSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SocnetRatingSingletonComponent.Factory {
    @Override
    public SocnetRatingSingletonComponent create(CommonSingletonComponent commonSingletonComponent,
        SocnetRatingDependency socnetRatingDependency) {
      // A null argument throws NullPointerException here, at creation, rather than later at the
      // first getter call that needs it.
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(socnetRatingDependency);
      return new SocnetRatingSingletonComponentImpl(commonSingletonComponent, socnetRatingDependency);
    }

    private Factory() {
    }
  }

  public static final class SocnetRatingSingletonComponentImpl implements SocnetRatingSingletonComponent {
    private final CommonSingletonComponent commonSingletonComponent;

    private final SocnetRatingDependency socnetRatingDependency;

    private final SocnetRatingSingletonComponentImpl socnetRatingSingletonComponentImpl = this;

    private SocnetRatingSingletonComponentImpl(CommonSingletonComponent commonSingletonComponent,
        SocnetRatingDependency socnetRatingDependencyParam) {
      this.socnetRatingDependency = socnetRatingDependencyParam;
      this.commonSingletonComponent = commonSingletonComponent;
    }

    @Override
    public Context getContext() {
      // If the common component returns null, checkNotNullFromComponent throws
      // NullPointerException instead of passing null on to callers.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public SocnetRatingDependency getDependency() {
      return socnetRatingDependency;
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }

    @Override
    public ScrollHelper getScrollHelper() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getScrollHelper());
    }
  }
}
