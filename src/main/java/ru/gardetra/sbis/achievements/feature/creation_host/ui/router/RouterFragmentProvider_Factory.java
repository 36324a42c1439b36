/*
 * Supplies RouterFragmentProvider objects through a factory with no dependencies, shared as one
 * lazily created instance. Its get() builds a new provider on every call, so this class caches
 * nothing; the scope metadata names AchievementCreationScope, and this class does not act on it.
 */
package ru.gardetra.sbis.achievements.feature.creation_host.ui.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.creation_host.di.AchievementCreationScope")
@QualifierMetadata
@DaggerGenerated
public final class RouterFragmentProvider_Factory implements Factory<RouterFragmentProvider> {
    @Override
    public RouterFragmentProvider get() {
        // Delegates to newInstance(), so get() and direct callers build the provider the same way.
        return newInstance();
    }

    public static RouterFragmentProvider_Factory create() {
        // A factory with no inputs has nothing that can differ between instances, so every call
        // returns the same shared factory.
        return InstanceHolder.instance();
    }

    public static RouterFragmentProvider newInstance() {
        return new RouterFragmentProvider();
    }

    /**
     * The JVM creates INSTANCE only when instance() is first called, and class initialization runs
     * that once, even across threads.
     */
    public static final class InstanceHolder {
        private static final RouterFragmentProvider_Factory INSTANCE = new RouterFragmentProvider_Factory();

        private InstanceHolder() {}

        public static RouterFragmentProvider_Factory instance() {
            return INSTANCE;
        }
    }
}
