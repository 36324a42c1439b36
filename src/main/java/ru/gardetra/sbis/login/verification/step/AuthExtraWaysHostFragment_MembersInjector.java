/*
 * Fills three fields of an existing AuthExtraWaysHostFragment: a Lazy around AuthSettingsFeature,
 * an RxJava Subject carrying ContactVerifiedEvent values, and ExtraWaysPrefs. injectMembers
 * resolves each provider once per call and assigns the fields in a fixed order: settings, subject,
 * then prefs. The static inject methods write the fields directly from another class in the same
 * package, so those fields cannot be private.
 */
package ru.gardetra.sbis.login.verification.step;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.login.verification.step.data.ExtraWaysPrefs;
import ru.gardetra.sbis.verification_decl.AuthSettingsFeature;
import ru.gardetra.sbis.verification_decl.verification.ContactVerifiedEvent;

@QualifierMetadata
@DaggerGenerated
public final class AuthExtraWaysHostFragment_MembersInjector implements MembersInjector<AuthExtraWaysHostFragment> {
  private final Provider<Lazy<AuthSettingsFeature>> settingsFeatureProvider;

  private final Provider<Subject<ContactVerifiedEvent>> onVerifierSubjectProvider;

  private final Provider<ExtraWaysPrefs> prefsProvider;

  public AuthExtraWaysHostFragment_MembersInjector(
      Provider<Lazy<AuthSettingsFeature>> settingsFeatureProvider,
      Provider<Subject<ContactVerifiedEvent>> onVerifierSubjectProvider,
      Provider<ExtraWaysPrefs> prefsProvider) {
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.onVerifierSubjectProvider = onVerifierSubjectProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<AuthExtraWaysHostFragment> create(
      Provider<Lazy<AuthSettingsFeature>> settingsFeatureProvider,
      Provider<Subject<ContactVerifiedEvent>> onVerifierSubjectProvider,
      Provider<ExtraWaysPrefs> prefsProvider) {
    return new AuthExtraWaysHostFragment_MembersInjector(settingsFeatureProvider, onVerifierSubjectProvider, prefsProvider);
  }

  /**
   * The fragment should not read these three fields before this runs; until then they keep
   * whatever initial values the fragment declares. Calling it again on the same fragment
   * overwrites all three with fresh provider results.
   */
  @Override
  public void injectMembers(AuthExtraWaysHostFragment instance) {
    // The settings feature arrives already wrapped in a Lazy, so the fragment receives the wrapper
    // and not the feature itself.
    injectSettingsFeature(instance, settingsFeatureProvider.get());
    injectOnVerifierSubject(instance, onVerifierSubjectProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * These static methods let a component set one field without building the injector. The
   * annotation names the exact field that each one writes.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.login.verification.step.AuthExtraWaysHostFragment.settingsFeature")
  public static void injectSettingsFeature(AuthExtraWaysHostFragment instance,
      Lazy<AuthSettingsFeature> settingsFeature) {
    instance.settingsFeature = settingsFeature;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.verification.step.AuthExtraWaysHostFragment.onVerifierSubject")
  public static void injectOnVerifierSubject(AuthExtraWaysHostFragment instance,
      Subject<ContactVerifiedEvent> onVerifierSubject) {
    instance.onVerifierSubject = onVerifierSubject;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.verification.step.AuthExtraWaysHostFragment.prefs")
  public static void injectPrefs(AuthExtraWaysHostFragment instance, ExtraWaysPrefs prefs) {
    instance.prefs = prefs;
  }
}
