/*
 * Declares the injection subcomponent for DocumentFragment, built from DocumentFragmentModule, and
 * binds its factory into the class-keyed map used by the host's child injector.
 */
package ru.gardetra.sbis.document.impl.ui.host;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.document.impl.ui.document.DocumentFragment;
import ru.gardetra.sbis.document.impl.ui.document.DocumentFragmentModule;
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope;

@dagger.Module(
    subcomponents = FragmentBuilder_BindDocumentFragment.DocumentFragmentSubcomponent.class
)
public abstract class FragmentBuilder_BindDocumentFragment {
  private FragmentBuilder_BindDocumentFragment() {}

  /**
   * Keyed by DocumentFragment.class, so an injected fragment of that runtime class is routed to
   * this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(DocumentFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DocumentFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          DocumentFragmentModule.class
      }
  )
  @ScreenScope
  public interface DocumentFragmentSubcomponent extends AndroidInjector<DocumentFragment> {
    // Takes the fragment instance as its only creation argument.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentFragment> {}
  }
}
