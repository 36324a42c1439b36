/*
 * Builds the object graph for the verification feature. It has one long-lived root component that
 * holds shared services and four per-screen child components that each inject one fragment. The
 * root comes from factory() and create(), which take the application context, a login-interface
 * provider and an optional settings feature, and initialize wires every root provider. Each child
 * factory from the root builds a new child for one fragment. Children read the root's provider
 * fields directly, so memoized services such as the contact-verified subject, the prefs and the
 * settings repository are shared across screens. Children keep their own memoized providers, which
 * live only as long as that child instance, and inject must be called after construction to fill
 * the fragment's fields.
 */
package ru.gardetra.sbis.login.verification.di;

import android.content.Context;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.Subject;

import kotlin.Lazy;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.login.common.data.mappers.LoginTypeMapper_Factory;
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper_Factory;
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository;
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository_Factory;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.common.utils.validators.Validator;
import ru.gardetra.sbis.login.common.utils.validators.Validator_Factory;
import ru.gardetra.sbis.login.unconfirm.UnconfirmContactFragment;
import ru.gardetra.sbis.login.unconfirm.UnconfirmContactFragment_MembersInjector;
import ru.gardetra.sbis.login.unconfirm.data.UnconfirmRepository;
import ru.gardetra.sbis.login.unconfirm.data.UnconfirmRepository_Factory;
import ru.gardetra.sbis.login.unconfirm.di.UnconfirmContactAssistedFactory;
import ru.gardetra.sbis.login.unconfirm.di.UnconfirmContactAssistedFactory_Impl;
import ru.gardetra.sbis.login.unconfirm.di.UnconfirmContactComponent;
import ru.gardetra.sbis.login.unconfirm.di.UnconfirmContactModule;
import ru.gardetra.sbis.login.unconfirm.di.UnconfirmContactModule_ProvideContactFactory;
import ru.gardetra.sbis.login.unconfirm.di.UnconfirmContactModule_ProvidePinCodeFeatureFactory;
import ru.gardetra.sbis.login.unconfirm.di.UnconfirmContactModule_ProvideResultKeysFactory;
import ru.gardetra.sbis.login.unconfirm.di.UnconfirmContactModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.unconfirm.di.UnconfirmContactModule_ProvideVmFactory;
import ru.gardetra.sbis.login.unconfirm.store.UnconfirmContactStoreFactory;
import ru.gardetra.sbis.login.unconfirm.store.UnconfirmContactStoreFactory_Factory;
import ru.gardetra.sbis.login.unconfirm.ui.PinRepoDelegate;
import ru.gardetra.sbis.login.unconfirm.ui.PinRepoDelegateVmFactory_Factory;
import ru.gardetra.sbis.login.unconfirm.ui.UnconfirmContactController_Factory;
import ru.gardetra.sbis.login.unconfirm.ui.UnconfirmContactRouter;
import ru.gardetra.sbis.login.unconfirm.ui.UnconfirmContactRouter_Factory;
import ru.gardetra.sbis.login.verification.host.data.ConfirmationContactPolicy;
import ru.gardetra.sbis.login.verification.host.data.VerificationSettingsMapper;
import ru.gardetra.sbis.login.verification.host.data.VerificationSettingsRepository;
import ru.gardetra.sbis.login.verification.list.VerificationSettingsFragment;
import ru.gardetra.sbis.login.verification.list.VerificationSettingsFragment_MembersInjector;
import ru.gardetra.sbis.login.verification.list.di.VerificationSettingsAssistedFactory;
import ru.gardetra.sbis.login.verification.list.di.VerificationSettingsAssistedFactory_Impl;
import ru.gardetra.sbis.login.verification.list.di.VerificationSettingsComponent;
import ru.gardetra.sbis.login.verification.list.di.VerificationSettingsModule;
import ru.gardetra.sbis.login.verification.list.di.VerificationSettingsModule_ProvideCtFactory;
import ru.gardetra.sbis.login.verification.list.di.VerificationSettingsModule_ProvideIsSwitcherShownFactory;
import ru.gardetra.sbis.login.verification.list.di.VerificationSettingsModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.verification.list.store.Executor;
import ru.gardetra.sbis.login.verification.list.store.Executor_Factory;
import ru.gardetra.sbis.login.verification.list.store.VerificationSettingsStoreFactory;
import ru.gardetra.sbis.login.verification.list.store.VerificationSettingsStoreFactory_Factory;
import ru.gardetra.sbis.login.verification.list.ui.VerificationSettingsController_Factory;
import ru.gardetra.sbis.login.verification.list.ui.VerificationSettingsRouter_Factory;
import ru.gardetra.sbis.login.verification.step.AddExtraAuthWaysStepImpl;
import ru.gardetra.sbis.login.verification.step.AuthExtraWaysHostFragment;
import ru.gardetra.sbis.login.verification.step.AuthExtraWaysHostFragment_MembersInjector;
import ru.gardetra.sbis.login.verification.step.data.ExtraWaysPrefs;
import ru.gardetra.sbis.login.verification.step.data.ExtraWaysRepository;
import ru.gardetra.sbis.login.verification.step.data.ExtraWaysRepository_Factory;
import ru.gardetra.sbis.login.verification.step.di.ExtraWaysComponent;
import ru.gardetra.sbis.login.verification.step.di.ExtraWaysModule;
import ru.gardetra.sbis.login.verification.step.di.ExtraWaysModule_ProvideLazySettingsFactory;
import ru.gardetra.sbis.login.verification.verify.VerifyFragment;
import ru.gardetra.sbis.login.verification.verify.VerifyFragment_MembersInjector;
import ru.gardetra.sbis.login.verification.verify.data.VerifyRepository;
import ru.gardetra.sbis.login.verification.verify.data.VerifyRepository_Factory;
import ru.gardetra.sbis.login.verification.verify.di.VerifyAssistedFactory;
import ru.gardetra.sbis.login.verification.verify.di.VerifyAssistedFactory_Impl;
import ru.gardetra.sbis.login.verification.verify.di.VerifyComponent;
import ru.gardetra.sbis.login.verification.verify.di.VerifyModule;
import ru.gardetra.sbis.login.verification.verify.di.VerifyModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.verification.verify.di.VerifyModule_ProvideVerifyCaseFactory;
import ru.gardetra.sbis.login.verification.verify.di.VerifyModule_ProvideVerifyConfigFactory;
import ru.gardetra.sbis.login.verification.verify.store.VerifyStoreFactory;
import ru.gardetra.sbis.login.verification.verify.store.VerifyStoreFactory_Factory;
import ru.gardetra.sbis.login.verification.verify.store.data.VerifyCase;
import ru.gardetra.sbis.login.verification.verify.store.data.VerifyConfig;
import ru.gardetra.sbis.login.verification.verify.ui.VerifyController_Factory;
import ru.gardetra.sbis.login.verification.verify.ui.VerifyRouter_Factory;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;
import ru.gardetra.sbis.profiles.generated.PersonDetailedController;
import ru.gardetra.sbis.user_service.generated.IUserService;
import ru.gardetra.sbis.verification_decl.AuthSettingsFeature;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType;
import ru.gardetra.sbis.verification_decl.verification.ContactVerifiedEvent;
import ru.gardetra.sbis.verification_decl.verification.UnconfirmContactInfo;
import ru.gardetra.sbis.verification_decl.verification.VerificationResultKeys;

