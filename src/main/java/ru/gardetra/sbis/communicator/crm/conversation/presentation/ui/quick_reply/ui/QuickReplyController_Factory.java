/*
 * Builds QuickReplyController objects that need both graph-supplied dependencies and values known
 * only at the call site. The store factory, quick reply parameters and router come from providers
 * held in fields. The owning Fragment and a function turning a View into a QuickReplyView are
 * passed to get instead. Unlike the other factories here, it implements no Factory interface,
 * because get cannot be called without those two arguments.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.store.QuickReplyStoreFactory;
import ru.gardetra.sbis.communicator.declaration.crm.model.QuickReplyParams;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuickReplyController_Factory {
  private final Provider<QuickReplyStoreFactory> quickReplyStoreFactoryProvider;

  private final Provider<QuickReplyParams> paramsProvider;

  private final Provider<QuickReplyRouter> routerProvider;

  public QuickReplyController_Factory(
      Provider<QuickReplyStoreFactory> quickReplyStoreFactoryProvider,
      Provider<QuickReplyParams> paramsProvider, Provider<QuickReplyRouter> routerProvider) {
    this.quickReplyStoreFactoryProvider = quickReplyStoreFactoryProvider;
    this.paramsProvider = paramsProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * owner and viewFactory are forwarded untouched, and each of the three providers is read once
   * per call. All five values reach the constructor with the caller's arguments first.
   */
  public QuickReplyController get(Fragment owner,
      Function1<? super View, ? extends QuickReplyView> viewFactory) {
    return newInstance(owner, viewFactory, quickReplyStoreFactoryProvider.get(), paramsProvider.get(), routerProvider.get());
  }

  public static QuickReplyController_Factory create(
      Provider<QuickReplyStoreFactory> quickReplyStoreFactoryProvider,
      Provider<QuickReplyParams> paramsProvider, Provider<QuickReplyRouter> routerProvider) {
    return new QuickReplyController_Factory(quickReplyStoreFactoryProvider, paramsProvider, routerProvider);
  }

  public static QuickReplyController newInstance(Fragment owner,
      Function1<? super View, ? extends QuickReplyView> viewFactory,
      QuickReplyStoreFactory quickReplyStoreFactory, QuickReplyParams params,
      QuickReplyRouter router) {
    return new QuickReplyController(owner, viewFactory, quickReplyStoreFactory, params, router);
  }
}
