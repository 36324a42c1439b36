/*
 * Registers a subcomponent for DocumentExecutorsListFragment and binds its factory into a map of
 * injector factories keyed by class. A dispatching injector can then find the factory by the
 * fragment's class. The subcomponent carries ScreenScope and installs DocumentExecutorsListModule.
 */
package ru.gardetra.sbis.document.impl.host;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.document.impl.ScreenScope;
import ru.gardetra.sbis.document.impl.executors.DocumentExecutorsListFragment;
import ru.gardetra.sbis.document.impl.executors.DocumentExecutorsListModule;

@dagger.Module(
    subcomponents = FragmentBuilder_BindDocumentExecutorsListFragment.DocumentExecutorsListFragmentSubcomponent.class
)
public abstract class FragmentBuilder_BindDocumentExecutorsListFragment {
  private FragmentBuilder_BindDocumentExecutorsListFragment() {}

  /**
   * The ClassKey must match the fragment class exactly, because lookup is by that class and a
   * subclass would find no entry.
   */
  @Binds
  @IntoMap
  @ClassKey(DocumentExecutorsListFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DocumentExecutorsListFragmentSubcomponent.Factory builder);

  @ScreenScope
  @Subcomponent(
      modules = {
          DocumentExecutorsListModule.class
      }
  )
  public interface DocumentExecutorsListFragmentSubcomponent extends AndroidInjector<DocumentExecutorsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentExecutorsListFragment> {}
  }
}
