/*
 * Hooks DocumentFragment into Dagger's Android injection. The module declares a subcomponent built
 * from DocumentFragmentModule. It binds that subcomponent's factory into the map of
 * AndroidInjector factories under the key DocumentFragment.class, where a dispatching injector
 * finds it when that fragment is injected.
 */
package ru.gardetra.sbis.document.impl.host;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.document.impl.ScreenScope;
import ru.gardetra.sbis.document.impl.card.DocumentFragment;
import ru.gardetra.sbis.document.impl.card.DocumentFragmentModule;

@Module(subcomponents = {
        FragmentBuilder_BindDocumentFragment.DocumentFragmentSubcomponent.class
})
public abstract class FragmentBuilder_BindDocumentFragment {
    // The private constructor means no instance is ever made; Dagger reads the abstract members
    // only as binding declarations.
    private FragmentBuilder_BindDocumentFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(DocumentFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DocumentFragmentSubcomponent.Factory builder);

    // Scoped to ScreenScope, so each subcomponent created keeps one copy of every ScreenScope
    // binding for the fragment it injects.
    @ScreenScope
    @Subcomponent(modules = {
            DocumentFragmentModule.class
    })
    public interface DocumentFragmentSubcomponent extends AndroidInjector<DocumentFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DocumentFragment> {
        }
    }
}
