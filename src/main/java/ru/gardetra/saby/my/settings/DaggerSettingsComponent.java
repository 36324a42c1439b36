/*
 * Builds the settings screen's object graph around one Fragment. The Factory checks that the
 * fragment is non-null and creates a component with a fresh SettingsModule. At construction the
 * component chains providers for the fragment, the context, the setting items provider and the
 * view-model factory. The items provider and the view-model factory are cached per component
 * through DoubleCheck, while the context and the view model are requested from the module again
 * each time.
 */
package ru.gardetra.saby.my.settings;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.base_app_components.settings.SettingItemsProvider;
import ru.gardetra.sbis.base_app_components.settings.SettingsViewModel;
import ru.gardetra.sbis.base_app_components.settings.SettingsViewModelFactory;

@DaggerGenerated
public final class DaggerSettingsComponent {
	private DaggerSettingsComponent() {
	}

	public static SettingsComponent.Factory factory() {
		return new Factory();
	}

	public static final class Factory implements SettingsComponent.Factory {
		private Factory() {
		}

		@Override
		public SettingsComponent create(Fragment fragment) {
			// A null fragment throws NullPointerException before any component exists.
			Preconditions.checkNotNull(fragment);
			return new SettingsComponentImpl(new SettingsModule(), fragment);
		}
	}

	public static final class SettingsComponentImpl implements SettingsComponent {
		private final SettingsModule settingsModule;

		private final Fragment fragment;

		private final SettingsComponentImpl settingsComponentImpl = this;

		private Provider<Fragment> fragmentProvider;

		private Provider<Context> provideContextProvider;

		private Provider<SettingItemsProvider> provideSettingItemProvider;

		private Provider<SettingsViewModelFactory> provideSettingsViewModelFactoryProvider;

		private SettingsComponentImpl(SettingsModule settingsModuleParam, Fragment fragmentParam) {
			this.settingsModule = settingsModuleParam;
			this.fragment = fragmentParam;
			initialize(settingsModuleParam, fragmentParam);
		}

		private void initialize(final SettingsModule settingsModuleParam, final Fragment fragmentParam) {
			this.fragmentProvider = InstanceFactory.create(fragmentParam);
			// The context provider is not cached, but its only consumer here is the cached item
			// provider, so the module's provideContext runs at most once per component.
			this.provideContextProvider = SettingsModule_ProvideContextFactory.create(settingsModuleParam, fragmentProvider);
			this.provideSettingItemProvider = DoubleCheck.provider(SettingsModule_ProvideSettingItemProviderFactory.create(settingsModuleParam, provideContextProvider));
			this.provideSettingsViewModelFactoryProvider = DoubleCheck.provider(SettingsModule_ProvideSettingsViewModelFactoryFactory.create(settingsModuleParam, provideSettingItemProvider));
		}

		@Override
		public SettingItemsProvider getItemProvider() {
			return provideSettingItemProvider.get();
		}

		@Override
		public SettingsViewModel getViewModel() {
			// Not cached: each call runs the module's provideViewModel again with the stored
			// fragment and the cached view-model factory.
			return SettingsModule_ProvideViewModelFactory.provideViewModel(settingsModule, fragment, provideSettingsViewModelFactoryProvider.get());
		}
	}
}
