/*
 * Creates InviteMergeController objects from a mix of caller-supplied arguments and injected
 * dependencies. The caller passes the fragment and a function that turns a View into an
 * InviteMergeView, while the store factory and router come from providers. Because get() needs
 * those two extra arguments, this class does not implement Dagger's Factory interface and cannot
 * act as a plain Provider. RegInviteAssistedFactory_Impl shows the same pattern reached through an
 * interface method.
 */
package ru.gardetra.sbis.login.screens.invite.merge.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.screens.invite.merge.InviteMergeFragment;
import ru.gardetra.sbis.login.screens.invite.merge.store.InviteMergeStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteMergeController_Factory  {
    private final Provider<InviteMergeStoreFactory> storeFactoryProvider;

    private final Provider<InviteMergeRouter> routerProvider;

    public InviteMergeController_Factory(Provider<InviteMergeStoreFactory> storeFactoryProvider,
                            Provider<InviteMergeRouter> routerProvider) {
      this.storeFactoryProvider = storeFactoryProvider;
      this.routerProvider = routerProvider;
    }

    /**
     * Each call pulls a store factory and router from the providers and builds a new controller,
     * passing the caller's fragment and view function through unchanged.
     */
    public InviteMergeController get(InviteMergeFragment fragment,
                                 Function1<? super View, ? extends InviteMergeView> viewFactory) {
      return newInstance(fragment, viewFactory, storeFactoryProvider.get(), routerProvider.get());
    }

    public static InviteMergeController_Factory create(Provider<InviteMergeStoreFactory> storeFactoryProvider,
                                                       Provider<InviteMergeRouter> routerProvider) {
      return new InviteMergeController_Factory(storeFactoryProvider, routerProvider);
    }

    public static InviteMergeController newInstance(
            InviteMergeFragment fragment,
            Function1<? super View, ? extends InviteMergeView> view,
            InviteMergeStoreFactory storeFactory,
            InviteMergeRouter router) {
      return new InviteMergeController(fragment, view, storeFactory, router);
    }
}
