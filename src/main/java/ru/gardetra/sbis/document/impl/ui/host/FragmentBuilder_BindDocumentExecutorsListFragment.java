/*
 * Declares the injection subcomponent for DocumentExecutorsListFragment and registers its factory
 * in a class-keyed map. DaggerHostFragmentComponent uses that map to route the fragment to its own
 * graph.
 */
package ru.gardetra.sbis.document.impl.ui.host;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorsListFragment;
import ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorsListModule;
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope;

@dagger.Module(
    subcomponents = FragmentBuilder_BindDocumentExecutorsListFragment.DocumentExecutorsListFragmentSubcomponent.class
)
public abstract class FragmentBuilder_BindDocumentExecutorsListFragment {
  private FragmentBuilder_BindDocumentExecutorsListFragment() {}

  /**
   * Puts the subcomponent factory into the map under DocumentExecutorsListFragment.class; dispatch
   * looks the factory up by the fragment's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(DocumentExecutorsListFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DocumentExecutorsListFragmentSubcomponent.Factory builder);

  /**
   * Marked with ScreenScope, so its scoped bindings are held once per subcomponent instance.
   */
  @Subcomponent(
      modules = {
          DocumentExecutorsListModule.class
      }
  )
  @ScreenScope
  public interface DocumentExecutorsListFragmentSubcomponent extends AndroidInjector<DocumentExecutorsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentExecutorsListFragment> {}
  }
}
