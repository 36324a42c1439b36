/*
 * Fills the two injectable fields of LinkShareFragment from providers. create builds an injector
 * from the providers. injectMembers asks each provider once and assigns the controller injector
 * first, then the adapter. Both go through static setters that write the fields directly. Each
 * static setter can also be called alone to set just one field. The fields are Kotlin internal,
 * which is why those warnings are suppressed here.
 */
package ru.gardetra.sbis.design.link_share.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.link_share.di.view.LinkShareControllerInjector;
import ru.gardetra.sbis.design.link_share.presentation.adapter.LinkShareAdapter;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LinkShareFragment_MembersInjector implements MembersInjector<LinkShareFragment> {
  private final Provider<LinkShareControllerInjector> controllerInjectorProvider;

  private final Provider<LinkShareAdapter> shareAdapterProvider;

  public LinkShareFragment_MembersInjector(
      Provider<LinkShareControllerInjector> controllerInjectorProvider,
      Provider<LinkShareAdapter> shareAdapterProvider) {
    this.controllerInjectorProvider = controllerInjectorProvider;
    this.shareAdapterProvider = shareAdapterProvider;
  }

  public static MembersInjector<LinkShareFragment> create(
      Provider<LinkShareControllerInjector> controllerInjectorProvider,
      Provider<LinkShareAdapter> shareAdapterProvider) {
    return new LinkShareFragment_MembersInjector(controllerInjectorProvider, shareAdapterProvider);
  }

  @Override
  public void injectMembers(LinkShareFragment instance) {
    // Providers are asked on each call, so injecting the same fragment twice replaces both fields
    // with whatever the providers return then.
    injectControllerInjector(instance, controllerInjectorProvider.get());
    injectShareAdapter(instance, shareAdapterProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.design.link_share.presentation.view.LinkShareFragment.controllerInjector")
  public static void injectControllerInjector(LinkShareFragment instance,
      LinkShareControllerInjector controllerInjector) {
    // The field is lateinit in Kotlin, so reading it before this assignment throws.
    instance.controllerInjector = controllerInjector;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.design.link_share.presentation.view.LinkShareFragment.shareAdapter")
  public static void injectShareAdapter(LinkShareFragment instance, LinkShareAdapter shareAdapter) {
    instance.shareAdapter = shareAdapter;
  }
}
