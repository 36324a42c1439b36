/*
 * Dagger factory for AccessRightsListVMMapper, the mapper used by the access-rights list command.
 * It keeps four providers: the context, an Integer item view type, the login interface and the
 * recipient selection result manager. The qualifier metadata records that one constructor
 * parameter carries @Named. In the list component, that Integer comes from the module's
 * access_right_item_view_type_key binding, which returns the adapter's access-right view type.
 */
package ru.gardetra.sbis.attachments.access.list.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.content.Context;
import javax.inject.Provider;
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * Creates a new mapper on every get() call.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccessRightsListVMMapper_Factory implements Factory<AccessRightsListVMMapper> {
  private final Provider<Context> contextProvider;

  // Boxed as Integer, since a Provider cannot carry a primitive int.
  private final Provider<Integer> itemViewTypeProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  // In the list component this provider may return null, and the value is forwarded to the mapper
  // unchanged.
  private final Provider<RecipientSelectionResultManager> subjectsSelectionResultManagerProvider;

  public AccessRightsListVMMapper_Factory(Provider<Context> contextProvider, Provider<Integer> itemViewTypeProvider, Provider<LoginInterface> loginInterfaceProvider, Provider<RecipientSelectionResultManager> subjectsSelectionResultManagerProvider) {
    this.contextProvider = contextProvider;
    this.itemViewTypeProvider = itemViewTypeProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.subjectsSelectionResultManagerProvider = subjectsSelectionResultManagerProvider;
  }

  @Override
  public AccessRightsListVMMapper get() {
    // Each get() resolves all four providers and builds a new mapper; nothing is cached here.
    return newInstance(contextProvider.get(), itemViewTypeProvider.get(), loginInterfaceProvider.get(), subjectsSelectionResultManagerProvider.get());
  }

  public static AccessRightsListVMMapper_Factory create(Provider<Context> contextProvider, Provider<Integer> itemViewTypeProvider, Provider<LoginInterface> loginInterfaceProvider, Provider<RecipientSelectionResultManager> subjectsSelectionResultManagerProvider) {
    return new AccessRightsListVMMapper_Factory(contextProvider, itemViewTypeProvider, loginInterfaceProvider, subjectsSelectionResultManagerProvider);
  }

  public static AccessRightsListVMMapper newInstance(Context context, Integer itemViewType, LoginInterface loginInterface, RecipientSelectionResultManager subjectsSelectionResultManager) {
    return new AccessRightsListVMMapper(context, itemViewType, loginInterface, subjectsSelectionResultManager);
  }
}