/**
 * Holds the root and the four child components as nested classes so the children can read the
 * root's private provider fields without accessors; instances come only from factory().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerVerificationSingletonComponent {
  // Private constructor: the class serves only as a namespace for the nested types and the static
  // factory().
  private DaggerVerificationSingletonComponent() {
  }

  // Returns a fresh, stateless Factory on each call; no part of the graph is built until create is
  // called on it.
  public static VerificationSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements VerificationSingletonComponent.Factory {
    private Factory() {
    }

    /**
     * Builds one root graph per call, so two calls give two independent sets of memoized services,
     * for example two distinct contact-verified subjects that do not see each other's events.
     */
    @Override
    public VerificationSingletonComponent create(Context context,
        LoginInterface.Provider loginInterface, AuthSettingsFeature settingsFeature) {
      // Context and loginInterface throw NullPointerException when null, while settingsFeature is
      // not checked here and may be null.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(loginInterface);
      // A new module instance is made here, and the module's provide methods run against this
      // object for the life of this root.
      return new VerificationSingletonComponentImpl(new VerificationSingletonModule(), context, loginInterface, settingsFeature);
    }
  }

  // Root component: each field is a provider assigned in initialize. Those wrapped by DoubleCheck
  // build their value on the first get and return that same value afterwards, while the others
  // build a new object on every get.
  public static final class VerificationSingletonComponentImpl implements VerificationSingletonComponent {
    /**
     * Self reference handed to the child factories so each child reaches this root's provider
     * fields.
     */
    private final VerificationSingletonComponentImpl verificationSingletonComponentImpl = this;

    /**
     * Unscoped: each get builds a new ExtraWaysRepository; in this graph it is read only by the
     * memoized step provider.
     */
    private Provider<ExtraWaysRepository> extraWaysRepositoryProvider;

    /**
     * Memoized auth service holder shared by the extra-ways repository, the settings repository
     * and the repository of every verify child.
     */
    private Provider<DependencyProvider<AuthService>> provideAuthServiceProvider;

    private Provider<Context> appContextProvider;

    private Provider<ExtraWaysPrefs> providePrefsProvider;

    private Provider<AddExtraAuthWaysStepImpl> provideStepProvider;

    private Provider<ConfirmationContactPolicy> provideConfirmationContactPolicyProvider;

    private Provider<DependencyProvider<PersonDetailedController>> providePersonDetailedControllerProvider;

    private Provider<DependencyProvider<IUserService>> provideUserServiceProvider;

    private Provider<VerificationSettingsMapper> provideVerificationSettingsMapperProvider;

    private Provider<VerificationSettingsRepository> provideVerificationSettingsRepositoryProvider;

    private Provider<Subject<ContactVerifiedEvent>> provideContactVerifiedSubjectProvider;

    private Provider<LoginInterface.Provider> loginInterfaceProvider;

    /**
     * May hold null, because create does not check settingsFeature; in this graph it is read only
     * by the extra-ways child's lazy settings provider.
     */
    private Provider<AuthSettingsFeature> settingsFeatureProvider;

    /**
     * Delegates all wiring to initialize before the instance is returned, so every provider field
     * is set by the time any getter or child factory runs.
     */
    private VerificationSingletonComponentImpl(VerificationSingletonModule verificationSingletonModuleParam,
        Context appContextParam, LoginInterface.Provider loginInterfaceParam,
        AuthSettingsFeature settingsFeatureParam) {

      initialize(verificationSingletonModuleParam, appContextParam, loginInterfaceParam, settingsFeatureParam);

    }

    /**
     * The order of assignments matters. Each factory captures the provider object passed to it, so
     * a provider must be assigned before any line that uses it; moving a line above its dependency
     * would hand a null field to that factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final VerificationSingletonModule verificationSingletonModuleParam,
        final Context appContextParam, final LoginInterface.Provider loginInterfaceParam,
        final AuthSettingsFeature settingsFeatureParam) {
      // Assigned first because the extra-ways repository and the settings repository below both
      // depend on it.
      this.provideAuthServiceProvider = DoubleCheck.provider(VerificationSingletonModule_ProvideAuthServiceFactory.create(verificationSingletonModuleParam));
      // DispatcherProvider_Factory.create() is called inline rather than stored, so this root
      // keeps no dispatcher field; the same call recurs in the settings and child repositories.
      this.extraWaysRepositoryProvider = ExtraWaysRepository_Factory.create(provideAuthServiceProvider, DispatcherProvider_Factory.create());
      // InstanceFactory.create rejects null; the context was already checked in Factory.create.
      this.appContextProvider = InstanceFactory.create(appContextParam);
      this.providePrefsProvider = DoubleCheck.provider(VerificationSingletonModule_ProvidePrefsFactory.create(verificationSingletonModuleParam, appContextProvider));
      // The step is memoized, so it receives one ExtraWaysRepository, built on its first get.
      // Later getExtraStep calls return the same step with that same repository and the same
      // memoized prefs.
      this.provideStepProvider = DoubleCheck.provider(VerificationSingletonModule_ProvideStepFactory.create(verificationSingletonModuleParam, extraWaysRepositoryProvider, providePrefsProvider));
      this.provideConfirmationContactPolicyProvider = DoubleCheck.provider(VerificationSingletonModule_ProvideConfirmationContactPolicyFactory.create(verificationSingletonModuleParam));
      this.providePersonDetailedControllerProvider = DoubleCheck.provider(VerificationSingletonModule_ProvidePersonDetailedControllerFactory.create(verificationSingletonModuleParam));
      this.provideUserServiceProvider = DoubleCheck.provider(VerificationSingletonModule_ProvideUserServiceFactory.create(verificationSingletonModuleParam));
      // The mapper depends on the contact policy, so the policy provider is assigned on an earlier
      // line. Both are memoized, so the mapper sees the same policy instance that contactPolicy
      // returns.
      this.provideVerificationSettingsMapperProvider = DoubleCheck.provider(VerificationSingletonModule_ProvideVerificationSettingsMapperFactory.create(verificationSingletonModuleParam, provideConfirmationContactPolicyProvider));
      // Combines four memoized providers from above with two stateless factories. The resulting
      // repository is memoized here and is also reused by the executor of every verification
      // settings child.
      this.provideVerificationSettingsRepositoryProvider = DoubleCheck.provider(VerificationSingletonModule_ProvideVerificationSettingsRepositoryFactory.create(verificationSingletonModuleParam, providePersonDetailedControllerProvider, provideUserServiceProvider, provideAuthServiceProvider, provideVerificationSettingsMapperProvider, DispatcherProvider_Factory.create(), LoginTypeMapper_Factory.create()));
      // One subject per root: the extra-ways child injects this instance into each host fragment,
      // and getContactVerifiedSubject hands the same instance to outside callers, so events pushed
      // by one side are seen by the other.
      this.provideContactVerifiedSubjectProvider = DoubleCheck.provider(VerificationSingletonModule_ProvideContactVerifiedSubjectFactory.create(verificationSingletonModuleParam));
      this.loginInterfaceProvider = InstanceFactory.create(loginInterfaceParam);
      // createNullable accepts a null settingsFeature, unlike the create call one line above it.
      this.settingsFeatureProvider = InstanceFactory.createNullable(settingsFeatureParam);
    }

    /**
     * Returns the context passed to create; InstanceFactory yields the same object on every call.
     */
    @Override
    public Context getContext() {
      return appContextProvider.get();
    }

    /**
     * The first call builds the repository and everything it needs; later calls return that same
     * instance.
     */
    @Override
    public VerificationSettingsRepository verifySettingsRepo() {
      return provideVerificationSettingsRepositoryProvider.get();
    }

    @Override
    public AddExtraAuthWaysStepImpl getExtraStep() {
      return provideStepProvider.get();
    }

    /**
     * Returns the root-wide subject, the same object injected into every extra-ways host fragment
     * built from this root.
     */
    @Override
    public Subject<ContactVerifiedEvent> getContactVerifiedSubject() {
      return provideContactVerifiedSubjectProvider.get();
    }

    @Override
    public ConfirmationContactPolicy contactPolicy() {
      return provideConfirmationContactPolicyProvider.get();
    }

    /**
     * Each of these four methods returns a new small factory that holds only the root reference;
     * no child state exists until create is called on it with a fragment.
     */
    @Override
    public ExtraWaysComponent.Factory extraWaysFactory() {
      return new ExtraWaysComponentFactory(verificationSingletonComponentImpl);
    }

    @Override
    public VerificationSettingsComponent.Factory verificationSettingsFactory() {
      return new VerificationSettingsComponentFactory(verificationSingletonComponentImpl);
    }

    @Override
    public UnconfirmContactComponent.Factory unconfirmedFactory() {
      return new UnconfirmContactComponentFactory(verificationSingletonComponentImpl);
    }

    @Override
    public VerifyComponent.Factory verifyFactory() {
      return new VerifyComponentFactory(verificationSingletonComponentImpl);
    }
  }

  // The four child factories share one shape: they null-check the fragment, then build a new child
  // with a fresh module, so each fragment gets its own set of child-scoped values.
  public static final class ExtraWaysComponentFactory implements ExtraWaysComponent.Factory {
    private final VerificationSingletonComponentImpl verificationSingletonComponentImpl;

    private ExtraWaysComponentFactory(VerificationSingletonComponentImpl verificationSingletonComponentImpl) {
      this.verificationSingletonComponentImpl = verificationSingletonComponentImpl;
    }

    @Override
    public ExtraWaysComponent create(AuthExtraWaysHostFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ExtraWaysComponentImpl(verificationSingletonComponentImpl, new ExtraWaysModule(), fragment);
    }
  }

  public static final class VerificationSettingsComponentFactory implements VerificationSettingsComponent.Factory {
    private final VerificationSingletonComponentImpl verificationSingletonComponentImpl;

    private VerificationSettingsComponentFactory(VerificationSingletonComponentImpl verificationSingletonComponentImpl) {
      this.verificationSingletonComponentImpl = verificationSingletonComponentImpl;
    }

    @Override
    public VerificationSettingsComponent create(VerificationSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VerificationSettingsComponentImpl(verificationSingletonComponentImpl, new VerificationSettingsModule(), fragment);
    }
  }

  public static final class UnconfirmContactComponentFactory implements UnconfirmContactComponent.Factory {
    private final VerificationSingletonComponentImpl verificationSingletonComponentImpl;

    private UnconfirmContactComponentFactory(VerificationSingletonComponentImpl verificationSingletonComponentImpl) {
      this.verificationSingletonComponentImpl = verificationSingletonComponentImpl;
    }

    @Override
    public UnconfirmContactComponent create(UnconfirmContactFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new UnconfirmContactComponentImpl(verificationSingletonComponentImpl, new UnconfirmContactModule(), fragment);
    }
  }

  public static final class VerifyComponentFactory implements VerifyComponent.Factory {
    private final VerificationSingletonComponentImpl verificationSingletonComponentImpl;

    private VerifyComponentFactory(VerificationSingletonComponentImpl verificationSingletonComponentImpl) {
      this.verificationSingletonComponentImpl = verificationSingletonComponentImpl;
    }

    @Override
    public VerifyComponent create(VerifyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VerifyComponentImpl(verificationSingletonComponentImpl, new VerifyModule(), fragment);
    }
  }

  // Child for the extra-ways host fragment: it creates one provider of its own and otherwise
  // injects root-level memoized objects.
  public static final class ExtraWaysComponentImpl implements ExtraWaysComponent {
    private final VerificationSingletonComponentImpl verificationSingletonComponentImpl;

    private final ExtraWaysComponentImpl extraWaysComponentImpl = this;

    private Provider<Lazy<AuthSettingsFeature>> provideLazySettingsProvider;

    private ExtraWaysComponentImpl(VerificationSingletonComponentImpl verificationSingletonComponentImpl,
        ExtraWaysModule extraWaysModuleParam, AuthExtraWaysHostFragment authExtraWaysHostFragment) {
      this.verificationSingletonComponentImpl = verificationSingletonComponentImpl;

      initialize(extraWaysModuleParam, authExtraWaysHostFragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ExtraWaysModule extraWaysModuleParam,
        final AuthExtraWaysHostFragment authExtraWaysHostFragment) {
      // Wraps the root's possibly-null settings provider into a Kotlin Lazy through the module. It
      // is memoized per child, so the same Lazy is returned on repeated gets from one child.
      this.provideLazySettingsProvider = DoubleCheck.provider(ExtraWaysModule_ProvideLazySettingsFactory.create(extraWaysModuleParam, verificationSingletonComponentImpl.settingsFeatureProvider));
    }

    @Override
    public void inject(AuthExtraWaysHostFragment fragment) {
      injectAuthExtraWaysHostFragment(fragment);
    }

    /**
     * Sets three members and returns the same instance. The subject and prefs come from the root's
     * memoized providers, so every host fragment built from one root gets the same subject and
     * prefs.
     */
    private AuthExtraWaysHostFragment injectAuthExtraWaysHostFragment(
        AuthExtraWaysHostFragment instance) {
      AuthExtraWaysHostFragment_MembersInjector.injectSettingsFeature(instance, provideLazySettingsProvider.get());
      AuthExtraWaysHostFragment_MembersInjector.injectOnVerifierSubject(instance, verificationSingletonComponentImpl.provideContactVerifiedSubjectProvider.get());
      AuthExtraWaysHostFragment_MembersInjector.injectPrefs(instance, verificationSingletonComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  // Child for the verification settings list fragment; the fragment itself is a dependency, used
  // to derive the confirmation type and the switcher flag.
  public static final class VerificationSettingsComponentImpl implements VerificationSettingsComponent {
    private final VerificationSingletonComponentImpl verificationSingletonComponentImpl;

    private final VerificationSettingsComponentImpl verificationSettingsComponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<ConfirmationType> provideCtProvider;

    private Provider<VerificationSettingsFragment> fragmentProvider;

    private Provider<Executor> executorProvider;

    private Provider<Boolean> provideIsSwitcherShownProvider;

    private Provider<VerificationSettingsStoreFactory> verificationSettingsStoreFactoryProvider;

    /**
     * Stored as the concrete factory type because it is only passed to createFactoryProvider
     * below, not read through get.
     */
    private VerificationSettingsController_Factory verificationSettingsControllerProvider;

    private Provider<VerificationSettingsAssistedFactory> verificationSettingsAssistedFactoryProvider;

    private VerificationSettingsComponentImpl(
        VerificationSingletonComponentImpl verificationSingletonComponentImpl,
        VerificationSettingsModule verificationSettingsModuleParam,
        VerificationSettingsFragment verificationSettingsFragment) {
      this.verificationSingletonComponentImpl = verificationSingletonComponentImpl;

      initialize(verificationSettingsModuleParam, verificationSettingsFragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final VerificationSettingsModule verificationSettingsModuleParam,
        final VerificationSettingsFragment verificationSettingsFragment) {
      this.provideStoreFactoryProvider = DoubleCheck.provider(VerificationSettingsModule_ProvideStoreFactoryFactory.create(verificationSettingsModuleParam));
      // The fragment becomes a provider so module methods can read values from it, such as the
      // confirmation type on the next line.
      this.fragmentProvider = InstanceFactory.create(verificationSettingsFragment);
      // Memoized per child, so the confirmation type is derived from the fragment at most once,
      // and every executor built later sees that same value.
      this.provideCtProvider = DoubleCheck.provider(VerificationSettingsModule_ProvideCtFactory.create(verificationSettingsModuleParam, fragmentProvider));
      // Unscoped: each get builds a new Executor, pairing the root's shared settings repository
      // with this child's confirmation type.
      this.executorProvider = Executor_Factory.create(verificationSingletonComponentImpl.provideVerificationSettingsRepositoryProvider, provideCtProvider);
      this.provideIsSwitcherShownProvider = DoubleCheck.provider(VerificationSettingsModule_ProvideIsSwitcherShownFactory.create(verificationSettingsModuleParam, fragmentProvider));
      // Unscoped store factory that combines this child's memoized StoreFactory, a fresh executor
      // on each get and the memoized switcher flag.
      this.verificationSettingsStoreFactoryProvider = VerificationSettingsStoreFactory_Factory.create(provideStoreFactoryProvider, executorProvider, provideIsSwitcherShownProvider);
      this.verificationSettingsControllerProvider = VerificationSettingsController_Factory.create(verificationSettingsStoreFactoryProvider, VerificationSettingsRouter_Factory.create());
      // Wraps the controller factory so that the fragment is given a
      // VerificationSettingsAssistedFactory rather than a controller.
      this.verificationSettingsAssistedFactoryProvider = VerificationSettingsAssistedFactory_Impl.createFactoryProvider(verificationSettingsControllerProvider);
    }

    @Override
    public void inject(VerificationSettingsFragment fragment) {
      injectVerificationSettingsFragment(fragment);
    }

    /**
     * Sets only the controller factory member and returns the same fragment instance.
     */
    private VerificationSettingsFragment injectVerificationSettingsFragment(
        VerificationSettingsFragment instance) {
      VerificationSettingsFragment_MembersInjector.injectControllerFactory(instance, verificationSettingsAssistedFactoryProvider.get());
      return instance;
    }
  }

  // Child for the unconfirmed-contact fragment. Besides the controller factory, it supplies a PIN
  // repo delegate and a PIN code feature, both derived from the fragment.
  public static final class UnconfirmContactComponentImpl implements UnconfirmContactComponent {
    private final VerificationSingletonComponentImpl verificationSingletonComponentImpl;

    private final UnconfirmContactComponentImpl unconfirmContactComponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<UnconfirmRepository> unconfirmRepositoryProvider;

    private Provider<UnconfirmContactInfo> provideContactProvider;

    private Provider<UnconfirmContactFragment> fragmentProvider;

    /**
     * Written fully qualified because this Executor is a different class from the verification
     * list Executor imported at the top.
     */
    private Provider<ru.gardetra.sbis.login.unconfirm.store.Executor> executorProvider;

    private Provider<UnconfirmContactStoreFactory> unconfirmContactStoreFactoryProvider;

    private Provider<VerificationResultKeys> provideResultKeysProvider;

    private Provider<UnconfirmContactRouter> unconfirmContactRouterProvider;

    private UnconfirmContactController_Factory unconfirmContactControllerProvider;

    private Provider<UnconfirmContactAssistedFactory> unconfirmContactAssistedFactoryProvider;

    private Provider<PinRepoDelegate> provideVmProvider;

    private Provider<PinCodeFeature<String>> providePinCodeFeatureProvider;

    private UnconfirmContactComponentImpl(
        VerificationSingletonComponentImpl verificationSingletonComponentImpl,
        UnconfirmContactModule unconfirmContactModuleParam,
        UnconfirmContactFragment unconfirmContactFragment) {
      this.verificationSingletonComponentImpl = verificationSingletonComponentImpl;

      initialize(unconfirmContactModuleParam, unconfirmContactFragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final UnconfirmContactModule unconfirmContactModuleParam,
        final UnconfirmContactFragment unconfirmContactFragment) {
      this.provideStoreFactoryProvider = DoubleCheck.provider(UnconfirmContactModule_ProvideStoreFactoryFactory.create(unconfirmContactModuleParam));
      // Unscoped repository built from the root's memoized user service and the login interface
      // passed to the root's create.
      this.unconfirmRepositoryProvider = UnconfirmRepository_Factory.create(verificationSingletonComponentImpl.provideUserServiceProvider, verificationSingletonComponentImpl.loginInterfaceProvider, DispatcherProvider_Factory.create());
      this.fragmentProvider = InstanceFactory.create(unconfirmContactFragment);
      // The contact info is derived from the fragment once per child and shared by each executor
      // built afterwards.
      this.provideContactProvider = DoubleCheck.provider(UnconfirmContactModule_ProvideContactFactory.create(unconfirmContactModuleParam, fragmentProvider));
      this.executorProvider = ru.gardetra.sbis.login.unconfirm.store.Executor_Factory.create(unconfirmRepositoryProvider, provideContactProvider);
      this.unconfirmContactStoreFactoryProvider = UnconfirmContactStoreFactory_Factory.create(provideStoreFactoryProvider, executorProvider);
      // The result keys are memoized, but the router built from them on the next line is unscoped,
      // so each router gets the same keys.
      this.provideResultKeysProvider = DoubleCheck.provider(UnconfirmContactModule_ProvideResultKeysFactory.create(unconfirmContactModuleParam, fragmentProvider));
      this.unconfirmContactRouterProvider = UnconfirmContactRouter_Factory.create(provideResultKeysProvider);
      this.unconfirmContactControllerProvider = UnconfirmContactController_Factory.create(unconfirmContactStoreFactoryProvider, unconfirmContactRouterProvider);
      this.unconfirmContactAssistedFactoryProvider = UnconfirmContactAssistedFactory_Impl.createFactoryProvider(unconfirmContactControllerProvider);
      // The PIN repo delegate is memoized, so the object injected as pinRepo and the one handed to
      // the PIN code feature provider on the next line are the same instance.
      this.provideVmProvider = DoubleCheck.provider(UnconfirmContactModule_ProvideVmFactory.create(unconfirmContactModuleParam, fragmentProvider, PinRepoDelegateVmFactory_Factory.create()));
      // Must come after provideVmProvider, whose provider object it captures.
      this.providePinCodeFeatureProvider = DoubleCheck.provider(UnconfirmContactModule_ProvidePinCodeFeatureFactory.create(unconfirmContactModuleParam, fragmentProvider, provideVmProvider));
    }

    @Override
    public void inject(UnconfirmContactFragment fragment) {
      injectUnconfirmContactFragment(fragment);
    }

    /**
     * pinRepo is read before the PIN code feature; that first read builds the memoized delegate,
     * and the feature's read then reuses it.
     */
    private UnconfirmContactFragment injectUnconfirmContactFragment(
        UnconfirmContactFragment instance) {
      UnconfirmContactFragment_MembersInjector.injectControllerFactory(instance, unconfirmContactAssistedFactoryProvider.get());
      UnconfirmContactFragment_MembersInjector.injectPinRepo(instance, provideVmProvider.get());
      UnconfirmContactFragment_MembersInjector.injectPinCodeFeature(instance, providePinCodeFeatureProvider.get());
      return instance;
    }
  }

  // Child for the verify fragment; alongside the root's shared auth service it adds validation,
  // built from stateless factories.
  public static final class VerifyComponentImpl implements VerifyComponent {
    private final VerificationSingletonComponentImpl verificationSingletonComponentImpl;

    private final VerifyComponentImpl verifyComponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<VerifyFragment> fragmentProvider;

    private Provider<VerifyCase> provideVerifyCaseProvider;

    private Provider<VerifyConfig> provideVerifyConfigProvider;

    private Provider<ValidationRepository> validationRepositoryProvider;

    private Provider<Validator> validatorProvider;

    private Provider<VerifyRepository> verifyRepositoryProvider;

    /**
     * Written fully qualified because it is a third Executor class, distinct from the other two.
     */
    private Provider<ru.gardetra.sbis.login.verification.verify.store.Executor> executorProvider;

    private Provider<VerifyStoreFactory> verifyStoreFactoryProvider;

    private VerifyController_Factory verifyControllerProvider;

    private Provider<VerifyAssistedFactory> verifyAssistedFactoryProvider;

    private VerifyComponentImpl(
        VerificationSingletonComponentImpl verificationSingletonComponentImpl,
        VerifyModule verifyModuleParam, VerifyFragment verifyFragment) {
      this.verificationSingletonComponentImpl = verificationSingletonComponentImpl;

      initialize(verifyModuleParam, verifyFragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final VerifyModule verifyModuleParam,
        final VerifyFragment verifyFragment) {
      this.provideStoreFactoryProvider = DoubleCheck.provider(VerifyModule_ProvideStoreFactoryFactory.create(verifyModuleParam));
      this.fragmentProvider = InstanceFactory.create(verifyFragment);
      // The verify case and config are each derived from the fragment once per child. Both the
      // executor and the store factory receive them, so they see the same values.
      this.provideVerifyCaseProvider = DoubleCheck.provider(VerifyModule_ProvideVerifyCaseFactory.create(verifyModuleParam, fragmentProvider));
      this.provideVerifyConfigProvider = DoubleCheck.provider(VerifyModule_ProvideVerifyConfigFactory.create(verifyModuleParam, fragmentProvider));
      // The validation repository and the validator are unscoped, so each executor gets its own
      // validator with its own repository.
      this.validationRepositoryProvider = ValidationRepository_Factory.create(PasswordLevelMapper_Factory.create());
      this.validatorProvider = Validator_Factory.create(validationRepositoryProvider);
      // Reuses the root's memoized auth service holder, the same one the extra-ways and settings
      // repositories receive.
      this.verifyRepositoryProvider = VerifyRepository_Factory.create(verificationSingletonComponentImpl.provideAuthServiceProvider, DispatcherProvider_Factory.create());
      this.executorProvider = ru.gardetra.sbis.login.verification.verify.store.Executor_Factory.create(provideVerifyCaseProvider, provideVerifyConfigProvider, validatorProvider, verifyRepositoryProvider);
      // The store factory takes the config and case providers a second time, directly, besides
      // through the executor; both paths return the same memoized objects.
      this.verifyStoreFactoryProvider = VerifyStoreFactory_Factory.create(provideStoreFactoryProvider, executorProvider, provideVerifyConfigProvider, provideVerifyCaseProvider);
      this.verifyControllerProvider = VerifyController_Factory.create(verifyStoreFactoryProvider, VerifyRouter_Factory.create());
      // Same pattern as the other children: the fragment is given a VerifyAssistedFactory built
      // around the controller factory, not a controller.
      this.verifyAssistedFactoryProvider = VerifyAssistedFactory_Impl.createFactoryProvider(verifyControllerProvider);
    }

    @Override
    public void inject(VerifyFragment fragment) {
      injectVerifyFragment(fragment);
    }

    /**
     * Sets only the controller factory member and returns the same fragment instance.
     */
    private VerifyFragment injectVerifyFragment(VerifyFragment instance) {
      VerifyFragment_MembersInjector.injectControllerFactory(instance, verifyAssistedFactoryProvider.get());
      return instance;
    }
  }
}
