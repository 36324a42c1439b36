/*
 * Assembles the media feature's dependency graph with Dagger from two externally supplied parts: a
 * CommonSingletonComponent and a MediaDependency. The Builder collects both, and build() passes
 * them, with a new MediaModule, to MediaComponentImpl. The component serves Context and UriWrapper
 * straight from the common component and returns the dependency as given. It builds
 * SbisInternalStorage through MediaModule once, on first request.
 */
package ru.gardetra.sbis.media.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.media.contract.MediaDependency;
import ru.gardetra.sbis.storage.internal.SbisInternalStorage;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerMediaComponent {
    private DaggerMediaComponent() {
    }

    public static MediaComponent.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements MediaComponent.Builder {
        private CommonSingletonComponent commonSingletonComponent;

        private MediaDependency dependency;

        private Builder() {
        }

        @Override
        public MediaComponent build() {
            // Both setters must be called before build(); a missing part makes
            // checkBuilderRequirement throw IllegalStateException here instead of failing later on
            // first use.
            Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
            Preconditions.checkBuilderRequirement(dependency, MediaDependency.class);
            // Each build() creates its own MediaModule, so separate components never share a
            // storage instance.
            return new MediaComponentImpl(new MediaModule(), commonSingletonComponent, dependency);
        }

        @Override
        public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
            // Null is rejected at once with NullPointerException, so the requirement check in
            // build() only catches setters that were never called.
            this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
            return this;
        }

        @Override
        public Builder dependency(MediaDependency dependency) {
            this.dependency = Preconditions.checkNotNull(dependency);
            return this;
        }
    }

    public static final class MediaComponentImpl extends MediaComponent {
        private final MediaComponentImpl mediaComponentImpl = this;

        private Provider<MediaDependency> dependencyProvider;

        private Provider<SbisInternalStorage> internalStorageProvider;

        private final CommonSingletonComponent commonSingletonComponent;

        private final MediaDependency dependency;

        private MediaComponentImpl(MediaModule mediaModuleParam,
                CommonSingletonComponent commonSingletonComponentParam,
                MediaDependency dependencyParam) {

            this.commonSingletonComponent = commonSingletonComponentParam;
            this.dependency = dependencyParam;
            initialize(mediaModuleParam, commonSingletonComponentParam, dependencyParam);
        }

        private void initialize(final MediaModule mediaModuleParam,
                final CommonSingletonComponent commonSingletonComponentParam,
                final MediaDependency dependencyParam) {
            // This must be assigned before the next line, which captures dependencyProvider when
            // building the storage factory.
            this.dependencyProvider = InstanceFactory.create(dependencyParam);
            // DoubleCheck creates the storage lazily on the first get() and then returns that same
            // instance for the life of this component, even across threads.
            this.internalStorageProvider = DoubleCheck.provider(MediaModule_InternalStorageFactory.create(mediaModuleParam, dependencyProvider));
        }

        @Override
        public Context getContext() {
            // If the common component hands back null, this throws NullPointerException rather
            // than passing null on to callers.
            return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
        }

        @Override
        public MediaDependency getDependency() {
            return dependency;
        }

        @Override
        public SbisInternalStorage getSbisInternalStorage() {
            return internalStorageProvider.get();
        }

        @Override
        public UriWrapper getUriWrapper() {
            return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getUriWrapper());
        }
    }
}
