/*
 * Implements ConversationFilesComponent.Injector by forwarding both arguments to a
 * ConversationFilesController_Factory, so inject returns whatever that factory builds for the
 * fragment and the view creator. The static methods wrap one new injector in an InstanceFactory,
 * whose get hands back that same injector every time.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.di;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.communicator.communicator_files.files_screen.ui.ConversationFilesController;
import ru.gardetra.sbis.communicator.communicator_files.files_screen.ui.ConversationFilesController_Factory;
import ru.gardetra.sbis.communicator.communicator_files.files_screen.ui.ConversationFilesView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConversationFilesComponent_Injector_Impl implements ConversationFilesComponent.Injector {
  private final ConversationFilesController_Factory delegateFactory;

  public ConversationFilesComponent_Injector_Impl(ConversationFilesController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConversationFilesController inject(Fragment fragment,
      Function1<? super View, ? extends ConversationFilesView> screenViewCreator) {
    // No state is kept here. Each call goes to the factory with the fragment and the function that
    // turns a View into a ConversationFilesView.
    return delegateFactory.get(fragment, screenViewCreator);
  }

  public static Provider<ConversationFilesComponent.Injector> create(
      ConversationFilesController_Factory delegateFactory) {
    return InstanceFactory.create(new ConversationFilesComponent_Injector_Impl(delegateFactory));
  }

  // This builds the same kind of injector as create, but returns it typed as Dagger's internal
  // Provider instead of the javax.inject one.
  public static dagger.internal.Provider<ConversationFilesComponent.Injector> createFactoryProvider(
      ConversationFilesController_Factory delegateFactory) {
    return InstanceFactory.create(new ConversationFilesComponent_Injector_Impl(delegateFactory));
  }
}
