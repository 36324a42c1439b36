/*
 * Registers how BiometrySetupFragment gets its dependencies through Dagger's Android injection.
 * The subcomponent factory is bound into a map keyed by the fragment class, and the subcomponent
 * it creates carries FragmentScope and takes its bindings from BioSetupModule.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.login.common.utils.FragmentScope;
import ru.gardetra.sbis.login.entry.presentation.biometric.BiometrySetupFragment;
import ru.gardetra.sbis.login.entry.presentation.biometric.di.BioSetupModule;

/** Модуль привязки фабрики Android Injector для {@link BiometrySetupFragment}. */
@dagger.Module(subcomponents = FragmentInjectors_BindBioSetupModule.BiometrySetupFragmentSubcomponent.class)
public abstract class FragmentInjectors_BindBioSetupModule {
    /**
     * Private so the module is never instantiated; it exists only to hold the abstract binding.
     */
    private FragmentInjectors_BindBioSetupModule() {

    }

    /**
     * The ClassKey must match the fragment's exact class, since Android injection looks up the
     * factory in this map by the class of the instance being injected.
     */
    @Binds
    @IntoMap
    @ClassKey(BiometrySetupFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BiometrySetupFragmentSubcomponent.Factory builder);

    /** Компонент Dagger 2 для внедрения зависимостей в {@link BiometrySetupFragment} с помощью Android Injector. */
    @FragmentScope
    @Subcomponent(modules = {BioSetupModule.class})
    public interface BiometrySetupFragmentSubcomponent extends AndroidInjector<BiometrySetupFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BiometrySetupFragment> {}
    }
}
