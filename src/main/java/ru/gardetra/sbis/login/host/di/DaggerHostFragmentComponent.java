/*
 * Builds the dependency graph for one login host fragment and for each screen fragment that runs
 * inside it. Factory.create hands a LoginSingletonComponent and a HostFragment to
 * HostFragmentComponentImpl, whose initialize wires providers for the procedures, repositories,
 * routers and view models of the login flow, memoizing many of them once per component so the host
 * and its screens share them. For each of sixteen screen classes the host keeps a subcomponent
 * factory, and the child injector given to HostFragment dispatches a screen's injection to the
 * factory for its class, which builds a fresh subcomponent for that fragment. The recovery host
 * subcomponent repeats this one level down for four recovery screens and shares its own
 * StoreFactory with them. Values from the login component are fetched through small provider
 * adapters that reject null, except the auth interactor, which passes through unchecked.
 */
package ru.gardetra.sbis.login.host.di;

import android.webkit.CookieManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Map;
import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.Nullable;
import ru.gardetra.sbis.auth_social.more.presentation.utils.CookieManagerCleaner;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.uri.UriWrapperImpl;
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.desktop.iauth_service.generated.InterfaceAuthRouter;
import ru.gardetra.sbis.dynamic.links.api.SabyDynamicLinks;
import ru.gardetra.sbis.login.common.data.SsoProvider;
import ru.gardetra.sbis.login.common.data.controllers.SessionStateController;
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper_Factory;
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper_Factory;
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository;
import ru.gardetra.sbis.login.common.data.storage.Prefs;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.login.common.entry.data.repository.AuthenticationRepository;
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.AuthBarcodeFeature;
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost.ClickThresholdManager_Factory;
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor;
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrDataMapper_Factory;
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.common.utils.validators.Validator;
import ru.gardetra.sbis.login.common.utils.validators.Validator_Factory;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.di.LoginSingletonComponent;
import ru.gardetra.sbis.login.flashcall.FlashCallHandle;
import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.login.host.HostFragment_MembersInjector;
import ru.gardetra.sbis.login.host.HostRouter;
import ru.gardetra.sbis.login.host.vms.AuthPinRepo;
import ru.gardetra.sbis.login.host.vms.AuthPinRepoFactory;
import ru.gardetra.sbis.login.host.vms.AuthPinRepoFactory_Factory;
import ru.gardetra.sbis.login.host.vms.AuthPinResult;
import ru.gardetra.sbis.login.host.vms.AuthProcedure;
import ru.gardetra.sbis.login.host.vms.AuthProcedureFactory;
import ru.gardetra.sbis.login.host.vms.AuthProcedureFactory_Factory;
import ru.gardetra.sbis.login.host.vms.HostVM;
import ru.gardetra.sbis.login.host.vms.HostVmFactory;
import ru.gardetra.sbis.login.host.vms.HostVmFactory_Factory;
import ru.gardetra.sbis.login.host.vms.InviteProcedure;
import ru.gardetra.sbis.login.host.vms.InviteProcedureFactory;
import ru.gardetra.sbis.login.host.vms.InviteProcedureFactory_Factory;
import ru.gardetra.sbis.login.host.vms.PinPolicyBeforeAuthChecker;
import ru.gardetra.sbis.login.host.vms.PinPolicyCheckerFactory;
import ru.gardetra.sbis.login.host.vms.PinPolicyCheckerFactory_Factory;
import ru.gardetra.sbis.login.host.vms.RecoveryFactory;
import ru.gardetra.sbis.login.host.vms.RecoveryFactory_Factory;
import ru.gardetra.sbis.login.host.vms.RegProcedureFactory;
import ru.gardetra.sbis.login.host.vms.RegProcedureFactory_Factory;
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure;
import ru.gardetra.sbis.login.screens.blocked.BlockedFragment;
import ru.gardetra.sbis.login.screens.blocked.BlockedFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.blocked.data.BlockedRepository;
import ru.gardetra.sbis.login.screens.blocked.data.BlockedRepository_Factory;
import ru.gardetra.sbis.login.screens.blocked.di.BlockedAssistedFactory;
import ru.gardetra.sbis.login.screens.blocked.di.BlockedAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.blocked.di.BlockedModule;
import ru.gardetra.sbis.login.screens.blocked.di.BlockedModule_ProvideArgsFactory;
import ru.gardetra.sbis.login.screens.blocked.di.BlockedModule_ProvideExContextFactory;
import ru.gardetra.sbis.login.screens.blocked.di.BlockedModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.blocked.store.BlockedExecutor;
import ru.gardetra.sbis.login.screens.blocked.store.BlockedExecutor_Factory;
import ru.gardetra.sbis.login.screens.blocked.store.BlockedStoreFactory;
import ru.gardetra.sbis.login.screens.blocked.store.BlockedStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.blocked.store.data.BlockedDataMode;
import ru.gardetra.sbis.login.screens.blocked.ui.BlockedController_Factory;
import ru.gardetra.sbis.login.screens.blocked.ui.BlockedRouter;
import ru.gardetra.sbis.login.screens.blocked.ui.BlockedRouter_Factory;
import ru.gardetra.sbis.login.screens.invite.data.InviteParams;
import ru.gardetra.sbis.login.screens.invite.merge.InviteMergeFragment;
import ru.gardetra.sbis.login.screens.invite.merge.InviteMergeFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.invite.merge.data.InviteMergeParams;
import ru.gardetra.sbis.login.screens.invite.merge.data.InviteMergeRepository;
import ru.gardetra.sbis.login.screens.invite.merge.data.InviteMergeRepository_Factory;
import ru.gardetra.sbis.login.screens.invite.merge.di.InviteMergeAssistedFactory;
import ru.gardetra.sbis.login.screens.invite.merge.di.InviteMergeAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.invite.merge.di.InviteMergeModule;
import ru.gardetra.sbis.login.screens.invite.merge.di.InviteMergeModule_ProvideInviteParamsFactory;
import ru.gardetra.sbis.login.screens.invite.merge.di.InviteMergeModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.invite.merge.store.InviteMergeStoreFactory;
import ru.gardetra.sbis.login.screens.invite.merge.store.InviteMergeStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.invite.merge.ui.InviteMergeController_Factory;
import ru.gardetra.sbis.login.screens.invite.merge.ui.InviteMergeRouter;
import ru.gardetra.sbis.login.screens.invite.merge.ui.InviteMergeRouter_Factory;
import ru.gardetra.sbis.login.screens.invite.reg.RegInviteFragment;
import ru.gardetra.sbis.login.screens.invite.reg.RegInviteFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.invite.reg.data.InviteRegRepository;
import ru.gardetra.sbis.login.screens.invite.reg.data.InviteRegRepository_Factory;
import ru.gardetra.sbis.login.screens.invite.reg.di.RegInviteAssistedFactory;
import ru.gardetra.sbis.login.screens.invite.reg.di.RegInviteAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.invite.reg.di.RegInviteModule;
import ru.gardetra.sbis.login.screens.invite.reg.di.RegInviteModule_ProvideArgsFactory;
import ru.gardetra.sbis.login.screens.invite.reg.di.RegInviteModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.invite.reg.store.RegInviteStoreFactory;
import ru.gardetra.sbis.login.screens.invite.reg.store.RegInviteStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.invite.reg.ui.RegInviteController_Factory;
import ru.gardetra.sbis.login.screens.invite.reg.ui.RegInviteRouter;
import ru.gardetra.sbis.login.screens.invite.reg.ui.RegInviteRouter_Factory;
import ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment;
import ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.invite.sign.di.InviteSignAssistedFactory;
import ru.gardetra.sbis.login.screens.invite.sign.di.InviteSignAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.invite.sign.di.InviteSignModule;
import ru.gardetra.sbis.login.screens.invite.sign.di.InviteSignModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.invite.sign.store.InviteSignStoreFactory;
import ru.gardetra.sbis.login.screens.invite.sign.store.InviteSignStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.invite.sign.ui.InviteSignController_Factory;
import ru.gardetra.sbis.login.screens.invite.sso.InviteSsoFragment;
import ru.gardetra.sbis.login.screens.invite.sso.InviteSsoFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.invite.sso.di.InviteSsoAssistedFactory;
import ru.gardetra.sbis.login.screens.invite.sso.di.InviteSsoAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.invite.sso.di.InviteSsoModule;
import ru.gardetra.sbis.login.screens.invite.sso.di.InviteSsoModule_ProvideInviteParamsFactory;
import ru.gardetra.sbis.login.screens.invite.sso.di.InviteSsoModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.invite.sso.store.InviteSsoStoreFactory;
import ru.gardetra.sbis.login.screens.invite.sso.store.InviteSsoStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.invite.sso.ui.InviteSsoController_Factory;
import ru.gardetra.sbis.login.screens.invite.sso.ui.InviteSsoRouter;
import ru.gardetra.sbis.login.screens.invite.sso.ui.InviteSsoRouter_Factory;
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment;
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.mainscreen.di.EntryAssistedFactory;
import ru.gardetra.sbis.login.screens.mainscreen.di.EntryAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.mainscreen.di.EntryModule;
import ru.gardetra.sbis.login.screens.mainscreen.di.EntryModule_ProvideEntryArgsFactory;
import ru.gardetra.sbis.login.screens.mainscreen.di.EntryModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStoreFactory;
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStoreFactory_ExecutorImpl_Factory;
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.mainscreen.store.data.EntryScreenArgs;
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryController_Factory;
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryRouter;
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryRouter_Factory;
import ru.gardetra.sbis.login.screens.proxy.ProxyNotSetFragment;
import ru.gardetra.sbis.login.screens.proxy.ProxyNotSetFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.proxy.setup.ProxySetupFragment;
import ru.gardetra.sbis.login.screens.proxy.setup.ProxySetupFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.proxy.setup.data.ProxySetupRepository_Factory;
import ru.gardetra.sbis.login.screens.proxy.setup.di.ProxySetupAssistedFactory;
import ru.gardetra.sbis.login.screens.proxy.setup.di.ProxySetupAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.proxy.setup.di.ProxySetupModule;
import ru.gardetra.sbis.login.screens.proxy.setup.di.ProxySetupModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.proxy.setup.store.Executor;
import ru.gardetra.sbis.login.screens.proxy.setup.store.Executor_Factory;
import ru.gardetra.sbis.login.screens.proxy.setup.store.ProxySetupStoreFactory;
import ru.gardetra.sbis.login.screens.proxy.setup.store.ProxySetupStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.proxy.setup.ui.ProxySetupController_Factory;
import ru.gardetra.sbis.login.screens.proxy.setup.ui.ProxySetupRouter;
import ru.gardetra.sbis.login.screens.proxy.setup.ui.ProxySetupRouter_Factory;
import ru.gardetra.sbis.login.screens.recovery.ChangeRecoveryTypeFragment;
import ru.gardetra.sbis.login.screens.recovery.ChangeRecoveryTypeFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.recovery.enter.RecoveryPasswordFragment;
import ru.gardetra.sbis.login.screens.recovery.enter.RecoveryPasswordFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.recovery.enter.di.RecoveryPasswordAssistedFactory;
import ru.gardetra.sbis.login.screens.recovery.enter.di.RecoveryPasswordAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.recovery.enter.store.RecoveryPasswordStoreFactory;
import ru.gardetra.sbis.login.screens.recovery.enter.store.RecoveryPasswordStoreFactory_Executor_Factory;
import ru.gardetra.sbis.login.screens.recovery.enter.store.RecoveryPasswordStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.recovery.enter.ui.RecoveryPasswordController_Factory;
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment;
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.recovery.host.data.PasswordRecoveryRepository;
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo;
import ru.gardetra.sbis.login.screens.recovery.host.data.mappers.RecoveryWaysMapper_Factory;
import ru.gardetra.sbis.login.screens.recovery.host.di.RecoveryAssistedFactory;
import ru.gardetra.sbis.login.screens.recovery.host.di.RecoveryAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.recovery.host.di.RecoveryHostModule;
import ru.gardetra.sbis.login.screens.recovery.host.di.RecoveryHostModule_ProvideHostRouterFactory;
import ru.gardetra.sbis.login.screens.recovery.host.di.RecoveryHostModule_ProvidePinCodeFeatureFactory;
import ru.gardetra.sbis.login.screens.recovery.host.di.RecoveryHostModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.recovery.host.di.RecoveryHostModule_ProvideUserInputFactory;
import ru.gardetra.sbis.login.screens.recovery.host.store.RecoveryHostStoreFactory;
import ru.gardetra.sbis.login.screens.recovery.host.store.RecoveryHostStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryDelegate;
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryPinCodeRepositoryDelegate;
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryPinCodeRepositoryDelegate_Factory;
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryHostController_Factory;
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryHostRouter;
import ru.gardetra.sbis.login.screens.recovery.input.InputFragment;
import ru.gardetra.sbis.login.screens.recovery.input.InputFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.recovery.input.di.InputAssistedFactory;
import ru.gardetra.sbis.login.screens.recovery.input.di.InputAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.recovery.input.di.InputModule;
import ru.gardetra.sbis.login.screens.recovery.input.di.InputModule_ProvideInitParamsFactory;
import ru.gardetra.sbis.login.screens.recovery.input.store.InputStoreFactory;
import ru.gardetra.sbis.login.screens.recovery.input.store.InputStoreFactory_Executor_Factory;
import ru.gardetra.sbis.login.screens.recovery.input.store.InputStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.recovery.input.ui.InputController_Factory;
import ru.gardetra.sbis.login.screens.recovery.input.ui.InputRouter_Factory;
import ru.gardetra.sbis.login.screens.recovery.logins.LoginsFragment;
import ru.gardetra.sbis.login.screens.recovery.logins.LoginsFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.recovery.logins.di.LoginsAssistedFactory;
import ru.gardetra.sbis.login.screens.recovery.logins.di.LoginsAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.recovery.logins.store.LoginsStoreFactory;
import ru.gardetra.sbis.login.screens.recovery.logins.store.LoginsStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.recovery.logins.ui.LoginsController_Factory;
import ru.gardetra.sbis.login.screens.recovery.logins.ui.LoginsRouter_Factory;
import ru.gardetra.sbis.login.screens.reg.account_type.AccountTypeFragment;
import ru.gardetra.sbis.login.screens.reg.account_type.AccountTypeFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.reg.account_type.di.AccountTypeAssistedFactory;
import ru.gardetra.sbis.login.screens.reg.account_type.di.AccountTypeAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.reg.account_type.di.AccountTypeModule;
import ru.gardetra.sbis.login.screens.reg.account_type.di.AccountTypeModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.reg.account_type.store.AccountTypeStoreFactory;
import ru.gardetra.sbis.login.screens.reg.account_type.store.AccountTypeStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.reg.account_type.ui.AccountTypeController_Factory;
import ru.gardetra.sbis.login.screens.reg.account_type.ui.AccountTypeRouter;
import ru.gardetra.sbis.login.screens.reg.account_type.ui.AccountTypeRouter_Factory;
import ru.gardetra.sbis.login.screens.reg.billing.BillingFragment;
import ru.gardetra.sbis.login.screens.reg.billing.BillingFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.reg.billing.di.AccountTypeProvider;
import ru.gardetra.sbis.login.screens.reg.billing.di.BillingAssistedFactory;
import ru.gardetra.sbis.login.screens.reg.billing.di.BillingAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.reg.billing.di.BillingModule;
import ru.gardetra.sbis.login.screens.reg.billing.di.BillingModule_ProvideAccTypeFactory;
import ru.gardetra.sbis.login.screens.reg.billing.di.BillingModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.reg.billing.store.BillingStoreFactory;
import ru.gardetra.sbis.login.screens.reg.billing.store.BillingStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.reg.billing.ui.BillingController_Factory;
import ru.gardetra.sbis.login.screens.reg.billing.ui.BillingRouter;
import ru.gardetra.sbis.login.screens.reg.billing.ui.BillingRouter_Factory;
import ru.gardetra.sbis.login.screens.reg.creds.CredsFragment;
import ru.gardetra.sbis.login.screens.reg.creds.CredsFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.reg.creds.di.CredsAssistedFactory;
import ru.gardetra.sbis.login.screens.reg.creds.di.CredsAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.reg.creds.di.CredsCaseProvider;
import ru.gardetra.sbis.login.screens.reg.creds.di.CredsModule;
import ru.gardetra.sbis.login.screens.reg.creds.di.CredsModule_ProvideArgsFactory;
import ru.gardetra.sbis.login.screens.reg.creds.di.CredsModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStoreFactory;
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.reg.creds.ui.CredsController_Factory;
import ru.gardetra.sbis.login.screens.reg.creds.ui.CredsRouter;
import ru.gardetra.sbis.login.screens.reg.creds.ui.CredsRouter_Factory;
import ru.gardetra.sbis.login.screens.reg.intro.IntroFragment;
import ru.gardetra.sbis.login.screens.reg.intro.IntroFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.reg.intro.di.IntroAssistedFactory;
import ru.gardetra.sbis.login.screens.reg.intro.di.IntroAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.reg.intro.di.IntroModule;
import ru.gardetra.sbis.login.screens.reg.intro.di.IntroModule_ProvideAgreementsFactory;
import ru.gardetra.sbis.login.screens.reg.intro.di.IntroModule_ProvideFilesFactoryFactory;
import ru.gardetra.sbis.login.screens.reg.intro.di.IntroModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.reg.intro.store.IntroStoreFactory;
import ru.gardetra.sbis.login.screens.reg.intro.store.IntroStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.reg.intro.ui.IntroController_Factory;
import ru.gardetra.sbis.login.screens.reg.intro.ui.IntroRouter;
import ru.gardetra.sbis.login.screens.reg.intro.ui.IntroRouter_Factory;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.PhoneConfirmFragment;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.PhoneConfirmFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.di.PhoneConfirmAssistedFactory;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.di.PhoneConfirmAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.di.PhoneConfirmModule;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.di.PhoneConfirmModule_ProvideCaseFactory;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.di.PhoneConfirmModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.PhoneConfirmStoreFactory;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.PhoneConfirmStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.data.PhoneConfirmCase;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.ui.PhoneConfirmController_Factory;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.ui.PhoneConfirmRouter;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.ui.PhoneConfirmRouter_Factory;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.SocInputFragment;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.SocInputFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.di.SocInputAssistedFactory;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.di.SocInputAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.di.SocInputModule;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.di.SocInputModule_ProvideArgsFactory;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.di.SocInputModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.SocInputStoreFactory;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.SocInputStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.data.SocInputScreenArgs;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.ui.SocInputController_Factory;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.ui.SocInputRouter;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.ui.SocInputRouter_Factory;
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoProviderMapper;
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoProviderMapper_Factory;
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoRepository;
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoRepository_Factory;
import ru.gardetra.sbis.login.screens.sso.panel.data.contract.SsoInteractorSource;
import ru.gardetra.sbis.login.screens.sso.panel.data.contract.SsoInteractorSource_Factory;
import ru.gardetra.sbis.login.screens.sso.panel.di.SsoModule;
import ru.gardetra.sbis.login.screens.sso.panel.di.SsoModule_ProvideLastProvider$auth_releaseFactory;
import ru.gardetra.sbis.login.screens.sso.panel.di.SsoModule_ProvideNavigatorFactory;
import ru.gardetra.sbis.login.screens.sso.panel.di.SsoModule_ProvideRouterFactory;
import ru.gardetra.sbis.login.screens.sso.panel.di.SsoModule_ProvideSsoCase$auth_releaseFactory;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoRouter;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoVmFactory;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoCase;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoListMapper;
import ru.gardetra.sbis.login.service.AuthInteractor;
import ru.gardetra.sbis.mvi_extension.router.navigator.Navigator;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;
import ru.gardetra.sbis.verification_decl.auth.consent.AgreementsProvider;

/**
 * Entry class for building host components; it holds no state, and every graph object lives in the
 * nested component, subcomponent and factory classes below it.
 */
@DaggerGenerated
public final class DaggerHostFragmentComponent {
  /**
   * Private so that the class is reached only through the static factory() method and never
   * instantiated.
   */
  private DaggerHostFragmentComponent() {
  }

  /**
   * Returns a new Factory on each call; the factory keeps no state, so callers may hold it or drop
   * it, and each create call on it builds a separate component.
   */
  public static HostFragmentComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Stateless factory; each create call produces an independent HostFragmentComponentImpl with its
   * own module and its own memoized values.
   */
  private static final class Factory implements HostFragmentComponent.Factory {
    @Override
    public HostFragmentComponent create(LoginSingletonComponent loginSingletonComponent,
        HostFragment fragment) {
      // Both inputs are checked before any wiring, so a null login component or fragment fails
      // here with a NullPointerException rather than later inside some provider's get() call.
      Preconditions.checkNotNull(loginSingletonComponent);
      Preconditions.checkNotNull(fragment);
      // A new HostFragmentModule per component means module-provided values memoized below are
      // never shared between two host fragments, even when both use the same login component.
      return new HostFragmentComponentImpl(new HostFragmentModule(), loginSingletonComponent, fragment);
    }
  }

  /**
   * One instance per host fragment. It owns every provider the host and its screens use; child
   * subcomponents keep a reference to it and read its providers through the static accessors
   * further down, so a memoized value here, such as the router or an auth procedure, is one object
   * across the host and all of its screens.
   */
  public static final class HostFragmentComponentImpl implements HostFragmentComponent {
    /**
     * Subcomponent factory providers such as this one are assigned in initialize and also placed
     * in the child injector map under their fragment class.
     */
    private Provider<FragmentInjectors_BindAccountType.AccountTypeFragmentSubcomponent.Factory> accountTypeFragmentSubcomponentFactoryProvider;
    private Provider<AuthPinRepoFactory> authPinRepoFactoryProvider;
    private Provider<AuthProcedureFactory> authProcedureFactoryProvider;

        private Provider<FragmentInjectors_BindRegBillingFragment.BillingFragmentSubcomponent.Factory> billingFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectors_BindBlockedFragment.BlockedFragmentSubcomponent.Factory> blockedFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectors_BindRegTeamFragment.CredsFragmentSubcomponent.Factory> credsFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectors_BindEntryFragment.EntryFragmentSubcomponent.Factory> entryFragmentSubcomponentFactoryProvider;
    /**
     * Wraps the host fragment passed to create; many module factories in initialize read it to
     * bind per-fragment objects such as the navigator, procedures and view models.
     */
    private Provider<HostFragment> fragmentProvider;
    private Provider<AuthConfig> getConfigProvider;
    private Provider<Application> getContextProvider;
    private Provider<AuthDependency> getDependencyProvider;
    private Provider<FlashCallHandle> getFlashCallHandleProvider;
    private Provider<HostInteractor> getHostInteractorProvider;

        /**
         * Unlike the other login-component adapters, this one forwards the interactor as returned,
         * with no null check.
         */
        private Provider<AuthInteractor> getInteractorProvider;
    private Provider<Prefs> getPrefsProvider;
    private Provider<SessionStateController> getSessionStateControllerProvider;
    private Provider<HostVmFactory> hostVmFactoryProvider;

        private Provider<FragmentInjectors_BindIntroFragment.IntroFragmentSubcomponent.Factory> introFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectors_BindInviteMergeFragment.InviteMergeFragmentSubcomponent.Factory> inviteMergeFragmentSubcomponentFactoryProvider;
    private Provider<InviteProcedureFactory> inviteProcedureFactoryProvider;
    private Provider<InviteRegRepository> inviteRegRepositoryProvider;

        private Provider<FragmentInjectors_BindInviteSignFragment.InviteSignFragmentSubcomponent.Factory> inviteSignFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectors_BindInviteSsoFragment.InviteSsoFragmentSubcomponent.Factory> inviteSsoFragmentSubcomponentFactoryProvider;

        /**
         * Memoized kotlin Lazy around the auth interactor; the host fragment receives this wrapper
         * rather than the interactor itself.
         */
        private Provider<Lazy<AuthInteractor>> lazyInteractorProvider;

        private Provider<FragmentInjectors_BindRegPhoneConfirmFragment.PhoneConfirmFragmentSubcomponent.Factory> phoneConfirmFragmentSubcomponentFactoryProvider;
    private Provider<PinPolicyCheckerFactory> pinPolicyCheckerFactoryProvider;
        /**
         * Memoized options holder read by the SSO interactor sources of the entry, invite SSO and
         * SSO panel screens and by the blocked screen's repository.
         */
        private Provider<DependencyProvider<AuthOptions>> provideAuthOptionsProvider;

        private Provider<AuthProcedure> provideAuthProcedureProvider;

        private Provider<AuthenticationRepository> provideAuthProcedureRepositoryProvider;
    private Provider<DependencyProvider<AuthService>> provideAuthServiceProvider;
    private Provider<AuthenticationService> provideAuthenticationServiceProvider;
    private Provider<AuthBarcodeFeature> provideBarcodeFeatureProvider;

        /**
         * Memoized view model injected into the host fragment as its own view model; no screen
         * subcomponent reads it.
         */
        private Provider<HostVM> provideCommonVmProvider;

        private Provider<Context> provideContextProvider;

        private Provider<PinCodeFeature<AuthPinResult>> provideGeneralPinCodeFeatureProvider;

        private Provider<HostRouter> provideHostRouterProvider;
    private Provider<DependencyProvider<InterfaceAuthRouter>> provideInterfaceAuthRouterProvider;

        private Provider<InviteProcedure> provideInviteProcedureProvider;

        /**
         * Memoized flag derived from the host fragment; the entry screen's argument provider
         * combines it with the lock screen flag.
         */
        private Provider<Boolean> provideIsAfterExitProvider;

        /**
         * Memoized flag derived from the host fragment, read by HostVmFactory and by the entry
         * screen's argument provider, so both see the same value.
         */
        private Provider<Boolean> provideIsFromLockScreenProvider;
    /**
     * Memoized navigator bound to the host fragment; the host router is built over it.
     */
    private Provider<Navigator<HostFragment>> provideNavigatorProvider;
    /**
     * Memoized recovery repository built from prefs and a recovery ways mapper; RecoveryFactory
     * reads it when making the shared recovery delegate.
     */
    private Provider<PasswordRecoveryRepository> providePasswordRecoveryRepositoryProvider;

        /**
         * Memoized checker injected only into the host fragment; built from the fragment and an
         * unscoped PinPolicyCheckerFactory.
         */
        private Provider<PinPolicyBeforeAuthChecker> providePinCheckerProvider;

        /**
         * Memoized pin repository; the host fragment receives it directly and the general pin code
         * feature is built over the same instance.
         */
        private Provider<AuthPinRepo> providePinRepoVmProvider;

        private Provider<RegistrationProcedure> provideRegProcedureProvider;
    private Provider<RegistrationRepository> provideRegistrationRepositoryProvider;
    private Provider<ResourceProvider> provideResourceProvider;
    private Provider<Resources> provideResourcesProvider;
    private Provider<SabyDynamicLinks> provideSabyDynamicsLinkFeatureProvider;
    private Provider<UriWrapperImpl> provideUriHelperProvider;
    /**
     * Memoized RecoveryDelegate shared by the recovery host store factory, the recovery input and
     * password executors, ChangeRecoveryTypeFragment and RecoveryPinCodeRepositoryDelegate, so all
     * of them work with one delegate instance per host component.
     */
    private Provider<RecoveryDelegate> provideViewModelProvider;

        private Provider<FragmentInjectors_BindProxyNotSetFragment.ProxyNotSetFragmentSubcomponent.Factory> proxyNotSetFragmentSubcomponentFactoryProvider;
    /**
     * Unscoped factory provider; only the RecoveryDelegate made from it is memoized.
     */
    private Provider<RecoveryFactory> recoveryFactoryProvider;

    // Wires the subcomponent factories and the module bindings of the host fragment.
    private void initialize(HostFragmentModule module, LoginSingletonComponent loginComponent,
        HostFragment hostFragmentParam) {
      // Assigned first because most per-fragment module factories below take fragmentProvider, and
      // each factory captures the provider reference at the moment it is created, so the field
      // must already be set.
      this.fragmentProvider = InstanceFactory.create(hostFragmentParam);
      // Every subcomponent factory provider returns a new factory object on each get(); a factory
      // holds only this component, so making one is cheap and carries no state from one screen
      // injection to the next.
      this.blockedFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindBlockedFragment.BlockedFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectors_BindBlockedFragment.BlockedFragmentSubcomponent.Factory get() {
          return new BlockedFragmentSubcomponentFactory(HostFragmentComponentImpl.this);
        }
      };
      // The SSO panel factory differs from the others in that its subcomponent builds its view
      // model factory directly on each inject instead of through a provider chain.
      this.ssoPanelFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindSsoFragment.SsoPanelFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectors_BindSsoFragment.SsoPanelFragmentSubcomponent.Factory get() {
          return new SsoPanelFragmentSubcomponentFactory(HostFragmentComponentImpl.this);
        }
      };
      // The entry screen's subcomponent draws on more host bindings than any other screen,
      // including both procedures, the interactors, the pin code feature and the lock screen and
      // exit flags.
      this.entryFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindEntryFragment.EntryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectors_BindEntryFragment.EntryFragmentSubcomponent.Factory get() {
          return new EntryFragmentSubcomponentFactory(HostFragmentComponentImpl.this);
        }
      };
      // The account type, creds, intro, phone confirm, social input and billing factories feed
      // registration screens that all reach the host's memoized RegistrationProcedure.
      this.accountTypeFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindAccountType.AccountTypeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectors_BindAccountType.AccountTypeFragmentSubcomponent.Factory get() {
          return new AccountTypeFragmentSubcomponentFactory(HostFragmentComponentImpl.this);
        }
      };
      this.credsFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindRegTeamFragment.CredsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectors_BindRegTeamFragment.CredsFragmentSubcomponent.Factory get() {
          return new CredsFragmentSubcomponentFactory(HostFragmentComponentImpl.this);
        }
      };
      this.introFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindIntroFragment.IntroFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectors_BindIntroFragment.IntroFragmentSubcomponent.Factory get() {
          return new IntroFragmentSubcomponentFactory(HostFragmentComponentImpl.this);
        }
      };
      this.phoneConfirmFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindRegPhoneConfirmFragment.PhoneConfirmFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectors_BindRegPhoneConfirmFragment.PhoneConfirmFragmentSubcomponent.Factory get() {
          return new PhoneConfirmFragmentSubcomponentFactory(HostFragmentComponentImpl.this);
        }
      };
      this.socInputFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindRegSocInputFragment.SocInputFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectors_BindRegSocInputFragment.SocInputFragmentSubcomponent.Factory get() {
          return new SocInputFragmentSubcomponentFactory(HostFragmentComponentImpl.this);
        }
      };
      this.billingFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindRegBillingFragment.BillingFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectors_BindRegBillingFragment.BillingFragmentSubcomponent.Factory get() {
          return new BillingFragmentSubcomponentFactory(HostFragmentComponentImpl.this);
        }
      };
      // The reg invite, invite sign, invite merge and invite SSO factories cover the invite
      // screens; sign and reg invite work through the memoized InviteProcedure, while merge and
      // SSO use the memoized AuthProcedure.
      this.regInviteFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindRegInviteFragment.RegInviteFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectors_BindRegInviteFragment.RegInviteFragmentSubcomponent.Factory get() {
          return new RegInviteFragmentSubcomponentFactory(HostFragmentComponentImpl.this);
        }
      };
      this.inviteSignFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindInviteSignFragment.InviteSignFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectors_BindInviteSignFragment.InviteSignFragmentSubcomponent.Factory get() {
          return new InviteSignFragmentSubcomponentFactory(HostFragmentComponentImpl.this);
        }
      };
      this.inviteMergeFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindInviteMergeFragment.InviteMergeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectors_BindInviteMergeFragment.InviteMergeFragmentSubcomponent.Factory get() {
          return new InviteMergeFragmentSubcomponentFactory(HostFragmentComponentImpl.this);
        }
      };
      this.inviteSsoFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindInviteSsoFragment.InviteSsoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectors_BindInviteSsoFragment.InviteSsoFragmentSubcomponent.Factory get() {
          return new InviteSsoFragmentSubcomponentFactory(HostFragmentComponentImpl.this);
        }
      };
      // The proxy-not-set subcomponent wires no providers; it only injects the config at inject
      // time.
      this.proxyNotSetFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindProxyNotSetFragment.ProxyNotSetFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectors_BindProxyNotSetFragment.ProxyNotSetFragmentSubcomponent.Factory get() {
          return new ProxyNotSetFragmentSubcomponentFactory(HostFragmentComponentImpl.this);
        }
      };
      this.proxySetupFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindProxySetupFragment.ProxySetupFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectors_BindProxySetupFragment.ProxySetupFragmentSubcomponent.Factory get() {
          return new ProxySetupFragmentSubcomponentFactory(HostFragmentComponentImpl.this);
        }
      };
      // The recovery host factory is the only one whose subcomponent builds its own child
      // injector, adding four recovery screens to the sixteen host-level entries.
      this.recoveryHostFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindRecoveryHostFragment.RecoveryHostFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectors_BindRecoveryHostFragment.RecoveryHostFragmentSubcomponent.Factory get() {
          return new RecoveryHostFragmentSubcomponentFactory(HostFragmentComponentImpl.this);
        }
      };
      // Memoized, so the navigator is created at most once per component on first get(), even if
      // several threads ask at once.
      this.provideNavigatorProvider = DoubleCheck.provider(HostFragmentModule_ProvideNavigatorFactory.create(module, fragmentProvider));
      // Built by the module alone with no inputs, and memoized so the router and any later reader
      // share one barcode feature.
      this.provideBarcodeFeatureProvider = DoubleCheck.provider(HostFragmentModule_ProvideBarcodeFeatureFactory.create(module));
      // The three login-component adapters ask the login component again on every get(); nothing
      // is cached in them, and a null result raises NullPointerException at that moment.
      this.getDependencyProvider = new GetDependencyProvider(loginComponent);
      this.getContextProvider = new GetContextProvider(loginComponent);
      this.getPrefsProvider = new GetPrefsProvider(loginComponent);
      // Memoized auth service holder from the module; both the authentication service and the pin
      // policy checker factory read it, so they use one holder.
      this.provideAuthServiceProvider = DoubleCheck.provider(HostFragmentModule_ProvideAuthServiceFactory.create(module));
      // Needs context, prefs and the auth service provider, so those are assigned on the lines
      // above; memoization makes the module build the service at most once per component, with a
      // social auth data mapper supplied by its own factory.
      this.provideAuthenticationServiceProvider = DoubleCheck.provider(HostFragmentModule_ProvideAuthenticationServiceFactory.create(module, getContextProvider, getPrefsProvider, provideAuthServiceProvider, SocialAuthDataMapper_Factory.create()));
      // Memoized repository over the single authentication service; the social input executor also
      // reads it through getProvideAuthProcedureRepositoryProvider.
      this.provideAuthProcedureRepositoryProvider = DoubleCheck.provider(HostFragmentModule_ProvideAuthProcedureRepositoryFactory.create(module, provideAuthenticationServiceProvider));
      // AuthProcedureFactory is unscoped: each get() builds a new factory from the fragment, the
      // repository and a dispatcher provider; only the AuthProcedure made from it on the next line
      // is memoized.
      this.authProcedureFactoryProvider = AuthProcedureFactory_Factory.create(fragmentProvider, provideAuthProcedureRepositoryProvider, DispatcherProvider_Factory.create());
      // Memoized AuthProcedure shared by the host fragment and the executors of the entry, creds,
      // phone confirm, invite SSO and invite merge screens, so they all drive one auth procedure.
      this.provideAuthProcedureProvider = DoubleCheck.provider(HostFragmentModule_ProvideAuthProcedureFactory.create(module, fragmentProvider, authProcedureFactoryProvider));
      // Unscoped, so each get() asks the module for a ResourceProvider again; resourceProvider()
      // further down builds yet another one directly through the module.
      this.provideResourceProvider = HostFragmentModule_ProvideResourceProviderFactory.create(module, getContextProvider);
      // Memoized URI helper built from the application context; the registration repository below
      // takes it as a dependency, so it must be assigned first.
      this.provideUriHelperProvider = DoubleCheck.provider(HostFragmentModule_ProvideUriHelperFactory.create(module, getContextProvider));
      // Memoized, so the registration repository built from prefs, two data mappers, the resource
      // provider, a dispatcher provider and the URI helper exists once; the registration procedure
      // and the recovery input executor both read this instance.
      this.provideRegistrationRepositoryProvider = DoubleCheck.provider(HostFragmentModule_ProvideRegistrationRepositoryFactory.create(module, getPrefsProvider, SocialAuthDataMapper_Factory.create(), UserRegistrDataMapper_Factory.create(), provideResourceProvider, DispatcherProvider_Factory.create(), provideUriHelperProvider));
      // Fetched from the login component on each get() with a null check; only the registration
      // procedure factory consumes it here.
      this.getFlashCallHandleProvider = new GetFlashCallHandleProvider(loginComponent);
      // Config adapter; the billing, account type and entry executors and the host VM factory read
      // config through it, while inject methods call getConfig directly.
      this.getConfigProvider = new GetConfigProvider(loginComponent);
      // Unscoped factory for the registration procedure; it combines the registration repository,
      // flash call handle, dispatchers, config and fragment, and must follow all five assignments.
      this.regProcedureFactoryProvider = RegProcedureFactory_Factory.create(provideRegistrationRepositoryProvider, getFlashCallHandleProvider, DispatcherProvider_Factory.create(), getConfigProvider, fragmentProvider);
      // Memoized RegistrationProcedure injected into the host as its shared registration procedure
      // and read by the billing, social input, phone confirm, intro, creds, account type and entry
      // executors.
      this.provideRegProcedureProvider = DoubleCheck.provider(HostFragmentModule_ProvideRegProcedureFactory.create(module, fragmentProvider, regProcedureFactoryProvider));
      // Unscoped, so each get() builds a new invite registration repository with a fresh
      // dispatcher provider.
      this.inviteRegRepositoryProvider = InviteRegRepository_Factory.create(DispatcherProvider_Factory.create());
      // The invite procedure factory takes the dependency adapter and the unscoped repository, so
      // each of its gets may see a new repository.
      this.inviteProcedureFactoryProvider = InviteProcedureFactory_Factory.create(getDependencyProvider, inviteRegRepositoryProvider);
      // Memoized InviteProcedure shared by the host fragment and the creds, reg invite and invite
      // sign executors.
      this.provideInviteProcedureProvider = DoubleCheck.provider(HostFragmentModule_ProvideInviteProcedureFactory.create(module, fragmentProvider, inviteProcedureFactoryProvider));
      // The interactor adapter without a null check; its value flows into the pin repo factory,
      // pin policy checker factory, host VM factory, lazy interactor and several screen executors.
      this.getInteractorProvider = new GetInteractorProvider(loginComponent);
      // Depends on all three memoized procedures and the interactor, so it has to come after their
      // assignments; the line order here follows that dependency chain.
      this.authPinRepoFactoryProvider = AuthPinRepoFactory_Factory.create(fragmentProvider, provideAuthProcedureProvider, provideRegProcedureProvider, provideInviteProcedureProvider, getInteractorProvider);
      // Memoized AuthPinRepo built from the fragment and the factory above; the pin code feature
      // on the next line is built over this same instance.
      this.providePinRepoVmProvider = DoubleCheck.provider(HostFragmentModule_ProvidePinRepoVmFactory.create(module, fragmentProvider, authPinRepoFactoryProvider));
      // Memoized general pin code feature; the host router and the entry controller both receive
      // this instance.
      this.provideGeneralPinCodeFeatureProvider = DoubleCheck.provider(HostFragmentModule_ProvideGeneralPinCodeFeatureFactory.create(module, fragmentProvider, providePinRepoVmProvider));
      // The host router is assembled from the navigator, barcode feature, dependency and general
      // pin feature, and memoized; every screen router that takes getProvideHostRouterProvider
      // (proxy setup, invite SSO, invite merge, reg invite, billing, social input, phone confirm,
      // intro, creds, account type, entry and blocked) wraps this one router.
      this.provideHostRouterProvider = DoubleCheck.provider(HostFragmentModule_ProvideHostRouterFactory.create(module, provideNavigatorProvider, provideBarcodeFeatureProvider, getDependencyProvider, provideGeneralPinCodeFeatureProvider));
      // Memoized router holder from the module, read only by the pin policy checker factory below.
      this.provideInterfaceAuthRouterProvider = DoubleCheck.provider(HostFragmentModule_ProvideInterfaceAuthRouterFactory.create(module));
      // Session state controller adapter with null check; also read only by the pin policy checker
      // factory.
      this.getSessionStateControllerProvider = new GetSessionStateControllerProvider(loginComponent);
      // Unscoped checker factory with six inputs: interactor, auth service, interface auth router,
      // session state controller, dependency and a dispatcher provider.
      this.pinPolicyCheckerFactoryProvider = PinPolicyCheckerFactory_Factory.create(getInteractorProvider, provideAuthServiceProvider, provideInterfaceAuthRouterProvider, getSessionStateControllerProvider, getDependencyProvider, DispatcherProvider_Factory.create());
      // Memoized checker bound to the fragment; it is injected only into the host fragment.
      this.providePinCheckerProvider = DoubleCheck.provider(HostFragmentModule_ProvidePinCheckerFactory.create(module, fragmentProvider, pinPolicyCheckerFactoryProvider));
      // Unscoped: each get() asks the module to derive the dynamic links feature from the auth
      // dependency again.
      this.provideSabyDynamicsLinkFeatureProvider = HostFragmentModule_ProvideSabyDynamicsLinkFeatureFactory.create(module, getDependencyProvider);
      // Memoized flag derived from the fragment; the host VM factory and the entry screen's
      // arguments both read it.
      this.provideIsFromLockScreenProvider = DoubleCheck.provider(HostFragmentModule_ProvideIsFromLockScreenFactory.create(module, fragmentProvider));
      // The VM factory is unscoped and combines seven inputs, among them a proxy setup repository
      // from its own factory and the lock screen flag above.
      this.hostVmFactoryProvider = HostVmFactory_Factory.create(getDependencyProvider, provideSabyDynamicsLinkFeatureProvider, DispatcherProvider_Factory.create(), getInteractorProvider, ProxySetupRepository_Factory.create(), getConfigProvider, provideIsFromLockScreenProvider);
      // Memoized host view model built from the fragment and the VM factory; the host fragment
      // receives it through injectViewModel.
      this.provideCommonVmProvider = DoubleCheck.provider(HostFragmentModule_ProvideCommonVmFactory.create(module, fragmentProvider, hostVmFactoryProvider));
      // Memoized Lazy built by the module from the interactor adapter; every inject of the host
      // gets the same wrapper.
      this.lazyInteractorProvider = DoubleCheck.provider(HostFragmentModule_LazyInteractorFactory.create(module, getInteractorProvider));
      // Memoized Context derived from the application; context() and the SSO panel's list mapper
      // read it.
      this.provideContextProvider = DoubleCheck.provider(HostFragmentModule_ProvideContextFactory.create(module, getContextProvider));
      // Memoized validation repository with a password level mapper; Validator instances,
      // provideValidator and three screen executors all share it.
      this.validationRepositoryProvider = DoubleCheck.provider(HostFragmentModule_ValidationRepositoryFactory.create(module, PasswordLevelMapper_Factory.create()));
      // Memoized auth options holder from the module, shared by the SSO interactor sources and the
      // blocked repository.
      this.provideAuthOptionsProvider = DoubleCheck.provider(HostFragmentModule_ProvideAuthOptionsFactory.create(module));
      // Host interactor adapter with null check; only the entry executor reads it.
      this.getHostInteractorProvider = new GetHostInteractorProvider(loginComponent);
      // This provider is not wrapped in DoubleCheck, unlike the validation repository it reads, so
      // screens taking it are not promised a shared Validator.
      this.validatorProvider = Validator_Factory.create(validationRepositoryProvider);
      // Memoized flag derived from the fragment; the entry screen's argument provider reads it
      // next to the lock screen flag.
      this.provideIsAfterExitProvider = DoubleCheck.provider(HostFragmentModule_ProvideIsAfterExitFactory.create(module, fragmentProvider));
      // Memoized password recovery repository over prefs and a recovery ways mapper, used only by
      // the recovery factory below.
      this.providePasswordRecoveryRepositoryProvider = DoubleCheck.provider(HostFragmentModule_ProvidePasswordRecoveryRepositoryFactory.create(module, getPrefsProvider, RecoveryWaysMapper_Factory.create()));
      // Unscoped recovery factory over the password recovery repository, a validator and a
      // dispatcher provider.
      this.recoveryFactoryProvider = RecoveryFactory_Factory.create(providePasswordRecoveryRepositoryProvider, validatorProvider, DispatcherProvider_Factory.create());
      // Memoized RecoveryDelegate bound to the fragment; because it is memoized, the recovery
      // host, its screens and the pin code delegate all act on one instance.
      this.provideViewModelProvider = DoubleCheck.provider(HostFragmentModule_ProvideViewModelFactory.create(module, fragmentProvider, recoveryFactoryProvider));
      // Unscoped, so each get() asks the module for Resources from the application again.
      this.provideResourcesProvider = HostFragmentModule_ProvideResourcesFactory.create(module, getContextProvider);
      // Last because it needs both the recovery delegate and resources; memoized so the recovery
      // host subcomponent's pin code feature always reads the same delegate.
      this.recoveryPinCodeRepositoryDelegateProvider = DoubleCheck.provider(RecoveryPinCodeRepositoryDelegate_Factory.create(provideViewModelProvider, provideResourcesProvider));
    }

        /**
         * Field for the memoized validation repository; Java lets initialize assign it even though
         * it is declared after that method.
         */
        private Provider<ValidationRepository> validationRepositoryProvider;

        /**
         * Proxy setup subcomponent factory provider, assigned in initialize with the others.
         */
        private Provider<FragmentInjectors_BindProxySetupFragment.ProxySetupFragmentSubcomponent.Factory> proxySetupFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectors_BindRecoveryHostFragment.RecoveryHostFragmentSubcomponent.Factory> recoveryHostFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectors_BindRegInviteFragment.RegInviteFragmentSubcomponent.Factory> regInviteFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectors_BindRegSocInputFragment.SocInputFragmentSubcomponent.Factory> socInputFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectors_BindSsoFragment.SsoPanelFragmentSubcomponent.Factory> ssoPanelFragmentSubcomponentFactoryProvider;

        /**
         * Holds the unscoped registration procedure factory; only the procedure made from it is
         * memoized.
         */
        private Provider<RegProcedureFactory> regProcedureFactoryProvider;

        /**
         * Unscoped validator provider read by the reg invite, social input and entry executors and
         * by the recovery factory.
         */
        private Provider<Validator> validatorProvider;

        /**
         * Memoized recovery pin code delegate, read by the recovery host subcomponent when
         * building its pin code feature.
         */
        private Provider<RecoveryPinCodeRepositoryDelegate> recoveryPinCodeRepositoryDelegateProvider;

        /**
         * Lets nested subcomponents reach the login component; screens injecting AuthConfig call
         * getConfig on it directly at inject time instead of using getConfigProvider.
         */
        static LoginSingletonComponent getLoginSingletonComponent(HostFragmentComponentImpl impl) {
            return impl.loginSingletonComponent;
        }

        /**
         * Static accessors like this return the same provider object, not a copy, so a memoized
         * binding reached through them stays shared between the host and each screen.
         */
        static Provider<HostRouter> getProvideHostRouterProvider(HostFragmentComponentImpl impl) {
            return impl.provideHostRouterProvider;
        }

        static Provider<RegistrationProcedure> getProvideRegProcedureProvider(HostFragmentComponentImpl impl) {
            return impl.provideRegProcedureProvider;
        }

        /**
         * Named for the type it yields: it returns getContextProvider, which fetches the
         * Application from the login component on each get().
         */
        static Provider<Application> getApplicationProvider(HostFragmentComponentImpl impl) {
            return impl.getContextProvider;
        }

        /**
         * Hands out the memoized AuthProcedure provider; its get() always returns the host's
         * single procedure instance.
         */
        static Provider<AuthProcedure> getProvideAuthProcedureProvider(HostFragmentComponentImpl impl) {
            return impl.provideAuthProcedureProvider;
        }

        static Provider<AuthDependency> getAuthDependencyProvider(HostFragmentComponentImpl impl) {
            return impl.getDependencyProvider;
        }

        /**
         * Returns the memoized RecoveryDelegate provider used by the recovery subcomponents and
         * ChangeRecoveryTypeFragment.
         */
        static Provider<RecoveryDelegate> getProvideViewModelProvider(HostFragmentComponentImpl impl) {
            return impl.provideViewModelProvider;
        }

        static Provider<DependencyProvider<AuthOptions>> getProvideAuthOptionsProvider(HostFragmentComponentImpl impl) {
            return impl.provideAuthOptionsProvider;
        }

        /**
         * Returns the unchecked interactor adapter, so executors reached through it may receive
         * whatever the login component returns.
         */
        static Provider<AuthInteractor> getInteractorProvider(HostFragmentComponentImpl impl) {
            return impl.getInteractorProvider;
        }

        static Provider<AuthConfig> getAuthConfigProvider(HostFragmentComponentImpl impl) {
            return impl.getConfigProvider;
        }

        /**
         * Returns the unscoped validator provider; each get() may build a new Validator over the
         * shared repository.
         */
        static Provider<Validator> getValidatorProvider(HostFragmentComponentImpl impl) {
            return impl.validatorProvider;
        }

        static Provider<ValidationRepository> getValidationRepositoryProvider(HostFragmentComponentImpl impl) {
            return impl.validationRepositoryProvider;
        }

        static Provider<InviteProcedure> getProvideInviteProcedureProvider(HostFragmentComponentImpl impl) {
            return impl.provideInviteProcedureProvider;
        }

        static Provider<RecoveryPinCodeRepositoryDelegate> getRecoveryPinCodeRepositoryDelegateProvider(HostFragmentComponentImpl impl) {
            return impl.recoveryPinCodeRepositoryDelegateProvider;
        }

        static Provider<RegistrationRepository> getProvideRegistrationRepositoryProvider(HostFragmentComponentImpl impl) {
            return impl.provideRegistrationRepositoryProvider;
        }

        /**
         * Lock screen flag accessor; the entry subcomponent combines it with the after-exit flag
         * from the next accessor.
         */
        static Provider<Boolean> getProvideIsFromLockScreenProvider(HostFragmentComponentImpl impl) {
            return impl.provideIsFromLockScreenProvider;
        }

        static Provider<Boolean> getProvideIsAfterExitProvider(HostFragmentComponentImpl impl) {
            return impl.provideIsAfterExitProvider;
        }

        /**
         * Returns the memoized general pin code feature provider, read by the entry controller.
         */
        static Provider<PinCodeFeature<AuthPinResult>> getProvideGeneralPinCodeFeatureProvider(HostFragmentComponentImpl impl) {
            return impl.provideGeneralPinCodeFeatureProvider;
        }

        static Provider<Context> getProvideContextProvider(HostFragmentComponentImpl impl) {
            return impl.provideContextProvider;
        }

        static Provider<AuthenticationRepository> getProvideAuthProcedureRepositoryProvider(HostFragmentComponentImpl impl) {
            return impl.provideAuthProcedureRepositoryProvider;
        }

        static Provider<HostInteractor> getHostInteractorProvider(HostFragmentComponentImpl impl) {
            return impl.getHostInteractorProvider;
        }

        /**
         * The factory-provider accessors from here on are read only by the recovery host
         * subcomponent, which copies these sixteen providers into its own injector map.
         */
        static Provider<FragmentInjectors_BindSsoFragment.SsoPanelFragmentSubcomponent.Factory> getSsoPanelFragmentSubcomponentFactoryProvider(HostFragmentComponentImpl impl) {
            return impl.ssoPanelFragmentSubcomponentFactoryProvider;
        }

        static Provider<FragmentInjectors_BindRegSocInputFragment.SocInputFragmentSubcomponent.Factory> getSocInputFragmentSubcomponentFactoryProvider(HostFragmentComponentImpl impl) {
            return impl.socInputFragmentSubcomponentFactoryProvider;
        }

        static Provider<FragmentInjectors_BindRegInviteFragment.RegInviteFragmentSubcomponent.Factory> getRegInviteFragmentSubcomponentFactoryProvider(HostFragmentComponentImpl impl) {
            return impl.regInviteFragmentSubcomponentFactoryProvider;
        }

        static Provider<FragmentInjectors_BindRecoveryHostFragment.RecoveryHostFragmentSubcomponent.Factory> getRecoveryHostFragmentSubcomponentFactoryProvider(HostFragmentComponentImpl impl) {
            return impl.recoveryHostFragmentSubcomponentFactoryProvider;
        }

        static Provider<FragmentInjectors_BindProxySetupFragment.ProxySetupFragmentSubcomponent.Factory> getProxySetupFragmentSubcomponentFactoryProvider(HostFragmentComponentImpl impl) {
            return impl.proxySetupFragmentSubcomponentFactoryProvider;
        }

        static Provider<FragmentInjectors_BindProxyNotSetFragment.ProxyNotSetFragmentSubcomponent.Factory> getProxyNotSetFragmentSubcomponentFactoryProvider(HostFragmentComponentImpl impl) {
            return impl.proxyNotSetFragmentSubcomponentFactoryProvider;
        }

        static Provider<FragmentInjectors_BindRegPhoneConfirmFragment.PhoneConfirmFragmentSubcomponent.Factory> getPhoneConfirmFragmentSubcomponentFactoryProvider(HostFragmentComponentImpl impl) {
            return impl.phoneConfirmFragmentSubcomponentFactoryProvider;
        }

        static Provider<FragmentInjectors_BindInviteSsoFragment.InviteSsoFragmentSubcomponent.Factory> getInviteSsoFragmentSubcomponentFactoryProvider(HostFragmentComponentImpl impl) {
            return impl.inviteSsoFragmentSubcomponentFactoryProvider;
        }

        static Provider<FragmentInjectors_BindInviteSignFragment.InviteSignFragmentSubcomponent.Factory> getInviteSignFragmentSubcomponentFactoryProvider(HostFragmentComponentImpl impl) {
            return impl.inviteSignFragmentSubcomponentFactoryProvider;
        }

        static Provider<FragmentInjectors_BindInviteMergeFragment.InviteMergeFragmentSubcomponent.Factory> getInviteMergeFragmentSubcomponentFactoryProvider(HostFragmentComponentImpl impl) {
            return impl.inviteMergeFragmentSubcomponentFactoryProvider;
        }

        static Provider<FragmentInjectors_BindIntroFragment.IntroFragmentSubcomponent.Factory> getIntroFragmentSubcomponentFactoryProvider(HostFragmentComponentImpl impl) {
            return impl.introFragmentSubcomponentFactoryProvider;
        }

        static Provider<FragmentInjectors_BindEntryFragment.EntryFragmentSubcomponent.Factory> getEntryFragmentSubcomponentFactoryProvider(HostFragmentComponentImpl impl) {
            return impl.entryFragmentSubcomponentFactoryProvider;
        }

        static Provider<FragmentInjectors_BindRegTeamFragment.CredsFragmentSubcomponent.Factory> getCredsFragmentSubcomponentFactoryProvider(HostFragmentComponentImpl impl) {
            return impl.credsFragmentSubcomponentFactoryProvider;
        }

        static Provider<FragmentInjectors_BindBlockedFragment.BlockedFragmentSubcomponent.Factory> getBlockedFragmentSubcomponentFactoryProvider(HostFragmentComponentImpl impl) {
            return impl.blockedFragmentSubcomponentFactoryProvider;
        }

        static Provider<FragmentInjectors_BindRegBillingFragment.BillingFragmentSubcomponent.Factory> getBillingFragmentSubcomponentFactoryProvider(HostFragmentComponentImpl impl) {
            return impl.billingFragmentSubcomponentFactoryProvider;
        }

        static Provider<FragmentInjectors_BindAccountType.AccountTypeFragmentSubcomponent.Factory> getAccountTypeFragmentSubcomponentFactoryProvider(HostFragmentComponentImpl impl) {
            return impl.accountTypeFragmentSubcomponentFactoryProvider;
        }

        /**
         * Kept so inject and the exposed methods can query the login component at call time
         * instead of caching its values.
         */
        private final LoginSingletonComponent loginSingletonComponent;

        /**
         * Kept only for resourceProvider(), which calls the module's static provide method
         * directly.
         */
        private final HostFragmentModule hostFragmentModule;

        private final HostFragmentComponentImpl hostFragmentComponentImpl = this;

        /**
         * Private: only Factory.create builds it, after null checks on both inputs. All wiring
         * happens in initialize here, so later inject calls only trigger first-time creation of
         * memoized values.
         */
        private HostFragmentComponentImpl(HostFragmentModule hostFragmentModuleParam,
                LoginSingletonComponent loginSingletonComponentParam, HostFragment hostFragmentParam) {
            this.loginSingletonComponent = loginSingletonComponentParam;
            this.hostFragmentModule = hostFragmentModuleParam;
            initialize(hostFragmentModuleParam, loginSingletonComponentParam, hostFragmentParam);
        }

        /**
         * Builds a new dispatcher on each call from the class-keyed map below and an empty second
         * map, so a child fragment whose class is not one of the sixteen keys cannot be injected
         * through it.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.EMPTY_MAP);
        }

        /**
         * The raw casts drop each provider's specific factory type so differently typed providers
         * fit one map.
         */
        @SuppressWarnings("unchecked")
        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
                ) {
            // Keys are exact fragment classes; the capacity of 16 matches the sixteen entries,
            // from BlockedFragment through RecoveryHostFragment.
            return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(16).put(BlockedFragment.class, (javax.inject.Provider) blockedFragmentSubcomponentFactoryProvider).put(SsoPanelFragment.class, (javax.inject.Provider) ssoPanelFragmentSubcomponentFactoryProvider).put(EntryFragment.class, (javax.inject.Provider) entryFragmentSubcomponentFactoryProvider).put(AccountTypeFragment.class, (javax.inject.Provider) accountTypeFragmentSubcomponentFactoryProvider).put(CredsFragment.class, (javax.inject.Provider) credsFragmentSubcomponentFactoryProvider).put(IntroFragment.class, (javax.inject.Provider) introFragmentSubcomponentFactoryProvider).put(PhoneConfirmFragment.class, (javax.inject.Provider) phoneConfirmFragmentSubcomponentFactoryProvider).put(SocInputFragment.class, (javax.inject.Provider) socInputFragmentSubcomponentFactoryProvider).put(BillingFragment.class, (javax.inject.Provider) billingFragmentSubcomponentFactoryProvider).put(RegInviteFragment.class, (javax.inject.Provider) regInviteFragmentSubcomponentFactoryProvider).put(InviteSignFragment.class, (javax.inject.Provider) inviteSignFragmentSubcomponentFactoryProvider).put(InviteMergeFragment.class, (javax.inject.Provider) inviteMergeFragmentSubcomponentFactoryProvider).put(InviteSsoFragment.class, (javax.inject.Provider) inviteSsoFragmentSubcomponentFactoryProvider).put(ProxyNotSetFragment.class, (javax.inject.Provider) proxyNotSetFragmentSubcomponentFactoryProvider).put(ProxySetupFragment.class, (javax.inject.Provider) proxySetupFragmentSubcomponentFactoryProvider).put(RecoveryHostFragment.class, (javax.inject.Provider) recoveryHostFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * Fills the host's members in a fixed order; since most providers read here are memoized,
         * a second inject on the same component hands back the same router, procedures, view model
         * and pin repo, while the child injector is new each time.
         */
        private HostFragment injectHostFragment(HostFragment instance) {
            // The host receives the dispatcher over the sixteen screen subcomponents, which is how
            // each screen fragment it hosts gets its own injection.
            HostFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
            // Config and flash call handle are read straight from the login component, not through
            // the adapter providers, and fail with NullPointerException if it returns null.
            HostFragment_MembersInjector.injectConfig(instance, Preconditions.checkNotNullFromComponent(loginSingletonComponent.getConfig()));
            // First get() on the memoized router also builds the navigator, barcode feature and
            // the pin repo and pin code feature chain it depends on.
            HostFragment_MembersInjector.injectHostRouter(instance, provideHostRouterProvider.get());
            HostFragment_MembersInjector.injectFlashCallHandle(instance, Preconditions.checkNotNullFromComponent(loginSingletonComponent.getFlashCallHandle()));
            // Memoized checker; its first get() creates the pin policy checker factory output for
            // this fragment.
            HostFragment_MembersInjector.injectPinBeforeAuthChecker(instance, providePinCheckerProvider.get());
            // The registration, invite and auth procedures injected here are the same memoized
            // instances that screen executors receive.
            HostFragment_MembersInjector.injectRegSharedProcedure(instance, provideRegProcedureProvider.get());
            HostFragment_MembersInjector.injectInviteProcedure(instance, provideInviteProcedureProvider.get());
            HostFragment_MembersInjector.injectAuthSharedProcedure(instance, provideAuthProcedureProvider.get());
            HostFragment_MembersInjector.injectViewModel(instance, provideCommonVmProvider.get());
            // The host gets the memoized kotlin Lazy, not the interactor.
            HostFragment_MembersInjector.injectInteractor(instance, lazyInteractorProvider.get());
            // The same AuthPinRepo that backs the general pin code feature, so the host and that
            // feature share one repository.
            HostFragment_MembersInjector.injectPinCodeRepo(instance, providePinRepoVmProvider.get());
            return instance;
        }

        /**
         * Delegates to the private member injection; the fragment instance itself is not stored by
         * this component.
         */
        @Override
        public void inject(HostFragment hostFragment) {
            injectHostFragment(hostFragment);
        }

        /**
         * Exposed methods read the login component on each call; a null result raises
         * NullPointerException.
         */
        @Override
        public Prefs prefs() {
            return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getPrefs());
        }

        /**
         * Builds a new ResourceProvider on each call through the module's static method, separate
         * from the provideResourceProvider field.
         */
        @Override
        public ResourceProvider resourceProvider() {
            return HostFragmentModule_ProvideResourceProviderFactory.provideResourceProvider(hostFragmentModule, Preconditions.checkNotNullFromComponent(loginSingletonComponent.getContext()));
        }

        @Override
        public AuthConfig config() {
            return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getConfig());
        }

        /**
         * Returns the memoized router, so outside callers see the same instance that the host
         * fragment and screen routers use.
         */
        @Override
        public HostRouter router() {
            return provideHostRouterProvider.get();
        }

        /**
         * Returns the memoized Context, created from the application on first use.
         */
        @Override
        public Context context() {
            return provideContextProvider.get();
        }

        @Override
        public SessionInteractor sessionInteractor() {
            // Session interactor is exposed from the login component but no provider in this
            // component reads it.
            return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getSessionInteractor());
        }

        @Override
        public AuthDependency getAuthDependency() {
            return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getDependency());
        }

        /**
         * Makes a new Validator on each call, but the repository it wraps is memoized, so every
         * validator returned here shares it.
         */
        @Override
        public Validator provideValidator() {
            return new Validator(validationRepositoryProvider.get());
        }

        /**
         * Adapts a login-component getter to a Provider; it stores only the component, so each
         * get() asks again and nothing is cached here.
         */
        public static final class GetDependencyProvider implements Provider<AuthDependency> {
            private final LoginSingletonComponent loginSingletonComponent;

            public GetDependencyProvider(LoginSingletonComponent loginSingletonComponent) {
                this.loginSingletonComponent = loginSingletonComponent;
            }

            @Override
            public AuthDependency get() {
                return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getDependency());
            }
        }

        /**
         * Same adapter pattern for prefs; read by the authentication service, registration
         * repository and password recovery repository.
         */
        public static final class GetPrefsProvider implements Provider<Prefs> {
            private final LoginSingletonComponent loginSingletonComponent;

            public GetPrefsProvider(LoginSingletonComponent loginSingletonComponent) {
                this.loginSingletonComponent = loginSingletonComponent;
            }

            @Override
            public Prefs get() {
                return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getPrefs());
            }
        }

        /**
         * Same adapter pattern for AuthConfig with a null check on each get().
         */
        public static final class GetConfigProvider implements Provider<AuthConfig> {
            private final LoginSingletonComponent loginSingletonComponent;

            public GetConfigProvider(LoginSingletonComponent loginSingletonComponent) {
                this.loginSingletonComponent = loginSingletonComponent;
            }

            @Override
            public AuthConfig get() {
                return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getConfig());
            }
        }

        /**
         * Same adapter pattern, yielding the Application that the login component calls its
         * context.
         */
        public static final class GetContextProvider implements Provider<Application> {
            private final LoginSingletonComponent loginSingletonComponent;

            public GetContextProvider(LoginSingletonComponent loginSingletonComponent) {
                this.loginSingletonComponent = loginSingletonComponent;
            }

            @Override
            public Application get() {
                return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getContext());
            }
        }

        /**
         * Same adapter pattern for the flash call handle, read by the registration procedure
         * factory.
         */
        public static final class GetFlashCallHandleProvider implements Provider<FlashCallHandle> {
            private final LoginSingletonComponent loginSingletonComponent;

            public GetFlashCallHandleProvider(LoginSingletonComponent loginSingletonComponent) {
                this.loginSingletonComponent = loginSingletonComponent;
            }

            @Override
            public FlashCallHandle get() {
                return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getFlashCallHandle());
            }
        }

        /**
         * Same adapter pattern for the session state controller, read by the pin policy checker
         * factory.
         */
        public static final class GetSessionStateControllerProvider implements Provider<SessionStateController> {
            private final LoginSingletonComponent loginSingletonComponent;

            public GetSessionStateControllerProvider(LoginSingletonComponent loginSingletonComponent) {
                this.loginSingletonComponent = loginSingletonComponent;
            }

            @Override
            public SessionStateController get() {
                return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getSessionStateController());
            }
        }

        /**
         * Same adapter pattern for the host interactor, read by the entry executor.
         */
        public static final class GetHostInteractorProvider implements Provider<HostInteractor> {
            private final LoginSingletonComponent loginSingletonComponent;

            public GetHostInteractorProvider(LoginSingletonComponent loginSingletonComponent) {
                this.loginSingletonComponent = loginSingletonComponent;
            }

            @Override
            public HostInteractor get() {
                return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getHostInteractor());
            }
        }

        /**
         * The only adapter without a null check; whatever getInteractor returns, including null as
         * the annotation allows, reaches each consumer such as the pin repo factory, host VM
         * factory and SSO interactor sources.
         */
        public static final class GetInteractorProvider implements Provider<AuthInteractor> {
            private final LoginSingletonComponent loginSingletonComponent;

            public GetInteractorProvider(LoginSingletonComponent loginSingletonComponent) {
                this.loginSingletonComponent = loginSingletonComponent;
            }

            @Override
            @Nullable
            public AuthInteractor get() {
                return loginSingletonComponent.getInteractor();
            }
        }
  }

    /**
     * Subcomponent for one recovery host fragment; it holds a memoized StoreFactory shared by its
     * recovery child screens and builds its own child injector that covers both host-level screens
     * and four recovery screens.
     */
    public static final class RecoveryHostFragmentSubcomponentImpl
            implements FragmentInjectors_BindRecoveryHostFragment.RecoveryHostFragmentSubcomponent {

        /**
         * Recovery child factory providers are assigned in initialize and keyed in this
         * subcomponent's injector map.
         */
        private Provider<RecoveryFragmentInjectors_BindRecoveryEnterFragment.RecoveryPasswordFragmentSubcomponent.Factory> recoveryPasswordFragmentSubcomponentFactoryProvider;

        private Provider<RecoveryFragmentInjectors_BindRecoveryLoginsFragment.LoginsFragmentSubcomponent.Factory> loginsFragmentSubcomponentFactoryProvider;

        private Provider<RecoveryFragmentInjectors_BindRecoveryInputFragment.InputFragmentSubcomponent.Factory> inputFragmentSubcomponentFactoryProvider;

        private Provider<RecoveryFragmentInjectors_BindChangeRecoveryTypeFragment.ChangeRecoveryTypeFragmentSubcomponent.Factory> changeRecoveryTypeFragmentSubcomponentFactoryProvider;
        private Provider<RecoveryHostFragment> instanceProvider;

        /**
         * Memoized here and exposed through getProvideStoreFactoryProvider, so the logins, input
         * and recovery password stores are all built by one StoreFactory.
         */
        private Provider<StoreFactory> provideStoreFactoryProvider;

        /**
         * Memoized pin code feature bound to this recovery host fragment; the recovery host router
         * is built over it.
         */
        private Provider<PinCodeFeature<Object>> providePinCodeFeatureProvider;

        private Provider<RecoveryHostRouter> provideHostRouterProvider;

        /**
         * Memoized string derived from the recovery host fragment by the module and passed to the
         * recovery host controller.
         */
        private Provider<String> provideUserInputProvider;

        private Provider<RecoveryHostStoreFactory> recoveryHostStoreFactoryProvider;

        /**
         * Typed as the concrete controller factory because the assisted factory's
         * createFactoryProvider takes it directly.
         */
        private RecoveryHostController_Factory recoveryHostControllerProvider;

        private Provider<RecoveryAssistedFactory> recoveryAssistedFactoryProvider;

        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        /**
         * Both parents must be stored before initialize, because the recovery store and pin
         * feature wiring read host providers through hostFragmentComponentImpl.
         */
        private RecoveryHostFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
                RecoveryHostModule recoveryHostModuleParam, RecoveryHostFragment instanceParam) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;

            initialize(recoveryHostModuleParam, instanceParam);

        }

        private void initialize(final RecoveryHostModule recoveryHostModuleParam,
                final RecoveryHostFragment instanceParam) {
            // The four child factory providers build a new factory on each get() and tie it to
            // this host subcomponent, so every recovery child screen resolves host-level bindings
            // from the same instance.
            this.recoveryPasswordFragmentSubcomponentFactoryProvider = new Provider<RecoveryFragmentInjectors_BindRecoveryEnterFragment.RecoveryPasswordFragmentSubcomponent.Factory>() {
                @Override
                public RecoveryFragmentInjectors_BindRecoveryEnterFragment.RecoveryPasswordFragmentSubcomponent.Factory get() {
                    // recoveryHostFragmentSubcomponentImpl already refers to this object here,
                    // since field initializers run before the constructor body calls initialize.
                    return new RecoveryPasswordFragmentSubcomponentFactory(hostFragmentComponentImpl,
                            recoveryHostFragmentSubcomponentImpl);
                }
            };
            this.inputFragmentSubcomponentFactoryProvider = new Provider<RecoveryFragmentInjectors_BindRecoveryInputFragment.InputFragmentSubcomponent.Factory>() {
                @Override
                public RecoveryFragmentInjectors_BindRecoveryInputFragment.InputFragmentSubcomponent.Factory get() {
                    return new InputFragmentSubcomponentFactory(hostFragmentComponentImpl,
                            recoveryHostFragmentSubcomponentImpl);
                }
            };
            this.loginsFragmentSubcomponentFactoryProvider = new Provider<RecoveryFragmentInjectors_BindRecoveryLoginsFragment.LoginsFragmentSubcomponent.Factory>() {
                @Override
                public RecoveryFragmentInjectors_BindRecoveryLoginsFragment.LoginsFragmentSubcomponent.Factory get() {
                    return new LoginsFragmentSubcomponentFactory(hostFragmentComponentImpl,
                            recoveryHostFragmentSubcomponentImpl);
                }
            };
            this.changeRecoveryTypeFragmentSubcomponentFactoryProvider = new Provider<RecoveryFragmentInjectors_BindChangeRecoveryTypeFragment.ChangeRecoveryTypeFragmentSubcomponent.Factory>() {
                @Override
                public RecoveryFragmentInjectors_BindChangeRecoveryTypeFragment.ChangeRecoveryTypeFragmentSubcomponent.Factory get() {
                    return new ChangeRecoveryTypeFragmentSubcomponentFactory(hostFragmentComponentImpl,
                            recoveryHostFragmentSubcomponentImpl);
                }
            };
            // Memoized StoreFactory; the recovery host store factory and every recovery child
            // store draw on this one instance.
            this.provideStoreFactoryProvider = DoubleCheck.provider(RecoveryHostModule_ProvideStoreFactoryFactory.create(recoveryHostModuleParam));
            // Unscoped store factory over the memoized StoreFactory and the host's shared
            // RecoveryDelegate.
            this.recoveryHostStoreFactoryProvider = RecoveryHostStoreFactory_Factory.create(provideStoreFactoryProvider, HostFragmentComponentImpl.getProvideViewModelProvider(hostFragmentComponentImpl));
            // Wraps the recovery host fragment; the pin code feature and user input providers read
            // it, so it must be set before them.
            this.instanceProvider = InstanceFactory.create(instanceParam);
            // The pin feature is bound to this recovery host fragment but gets its repository from
            // the host component's memoized RecoveryPinCodeRepositoryDelegate.
            this.providePinCodeFeatureProvider = DoubleCheck.provider(RecoveryHostModule_ProvidePinCodeFeatureFactory.create(recoveryHostModuleParam, instanceProvider, HostFragmentComponentImpl.getRecoveryPinCodeRepositoryDelegateProvider(hostFragmentComponentImpl)));
            // Memoized router built over the pin feature above, so router and controller share one
            // pin feature.
            this.provideHostRouterProvider = DoubleCheck.provider(RecoveryHostModule_ProvideHostRouterFactory.create(recoveryHostModuleParam, providePinCodeFeatureProvider));
            this.provideUserInputProvider = DoubleCheck.provider(RecoveryHostModule_ProvideUserInputFactory.create(recoveryHostModuleParam, instanceProvider));
            // The controller factory needs the store factory, router, pin feature and user input,
            // all assigned above.
            this.recoveryHostControllerProvider = RecoveryHostController_Factory.create(recoveryHostStoreFactoryProvider, provideHostRouterProvider, providePinCodeFeatureProvider, provideUserInputProvider);
            // The assisted factory provider wraps the controller factory; the fragment receives
            // its output as controllerFactory.
            this.recoveryAssistedFactoryProvider = RecoveryAssistedFactory_Impl.createFactoryProvider(recoveryHostControllerProvider);
        }

        @Override
        public void inject(RecoveryHostFragment fragment) {
            injectRecoveryHostFragment(fragment);
        }

        /**
         * Gives the recovery host its own child injector, the controller factory and config;
         * config is read from the host's login component at inject time and fails on null.
         */
        private RecoveryHostFragment injectRecoveryHostFragment(RecoveryHostFragment instance) {
            RecoveryHostFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
            RecoveryHostFragment_MembersInjector.injectControllerFactory(instance, recoveryAssistedFactoryProvider.get());
            RecoveryHostFragment_MembersInjector.injectAuthConfig(instance, Preconditions.checkNotNullFromComponent(HostFragmentComponentImpl.getLoginSingletonComponent(hostFragmentComponentImpl).getConfig()));
            return instance;
        }

        /**
         * A new dispatcher on each call, so injecting twice produces two injectors over the same
         * provider objects.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
) {
            return DispatchingAndroidInjector_Factory.newInstance(
                    mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.EMPTY_MAP);
        }

        /**
         * Twenty entries: the sixteen host-level providers fetched through static accessors, then
         * the four recovery screens' providers owned here, so 16 + 4 = 20 matches the builder
         * capacity.
         */
        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
) {
            return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(20)
                    .put(BlockedFragment.class, (Provider) HostFragmentComponentImpl.getBlockedFragmentSubcomponentFactoryProvider(hostFragmentComponentImpl))
                    .put(SsoPanelFragment.class, (Provider) HostFragmentComponentImpl.getSsoPanelFragmentSubcomponentFactoryProvider(hostFragmentComponentImpl))
                    .put(EntryFragment.class, (Provider) HostFragmentComponentImpl.getEntryFragmentSubcomponentFactoryProvider(hostFragmentComponentImpl))
                    .put(AccountTypeFragment.class, (Provider) HostFragmentComponentImpl.getAccountTypeFragmentSubcomponentFactoryProvider(hostFragmentComponentImpl))
                    .put(CredsFragment.class, (Provider) HostFragmentComponentImpl.getCredsFragmentSubcomponentFactoryProvider(hostFragmentComponentImpl))
                    .put(IntroFragment.class, (Provider) HostFragmentComponentImpl.getIntroFragmentSubcomponentFactoryProvider(hostFragmentComponentImpl))
                    .put(PhoneConfirmFragment.class, (Provider) HostFragmentComponentImpl.getPhoneConfirmFragmentSubcomponentFactoryProvider(hostFragmentComponentImpl))
                    .put(SocInputFragment.class, (Provider) HostFragmentComponentImpl.getSocInputFragmentSubcomponentFactoryProvider(hostFragmentComponentImpl))
                    .put(BillingFragment.class, (Provider) HostFragmentComponentImpl.getBillingFragmentSubcomponentFactoryProvider(hostFragmentComponentImpl))
                    .put(RegInviteFragment.class, (Provider) HostFragmentComponentImpl.getRegInviteFragmentSubcomponentFactoryProvider(hostFragmentComponentImpl))
                    .put(InviteSignFragment.class, (Provider) HostFragmentComponentImpl.getInviteSignFragmentSubcomponentFactoryProvider(hostFragmentComponentImpl))
                    .put(InviteMergeFragment.class, (Provider) HostFragmentComponentImpl.getInviteMergeFragmentSubcomponentFactoryProvider(hostFragmentComponentImpl))
                    .put(InviteSsoFragment.class, (Provider) HostFragmentComponentImpl.getInviteSsoFragmentSubcomponentFactoryProvider(hostFragmentComponentImpl))
                    .put(ProxyNotSetFragment.class, (Provider) HostFragmentComponentImpl.getProxyNotSetFragmentSubcomponentFactoryProvider(hostFragmentComponentImpl))
                    .put(ProxySetupFragment.class, (Provider) HostFragmentComponentImpl.getProxySetupFragmentSubcomponentFactoryProvider(hostFragmentComponentImpl))
                    .put(RecoveryHostFragment.class, (Provider) HostFragmentComponentImpl.getRecoveryHostFragmentSubcomponentFactoryProvider(hostFragmentComponentImpl))
                    .put(RecoveryPasswordFragment.class, (Provider) recoveryPasswordFragmentSubcomponentFactoryProvider)
                    .put(InputFragment.class, (Provider) inputFragmentSubcomponentFactoryProvider)
                    .put(LoginsFragment.class, (Provider) loginsFragmentSubcomponentFactoryProvider)
                    .put(ChangeRecoveryTypeFragment.class, (Provider) changeRecoveryTypeFragmentSubcomponentFactoryProvider)
                    .build();
        }

        /**
         * Set as a field initializer, so it already holds this before the constructor runs
         * initialize, which the anonymous factory providers rely on.
         */
        private final RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl = this;

        /**
         * Lets the recovery child subcomponents reach the memoized StoreFactory.
         */
        static Provider<StoreFactory> getProvideStoreFactoryProvider(RecoveryHostFragmentSubcomponentImpl impl) {
            return impl.provideStoreFactoryProvider;
        }
    }

    /**
     * Wires no providers of its own: injection only hands over the host component's memoized
     * RecoveryDelegate, the instance the recovery host store also works with.
     */
    public static final class ChangeRecoveryTypeFragmentSubcomponentImpl
            implements RecoveryFragmentInjectors_BindChangeRecoveryTypeFragment.ChangeRecoveryTypeFragmentSubcomponent {
        private final ChangeRecoveryTypeFragmentSubcomponentImpl changeRecoveryTypeFragmentSubcomponentImpl = this;

        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private final RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl;


        /**
         * The fragment argument is not kept; nothing is built until inject is called.
         */
        private ChangeRecoveryTypeFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl, RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl, ChangeRecoveryTypeFragment instanceParam) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
            this.recoveryHostFragmentSubcomponentImpl = recoveryHostFragmentSubcomponentImpl;

        }

        @Override
        public void inject(ChangeRecoveryTypeFragment fragment) {
            injectChangeRecoveryTypeFragment(fragment);
        }

        private ChangeRecoveryTypeFragment injectChangeRecoveryTypeFragment(ChangeRecoveryTypeFragment instance) {
            // get() on the memoized provider returns the single delegate; the cast only narrows
            // the provider's raw result type.
            ChangeRecoveryTypeFragment_MembersInjector.injectRecoveryDelegate(instance, (RecoveryDelegate) HostFragmentComponentImpl.getProvideViewModelProvider(hostFragmentComponentImpl).get());
            return instance;
        }
    }

    /**
     * Logins screen subcomponent; its store uses the recovery host's shared StoreFactory and its
     * controller gets a router from LoginsRouter_Factory.
     */
    public static final class LoginsFragmentSubcomponentImpl
            implements RecoveryFragmentInjectors_BindRecoveryLoginsFragment.LoginsFragmentSubcomponent {
        private final LoginsFragmentSubcomponentImpl loginsFragmentSubcomponentImpl = this;

        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private final RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl;

        private Provider<LoginsStoreFactory> loginsStoreFactoryProvider;

        private LoginsController_Factory loginsControllerProvider;

        private Provider<LoginsAssistedFactory> loginsAssistedFactoryProvider;


        private LoginsFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl, RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl, LoginsFragment instanceParam) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
            this.recoveryHostFragmentSubcomponentImpl = recoveryHostFragmentSubcomponentImpl;

            initialize(instanceParam);

        }

        private void initialize(final LoginsFragment instanceParam) {
            // The store factory is unscoped but draws on the recovery host's memoized
            // StoreFactory.
            this.loginsStoreFactoryProvider = LoginsStoreFactory_Factory.create(RecoveryHostFragmentSubcomponentImpl.getProvideStoreFactoryProvider(recoveryHostFragmentSubcomponentImpl));
            this.loginsControllerProvider = LoginsController_Factory.create(loginsStoreFactoryProvider, LoginsRouter_Factory.create());
            this.loginsAssistedFactoryProvider = LoginsAssistedFactory_Impl.createFactoryProvider(loginsControllerProvider);
        }

        @Override
        public void inject(LoginsFragment fragment) {
            injectLoginsFragment(fragment);
        }

        private LoginsFragment injectLoginsFragment(LoginsFragment instance) {
            // Each inject asks the assisted-factory provider for the factory object handed to the
            // fragment.
            LoginsFragment_MembersInjector.injectControllerFactory(instance, loginsAssistedFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Recovery input screen subcomponent; its executor joins host-level recovery, validation and
     * registration state with user info taken from the fragment.
     */
    public static final class InputFragmentSubcomponentImpl
            implements RecoveryFragmentInjectors_BindRecoveryInputFragment.InputFragmentSubcomponent {
        private final InputFragmentSubcomponentImpl inputFragmentSubcomponentImpl = this;

        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private final RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl;

        private Provider<UserInfo> provideInitParamsProvider;

        private Provider<InputFragment> instanceProvider;

        private Provider<InputStoreFactory.Executor> executorProvider;

        private Provider<InputStoreFactory> inputStoreFactoryProvider;

        private InputController_Factory inputControllerProvider;

        private Provider<InputAssistedFactory> inputAssistedFactoryProvider;

        /**
         * instanceProvider must precede the init-params provider, which reads the fragment; the
         * executor then combines the host's RecoveryDelegate, validation and registration
         * repositories with those params.
         */
        private void initialize(final InputModule inputModuleParam, final InputFragment instanceParam) {
            this.instanceProvider = InstanceFactory.create(instanceParam);
            // Memoized UserInfo, so every get() from the executor returns the value derived on
            // first use.
            this.provideInitParamsProvider = DoubleCheck.provider(InputModule_ProvideInitParamsFactory.create(inputModuleParam, instanceProvider));
            // The executor takes five inputs: recovery delegate, validation repository,
            // registration repository, a dispatcher provider and the init params.
            this.executorProvider = InputStoreFactory_Executor_Factory.create(HostFragmentComponentImpl.getProvideViewModelProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getValidationRepositoryProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getProvideRegistrationRepositoryProvider(hostFragmentComponentImpl), DispatcherProvider_Factory.create(), provideInitParamsProvider);
            // Store factory over the recovery host's shared StoreFactory and the executor
            // provider.
            this.inputStoreFactoryProvider = InputStoreFactory_Factory.create(RecoveryHostFragmentSubcomponentImpl.getProvideStoreFactoryProvider(recoveryHostFragmentSubcomponentImpl), executorProvider);
            this.inputControllerProvider = InputController_Factory.create(inputStoreFactoryProvider, InputRouter_Factory.create());
            this.inputAssistedFactoryProvider = InputAssistedFactory_Impl.createFactoryProvider(inputControllerProvider);
        }

    /**
     * Parents are stored before initialize because the executor wiring reads host providers and
     * the recovery host StoreFactory through them.
     */
    private InputFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl,
        InputModule inputModuleParam, InputFragment inputFragmentParam) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;
      this.recoveryHostFragmentSubcomponentImpl = recoveryHostFragmentSubcomponentImpl;

      initialize(inputModuleParam, inputFragmentParam);

    }

    private InputFragment injectInputFragment(InputFragment instance) {
      InputFragment_MembersInjector.injectControllerFactory(instance, inputAssistedFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(InputFragment inputFragment) {
      injectInputFragment(inputFragment);
    }
    }

  /**
   * Recovery password screen subcomponent; its executor depends only on the host's
   * RecoveryDelegate.
   */
  public static final class RecoveryPasswordFragmentSubcomponentImpl implements RecoveryFragmentInjectors_BindRecoveryEnterFragment.RecoveryPasswordFragmentSubcomponent {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl;

    private final RecoveryPasswordFragmentSubcomponentImpl recoveryPasswordFragmentSubcomponentImpl = this;

    private Provider<RecoveryPasswordStoreFactory.Executor> executorProvider;

    private Provider<RecoveryPasswordStoreFactory> recoveryPasswordStoreFactoryProvider;

    private RecoveryPasswordController_Factory recoveryPasswordControllerProvider;

    private Provider<RecoveryPasswordAssistedFactory> recoveryPasswordAssistedFactoryProvider;

    private RecoveryPasswordFragmentSubcomponentImpl(
        HostFragmentComponentImpl hostFragmentComponentImpl,
        RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl,
        RecoveryPasswordFragment recoveryPasswordFragmentParam) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;
      this.recoveryHostFragmentSubcomponentImpl = recoveryHostFragmentSubcomponentImpl;

      initialize(recoveryPasswordFragmentParam);

    }

    private void initialize(final RecoveryPasswordFragment recoveryPasswordFragmentParam) {
      // Executor built from the shared RecoveryDelegate alone, so password entry acts on the same
      // delegate as the other recovery screens.
      this.executorProvider = RecoveryPasswordStoreFactory_Executor_Factory.create(HostFragmentComponentImpl.getProvideViewModelProvider(hostFragmentComponentImpl));
      // Store factory over the recovery host's memoized StoreFactory.
      this.recoveryPasswordStoreFactoryProvider = RecoveryPasswordStoreFactory_Factory.create(RecoveryHostFragmentSubcomponentImpl.getProvideStoreFactoryProvider(recoveryHostFragmentSubcomponentImpl), executorProvider);
      this.recoveryPasswordControllerProvider = RecoveryPasswordController_Factory.create(recoveryPasswordStoreFactoryProvider);
      this.recoveryPasswordAssistedFactoryProvider = RecoveryPasswordAssistedFactory_Impl.createFactoryProvider(recoveryPasswordControllerProvider);
    }

    private RecoveryPasswordFragment injectRecoveryPasswordFragment(
        RecoveryPasswordFragment instance) {
      RecoveryPasswordFragment_MembersInjector.injectControllerFactory(instance, recoveryPasswordAssistedFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RecoveryPasswordFragment recoveryPasswordFragment) {
      injectRecoveryPasswordFragment(recoveryPasswordFragment);
    }
  }

  /**
   * Proxy setup screen subcomponent; its router wraps the host router and its executor uses its
   * own proxy setup repository.
   */
  public static final class ProxySetupFragmentSubcomponentImpl implements FragmentInjectors_BindProxySetupFragment.ProxySetupFragmentSubcomponent {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final ProxySetupFragmentSubcomponentImpl proxySetupFragmentSubcomponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<Executor> executorProvider;

    private Provider<ProxySetupStoreFactory> proxySetupStoreFactoryProvider;

    private Provider<ProxySetupRouter> proxySetupRouterProvider;

    private ProxySetupController_Factory proxySetupControllerProvider;

    private Provider<ProxySetupAssistedFactory> proxySetupAssistedFactoryProvider;

    private ProxySetupFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        ProxySetupModule proxySetupModuleParam, ProxySetupFragment proxySetupFragmentParam) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;

      initialize(proxySetupModuleParam, proxySetupFragmentParam);

    }

    private void initialize(final ProxySetupModule proxySetupModuleParam,
        final ProxySetupFragment proxySetupFragmentParam) {
      // Not memoized, so each get() asks the module for a new StoreFactory.
      this.provideStoreFactoryProvider = ProxySetupModule_ProvideStoreFactoryFactory.create(proxySetupModuleParam);
      // The executor is built over a proxy setup repository from its own factory, separate from
      // the one HostVmFactory receives.
      this.executorProvider = Executor_Factory.create(ProxySetupRepository_Factory.create());
      this.proxySetupStoreFactoryProvider = ProxySetupStoreFactory_Factory.create(provideStoreFactoryProvider, executorProvider);
      // The proxy setup router wraps the host's memoized router, so navigation from this screen
      // goes through the host.
      this.proxySetupRouterProvider = ProxySetupRouter_Factory.create(HostFragmentComponentImpl.getProvideHostRouterProvider(hostFragmentComponentImpl));
      this.proxySetupControllerProvider = ProxySetupController_Factory.create(proxySetupStoreFactoryProvider, proxySetupRouterProvider);
      this.proxySetupAssistedFactoryProvider = ProxySetupAssistedFactory_Impl.createFactoryProvider(proxySetupControllerProvider);
    }

    private ProxySetupFragment injectProxySetupFragment(ProxySetupFragment instance) {
      ProxySetupFragment_MembersInjector.injectControllerFactory(instance, proxySetupAssistedFactoryProvider.get());
      ProxySetupFragment_MembersInjector.injectAuthConfig(instance, Preconditions.checkNotNullFromComponent(HostFragmentComponentImpl.getLoginSingletonComponent(hostFragmentComponentImpl).getConfig()));
      return instance;
    }

    @Override
    public void inject(ProxySetupFragment proxySetupFragment) {
      injectProxySetupFragment(proxySetupFragment);
    }
  }

  /**
   * Proxy-not-set screen subcomponent; it wires nothing and only injects the config.
   */
  public static final class ProxyNotSetFragmentSubcomponentImpl implements FragmentInjectors_BindProxyNotSetFragment.ProxyNotSetFragmentSubcomponent {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final ProxyNotSetFragmentSubcomponentImpl proxyNotSetFragmentSubcomponentImpl = this;

    private ProxyNotSetFragmentSubcomponentImpl(
        HostFragmentComponentImpl hostFragmentComponentImpl,
        ProxyNotSetFragment proxyNotSetFragmentParam) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;


    }

    private ProxyNotSetFragment injectProxyNotSetFragment(ProxyNotSetFragment instance) {
      // Config read from the login component at inject time with a null check.
      ProxyNotSetFragment_MembersInjector.injectAuthConfig(instance, Preconditions.checkNotNullFromComponent(HostFragmentComponentImpl.getLoginSingletonComponent(hostFragmentComponentImpl).getConfig()));
      return instance;
    }

    @Override
    public void inject(ProxyNotSetFragment proxyNotSetFragment) {
      injectProxyNotSetFragment(proxyNotSetFragment);
    }
  }

  /**
   * Invite SSO screen subcomponent; it builds its own SSO interactor source and repository chain
   * and uses the host's AuthProcedure.
   */
  public static final class InviteSsoFragmentSubcomponentImpl implements FragmentInjectors_BindInviteSsoFragment.InviteSsoFragmentSubcomponent {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final InviteSsoFragmentSubcomponentImpl inviteSsoFragmentSubcomponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<InviteSsoFragment> instanceProvider;

    private Provider<InviteParams> provideInviteParamsProvider;

    private Provider<SsoInteractorSource> ssoInteractorSourceProvider;

    private Provider<SsoRepository> ssoRepositoryProvider;

    private Provider<ru.gardetra.sbis.login.screens.invite.sso.store.Executor> executorProvider;

    private Provider<InviteSsoStoreFactory> inviteSsoStoreFactoryProvider;

    private Provider<InviteSsoRouter> inviteSsoRouterProvider;

    private InviteSsoController_Factory inviteSsoControllerProvider;

    private Provider<InviteSsoAssistedFactory> inviteSsoAssistedFactoryProvider;

    private InviteSsoFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        InviteSsoModule inviteSsoModuleParam, InviteSsoFragment inviteSsoFragmentParam) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;

      initialize(inviteSsoModuleParam, inviteSsoFragmentParam);

    }

    private void initialize(final InviteSsoModule inviteSsoModuleParam,
        final InviteSsoFragment inviteSsoFragmentParam) {
      // Unscoped StoreFactory from this subcomponent's module.
      this.provideStoreFactoryProvider = InviteSsoModule_ProvideStoreFactoryFactory.create(inviteSsoModuleParam);
      this.instanceProvider = InstanceFactory.create(inviteSsoFragmentParam);
      // Invite params come from the fragment through the module and are not memoized.
      this.provideInviteParamsProvider = InviteSsoModule_ProvideInviteParamsFactory.create(inviteSsoModuleParam, instanceProvider);
      // A separate SsoInteractorSource chain from the entry screen's; the interactor arrives
      // unchecked and the auth options are the host's memoized provider.
      this.ssoInteractorSourceProvider = SsoInteractorSource_Factory.create(SsoProviderMapper_Factory.create(), HostFragmentComponentImpl.getInteractorProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getProvideAuthOptionsProvider(hostFragmentComponentImpl));
      // The raw cast lets the interactor source provider fit the repository factory's parameter
      // type.
      this.ssoRepositoryProvider = SsoRepository_Factory.create((Provider) ssoInteractorSourceProvider, DispatcherProvider_Factory.create());
      // The executor needs invite params, the memoized AuthProcedure and the SSO repository.
      this.executorProvider = ru.gardetra.sbis.login.screens.invite.sso.store.Executor_Factory.create(provideInviteParamsProvider, HostFragmentComponentImpl.getProvideAuthProcedureProvider(hostFragmentComponentImpl), ssoRepositoryProvider);
      this.inviteSsoStoreFactoryProvider = InviteSsoStoreFactory_Factory.create(provideStoreFactoryProvider, executorProvider);
      this.inviteSsoRouterProvider = InviteSsoRouter_Factory.create(HostFragmentComponentImpl.getProvideHostRouterProvider(hostFragmentComponentImpl));
      // The controller also receives the auth dependency adapter, which asks the login component
      // again on each get().
      this.inviteSsoControllerProvider = InviteSsoController_Factory.create(inviteSsoStoreFactoryProvider, HostFragmentComponentImpl.getAuthDependencyProvider(hostFragmentComponentImpl), inviteSsoRouterProvider);
      this.inviteSsoAssistedFactoryProvider = InviteSsoAssistedFactory_Impl.createFactoryProvider(inviteSsoControllerProvider);
    }

    private InviteSsoFragment injectInviteSsoFragment(InviteSsoFragment instance) {
      InviteSsoFragment_MembersInjector.injectControllerFactory(instance, inviteSsoAssistedFactoryProvider.get());
      InviteSsoFragment_MembersInjector.injectAuthConfig(instance, Preconditions.checkNotNullFromComponent(HostFragmentComponentImpl.getLoginSingletonComponent(hostFragmentComponentImpl).getConfig()));
      return instance;
    }

    @Override
    public void inject(InviteSsoFragment inviteSsoFragment) {
      injectInviteSsoFragment(inviteSsoFragment);
    }
  }

  /**
   * Invite merge screen subcomponent; its executor combines invite merge params, a merge
   * repository and the host's AuthProcedure.
   */
  public static final class InviteMergeFragmentSubcomponentImpl implements FragmentInjectors_BindInviteMergeFragment.InviteMergeFragmentSubcomponent {

    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final InviteMergeFragmentSubcomponentImpl inviteMergeFragmentSubcomponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<InviteMergeFragment> instanceProvider;

    private Provider<InviteMergeParams> provideInviteParamsProvider;

    private Provider<InviteMergeRepository> inviteMergeRepositoryProvider;

    private Provider<ru.gardetra.sbis.login.screens.invite.merge.store.Executor> executorProvider;

    private Provider<InviteMergeStoreFactory> inviteMergeStoreFactoryProvider;

    private Provider<InviteMergeRouter> inviteMergeRouterProvider;

    private InviteMergeController_Factory inviteMergeControllerProvider;

    private Provider<InviteMergeAssistedFactory> inviteMergeAssistedFactoryProvider;

    private InviteMergeFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        InviteMergeModule inviteMergeModuleParam,
        InviteMergeFragment inviteMergeFragmentParam) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;

      initialize(inviteMergeModuleParam, inviteMergeFragmentParam);

    }

    private void initialize(final InviteMergeModule inviteMergeModuleParam,
        final InviteMergeFragment inviteMergeFragmentParam) {
      this.provideStoreFactoryProvider = InviteMergeModule_ProvideStoreFactoryFactory.create(inviteMergeModuleParam);
      this.instanceProvider = InstanceFactory.create(inviteMergeFragmentParam);
      // Merge params are read from the fragment instance through the module, so instanceProvider
      // must be set first.
      this.provideInviteParamsProvider = InviteMergeModule_ProvideInviteParamsFactory.create(inviteMergeModuleParam, instanceProvider);
      // Unscoped repository built with a fresh dispatcher provider on each get().
      this.inviteMergeRepositoryProvider = InviteMergeRepository_Factory.create(DispatcherProvider_Factory.create());
      // Executor reads params, the repository and the memoized AuthProcedure.
      this.executorProvider = ru.gardetra.sbis.login.screens.invite.merge.store.Executor_Factory.create(provideInviteParamsProvider, inviteMergeRepositoryProvider, HostFragmentComponentImpl.getProvideAuthProcedureProvider(hostFragmentComponentImpl));
      this.inviteMergeStoreFactoryProvider = InviteMergeStoreFactory_Factory.create(provideStoreFactoryProvider, executorProvider);
      this.inviteMergeRouterProvider = InviteMergeRouter_Factory.create(HostFragmentComponentImpl.getProvideHostRouterProvider(hostFragmentComponentImpl));
      this.inviteMergeControllerProvider = InviteMergeController_Factory.create(inviteMergeStoreFactoryProvider, inviteMergeRouterProvider);
      this.inviteMergeAssistedFactoryProvider = InviteMergeAssistedFactory_Impl.createFactoryProvider(inviteMergeControllerProvider);
    }

    private InviteMergeFragment injectInviteMergeFragment(InviteMergeFragment instance) {
      InviteMergeFragment_MembersInjector.injectControllerFactory(instance, inviteMergeAssistedFactoryProvider.get());
      InviteMergeFragment_MembersInjector.injectAuthConfig(instance, Preconditions.checkNotNullFromComponent(HostFragmentComponentImpl.getLoginSingletonComponent(hostFragmentComponentImpl).getConfig()));
      return instance;
    }

    @Override
    public void inject(InviteMergeFragment fragment) {
      injectInviteMergeFragment(fragment);
    }
  }

  /**
   * Invite sign screen subcomponent; its executor depends only on the host's memoized
   * InviteProcedure, so signing reaches the procedure the host fragment holds.
   */
  public static final class InviteSignFragmentSubcomponentImpl
      implements FragmentInjectors_BindInviteSignFragment.InviteSignFragmentSubcomponent {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final InviteSignFragmentSubcomponentImpl inviteSignFragmentSubcomponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<ru.gardetra.sbis.login.screens.invite.sign.store.Executor> executorProvider;

    private Provider<InviteSignStoreFactory> inviteSignStoreFactoryProvider;

    private InviteSignController_Factory inviteSignControllerProvider;

    private Provider<InviteSignAssistedFactory> inviteSignAssistedFactoryProvider;

    private InviteSignFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        InviteSignModule module, InviteSignFragment fragment) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;

      initialize(module, fragment);
    }

    private void initialize(final InviteSignModule module, final InviteSignFragment fragment) {
      this.provideStoreFactoryProvider = InviteSignModule_ProvideStoreFactoryFactory.create(module);
      // The only host binding this executor reads is the shared InviteProcedure.
      this.executorProvider = ru.gardetra.sbis.login.screens.invite.sign.store.Executor_Factory.create(HostFragmentComponentImpl.getProvideInviteProcedureProvider(hostFragmentComponentImpl));
      this.inviteSignStoreFactoryProvider = InviteSignStoreFactory_Factory.create(provideStoreFactoryProvider, executorProvider);
      // The controller gets only the store factory; this screen has no router.
      this.inviteSignControllerProvider = InviteSignController_Factory.create(inviteSignStoreFactoryProvider);
      this.inviteSignAssistedFactoryProvider = InviteSignAssistedFactory_Impl.createFactoryProvider(inviteSignControllerProvider);
    }

    @Override
    public void inject(InviteSignFragment fragment) {
      injectInviteSignFragment(fragment);
    }

    private InviteSignFragment injectInviteSignFragment(InviteSignFragment instance) {
      InviteSignFragment_MembersInjector.injectControllerFactory(instance, inviteSignAssistedFactoryProvider.get());
      InviteSignFragment_MembersInjector.injectAuthConfig(instance, Preconditions.checkNotNullFromComponent(HostFragmentComponentImpl.getLoginSingletonComponent(hostFragmentComponentImpl).getConfig()));
      return instance;
    }
  }

  /**
   * Reg invite screen subcomponent; its executor joins the InviteProcedure, a validator and invite
   * params taken from the fragment.
   */
  public static final class RegInviteFragmentSubcomponentImpl
      implements FragmentInjectors_BindRegInviteFragment.RegInviteFragmentSubcomponent {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final RegInviteFragmentSubcomponentImpl regInviteFragmentSubcomponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<RegInviteFragment> instanceProvider;

    private Provider<InviteParams> provideArgsProvider;

    private Provider<ru.gardetra.sbis.login.screens.invite.reg.store.Executor> executorProvider;

    private Provider<RegInviteStoreFactory> regInviteStoreFactoryProvider;

    private Provider<RegInviteRouter> regInviteRouterProvider;

    private RegInviteController_Factory regInviteControllerProvider;

    private Provider<RegInviteAssistedFactory> regInviteAssistedFactoryProvider;

    private RegInviteFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        RegInviteModule module, RegInviteFragment fragmentParams) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;

      initialize(module, fragmentParams);
    }

    private void initialize(final RegInviteModule module, final RegInviteFragment fragmentParams) {
      this.provideStoreFactoryProvider = RegInviteModule_ProvideStoreFactoryFactory.create(module);
      this.instanceProvider = InstanceFactory.create(fragmentParams);
      // Args are derived from the fragment through the module, so instanceProvider is set on the
      // line before.
      this.provideArgsProvider = RegInviteModule_ProvideArgsFactory.create(module, instanceProvider);
      // Executor inputs: memoized InviteProcedure, unscoped validator, a dispatcher provider and
      // the invite args.
      this.executorProvider = ru.gardetra.sbis.login.screens.invite.reg.store.Executor_Factory.create(HostFragmentComponentImpl.getProvideInviteProcedureProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getValidatorProvider(hostFragmentComponentImpl), DispatcherProvider_Factory.create(), provideArgsProvider);
      this.regInviteStoreFactoryProvider = RegInviteStoreFactory_Factory.create(provideStoreFactoryProvider, executorProvider);
      this.regInviteRouterProvider = RegInviteRouter_Factory.create(HostFragmentComponentImpl.getProvideHostRouterProvider(hostFragmentComponentImpl));
      this.regInviteControllerProvider = RegInviteController_Factory.create(regInviteStoreFactoryProvider, regInviteRouterProvider);
      this.regInviteAssistedFactoryProvider = RegInviteAssistedFactory_Impl.createFactoryProvider(regInviteControllerProvider);
    }

    @Override
    public void inject(RegInviteFragment fragmentParams) {
      injectRegInviteFragment(fragmentParams);
    }

    private RegInviteFragment injectRegInviteFragment(RegInviteFragment instance) {
      RegInviteFragment_MembersInjector.injectControllerFactory(instance, regInviteAssistedFactoryProvider.get());
      RegInviteFragment_MembersInjector.injectAuthConfig(instance, Preconditions.checkNotNullFromComponent(HostFragmentComponentImpl.getLoginSingletonComponent(hostFragmentComponentImpl).getConfig()));
      return instance;
    }
  }

  /**
   * Billing screen subcomponent; executor and store factory both read the application, the account
   * type and host registration state.
   */
  public static final class BillingFragmentSubcomponentImpl
      implements FragmentInjectors_BindRegBillingFragment.BillingFragmentSubcomponent {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final BillingFragmentSubcomponentImpl billingFragmentSubcomponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<BillingFragment> instanceProvider;

    private Provider<AccountTypeProvider> provideAccTypeProvider;

    private Provider<ru.gardetra.sbis.login.screens.reg.billing.store.Executor> executorProvider;

    private Provider<BillingStoreFactory> billingStoreFactoryProvider;

    private Provider<BillingRouter> billingRouterProvider;

    private BillingController_Factory billingControllerProvider;

    private Provider<BillingAssistedFactory> billingAssistedFactoryProvider;

    private BillingFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        BillingModule module, BillingFragment fragment) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;

      initialize(module, fragment);
    }

    private void initialize(final BillingModule module, final BillingFragment fragment) {
      this.provideStoreFactoryProvider = BillingModule_ProvideStoreFactoryFactory.create(module);
      this.instanceProvider = InstanceFactory.create(fragment);
      // Not memoized, so the executor and the store factory each receive the account type provider
      // the module derives from the fragment at their own get() time.
      this.provideAccTypeProvider = BillingModule_ProvideAccTypeFactory.create(module, instanceProvider);
      // Executor inputs: application, account type provider, memoized RegistrationProcedure and
      // the config adapter.
      this.executorProvider = ru.gardetra.sbis.login.screens.reg.billing.store.Executor_Factory.create(HostFragmentComponentImpl.getApplicationProvider(hostFragmentComponentImpl), provideAccTypeProvider, HostFragmentComponentImpl.getProvideRegProcedureProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getAuthConfigProvider(hostFragmentComponentImpl));
      // The store factory reads the application and account type as well as the executor.
      this.billingStoreFactoryProvider = BillingStoreFactory_Factory.create(provideStoreFactoryProvider, executorProvider, HostFragmentComponentImpl.getApplicationProvider(hostFragmentComponentImpl), provideAccTypeProvider);
      this.billingRouterProvider = BillingRouter_Factory.create(HostFragmentComponentImpl.getProvideHostRouterProvider(hostFragmentComponentImpl));
      this.billingControllerProvider = BillingController_Factory.create(billingStoreFactoryProvider, billingRouterProvider);
      this.billingAssistedFactoryProvider = BillingAssistedFactory_Impl.createFactoryProvider(billingControllerProvider);
    }

    @Override
    public void inject(BillingFragment fragment) {
      injectBillingFragment(fragment);
    }

    private BillingFragment injectBillingFragment(BillingFragment instance) {
      BillingFragment_MembersInjector.injectControllerFactory(instance, billingAssistedFactoryProvider.get());
      BillingFragment_MembersInjector.injectAuthConfig(instance, Preconditions.checkNotNullFromComponent(HostFragmentComponentImpl.getLoginSingletonComponent(hostFragmentComponentImpl).getConfig()));
      return instance;
    }
  }

  /**
   * Social input screen subcomponent; its executor reads both the registration procedure and the
   * authentication repository.
   */
  public static final class SocInputFragmentSubcomponentImpl
      implements FragmentInjectors_BindRegSocInputFragment.SocInputFragmentSubcomponent {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final SocInputFragmentSubcomponentImpl socInputFragmentSubcomponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<SocInputFragment> instanceProvider;

    private Provider<SocInputScreenArgs> provideArgsProvider;

    private Provider<ru.gardetra.sbis.login.screens.reg.soc_net_input.store.Executor> executorProvider;

    private Provider<SocInputStoreFactory> socInputStoreFactoryProvider;

    private Provider<SocInputRouter> socInputRouterProvider;

    private SocInputController_Factory socInputControllerProvider;

    private Provider<SocInputAssistedFactory> socInputAssistedFactoryProvider;

    private SocInputFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        SocInputModule module, SocInputFragment fragment) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;

      initialize(module, fragment);
    }

    private void initialize(final SocInputModule module, final SocInputFragment fragment) {
      this.provideStoreFactoryProvider = SocInputModule_ProvideStoreFactoryFactory.create(module);
      this.instanceProvider = InstanceFactory.create(fragment);
      // Screen args are derived from the fragment by the module and are not memoized.
      this.provideArgsProvider = SocInputModule_ProvideArgsFactory.create(module, instanceProvider);
      // Executor inputs: RegistrationProcedure, authentication repository, validator, dispatcher
      // provider and the screen args.
      this.executorProvider = ru.gardetra.sbis.login.screens.reg.soc_net_input.store.Executor_Factory.create(HostFragmentComponentImpl.getProvideRegProcedureProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getProvideAuthProcedureRepositoryProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getValidatorProvider(hostFragmentComponentImpl), DispatcherProvider_Factory.create(), provideArgsProvider);
      // The store factory takes the application first, then the StoreFactory and the executor
      // provider.
      this.socInputStoreFactoryProvider = SocInputStoreFactory_Factory.create(HostFragmentComponentImpl.getApplicationProvider(hostFragmentComponentImpl), provideStoreFactoryProvider, executorProvider);
      this.socInputRouterProvider = SocInputRouter_Factory.create(HostFragmentComponentImpl.getProvideHostRouterProvider(hostFragmentComponentImpl));
      this.socInputControllerProvider = SocInputController_Factory.create(socInputStoreFactoryProvider, socInputRouterProvider);
      this.socInputAssistedFactoryProvider = SocInputAssistedFactory_Impl.createFactoryProvider(socInputControllerProvider);
    }

    @Override
    public void inject(SocInputFragment fragment) {
      injectSocInputFragment(fragment);
    }

    private SocInputFragment injectSocInputFragment(SocInputFragment instance) {
      SocInputFragment_MembersInjector.injectControllerFactory(instance, socInputAssistedFactoryProvider.get());
      SocInputFragment_MembersInjector.injectAuthConfig(instance, Preconditions.checkNotNullFromComponent(HostFragmentComponentImpl.getLoginSingletonComponent(hostFragmentComponentImpl).getConfig()));
      return instance;
    }
  }
  /**
   * Phone confirm screen subcomponent; its executor drives both the registration and auth
   * procedures along with the interactor and validation repository.
   */
  public static final class PhoneConfirmFragmentSubcomponentImpl implements FragmentInjectors_BindRegPhoneConfirmFragment.PhoneConfirmFragmentSubcomponent {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<ru.gardetra.sbis.login.screens.reg.phone_confirm.store.Executor> executorProvider;

    private Provider<PhoneConfirmFragment> instanceProvider;

    private Provider<PhoneConfirmCase> provideCaseProvider;

    private Provider<PhoneConfirmStoreFactory> phoneConfirmStoreFactoryProvider;

    private Provider<PhoneConfirmRouter> phoneConfirmRouterProvider;

    private PhoneConfirmController_Factory phoneConfirmControllerProvider;

    private Provider<PhoneConfirmAssistedFactory> phoneConfirmAssistedFactoryProvider;

    private PhoneConfirmFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        PhoneConfirmModule phoneConfirmModuleParam, PhoneConfirmFragment instanceParam) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;

      initialize(phoneConfirmModuleParam, instanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PhoneConfirmModule phoneConfirmModuleParam,
        final PhoneConfirmFragment instanceParam) {
      this.provideStoreFactoryProvider = PhoneConfirmModule_ProvideStoreFactoryFactory.create(phoneConfirmModuleParam);
      // The executor does not read the fragment, so it can be created before instanceProvider is
      // assigned.
      this.executorProvider = ru.gardetra.sbis.login.screens.reg.phone_confirm.store.Executor_Factory.create(HostFragmentComponentImpl.getProvideRegProcedureProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getProvideAuthProcedureProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getInteractorProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getValidationRepositoryProvider(hostFragmentComponentImpl), DispatcherProvider_Factory.create());
      this.instanceProvider = InstanceFactory.create(instanceParam);
      // The confirm case reads the fragment, so it must follow the instanceProvider assignment on
      // the line before.
      this.provideCaseProvider = PhoneConfirmModule_ProvideCaseFactory.create(phoneConfirmModuleParam, instanceProvider);
      // The store factory receives the application, StoreFactory, executor and the confirm case.
      this.phoneConfirmStoreFactoryProvider = PhoneConfirmStoreFactory_Factory.create(HostFragmentComponentImpl.getApplicationProvider(hostFragmentComponentImpl), provideStoreFactoryProvider, executorProvider, provideCaseProvider);
      this.phoneConfirmRouterProvider = PhoneConfirmRouter_Factory.create(HostFragmentComponentImpl.getProvideHostRouterProvider(hostFragmentComponentImpl));
      this.phoneConfirmControllerProvider = PhoneConfirmController_Factory.create(phoneConfirmStoreFactoryProvider, phoneConfirmRouterProvider);
      this.phoneConfirmAssistedFactoryProvider = PhoneConfirmAssistedFactory_Impl.createFactoryProvider(phoneConfirmControllerProvider);
    }

    @Override
    public void inject(PhoneConfirmFragment phoneConfirmFragment) {
      injectPhoneConfirmFragment(phoneConfirmFragment);
    }

    private PhoneConfirmFragment injectPhoneConfirmFragment(PhoneConfirmFragment instance) {
      PhoneConfirmFragment_MembersInjector.injectControllerFactory(instance, phoneConfirmAssistedFactoryProvider.get());
      PhoneConfirmFragment_MembersInjector.injectAuthConfig(instance, Preconditions.checkNotNullFromComponent(HostFragmentComponentImpl.getLoginSingletonComponent(hostFragmentComponentImpl).getConfig()));
      return instance;
    }
    /**
     * Self reference set by a field initializer, before the constructor body runs.
     */
    private final PhoneConfirmFragmentSubcomponentImpl phoneConfirmFragmentSubcomponentImpl = this;
  }

  /**
   * Intro screen subcomponent; agreements and a files picker factory are both derived from the
   * auth dependency.
   */
  public static final class IntroFragmentSubcomponentImpl implements FragmentInjectors_BindIntroFragment.IntroFragmentSubcomponent {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final IntroFragmentSubcomponentImpl introFragmentSubcomponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<AgreementsProvider> provideAgreementsProvider;

    private Provider<ru.gardetra.sbis.login.screens.reg.intro.store.Executor> executorProvider;

    private Provider<IntroStoreFactory> introStoreFactoryProvider;

    private Provider<IntroRouter> introRouterProvider;

    private Provider<SbisFilesPickerFactory> provideFilesFactoryProvider;

    private IntroController_Factory introControllerProvider;

    private Provider<IntroAssistedFactory> introAssistedFactoryProvider;

    private IntroFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        IntroModule introModuleParam, IntroFragment instanceParam) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;

      initialize(introModuleParam, instanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final IntroModule introModuleParam, final IntroFragment instanceParam) {
      this.provideStoreFactoryProvider = IntroModule_ProvideStoreFactoryFactory.create(introModuleParam);
      // Agreements are derived by the module from the auth dependency adapter on each get().
      this.provideAgreementsProvider = IntroModule_ProvideAgreementsFactory.create(introModuleParam, HostFragmentComponentImpl.getAuthDependencyProvider(hostFragmentComponentImpl));
      // Executor inputs: the agreements provider, the memoized RegistrationProcedure and a
      // dispatcher provider.
      this.executorProvider = ru.gardetra.sbis.login.screens.reg.intro.store.Executor_Factory.create(provideAgreementsProvider, HostFragmentComponentImpl.getProvideRegProcedureProvider(hostFragmentComponentImpl), DispatcherProvider_Factory.create());
      this.introStoreFactoryProvider = IntroStoreFactory_Factory.create(provideStoreFactoryProvider, executorProvider);
      this.introRouterProvider = IntroRouter_Factory.create(HostFragmentComponentImpl.getProvideHostRouterProvider(hostFragmentComponentImpl));
      // Files picker factory also comes from the auth dependency; only the controller reads it.
      this.provideFilesFactoryProvider = IntroModule_ProvideFilesFactoryFactory.create(introModuleParam, HostFragmentComponentImpl.getAuthDependencyProvider(hostFragmentComponentImpl));
      this.introControllerProvider = IntroController_Factory.create(introStoreFactoryProvider, introRouterProvider, provideFilesFactoryProvider);
      this.introAssistedFactoryProvider = IntroAssistedFactory_Impl.createFactoryProvider(introControllerProvider);
    }

    @Override
    public void inject(IntroFragment introFragment) {
      injectIntroFragment(introFragment);
    }

    private IntroFragment injectIntroFragment(IntroFragment instance) {
      IntroFragment_MembersInjector.injectControllerFactory(instance, introAssistedFactoryProvider.get());
      IntroFragment_MembersInjector.injectAuthConfig(instance, Preconditions.checkNotNullFromComponent(HostFragmentComponentImpl.getLoginSingletonComponent(hostFragmentComponentImpl).getConfig()));
      return instance;
    }
  }

  /**
   * Creds screen subcomponent; its executor reaches all three host procedures plus validation.
   */
  public static final class CredsFragmentSubcomponentImpl implements FragmentInjectors_BindRegTeamFragment.CredsFragmentSubcomponent {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final CredsFragmentSubcomponentImpl credsFragmentSubcomponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<CredsFragment> instanceProvider;

    private Provider<CredsCaseProvider> provideArgsProvider;

    private Provider<ru.gardetra.sbis.login.screens.reg.creds.store.Executor> executorProvider;

    private Provider<CredsStoreFactory> credsStoreFactoryProvider;

    private Provider<CredsRouter> credsRouterProvider;

    private CredsController_Factory credsControllerProvider;

    private Provider<CredsAssistedFactory> credsAssistedFactoryProvider;

    private CredsFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        CredsModule credsModuleParam, CredsFragment instanceParam) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;

      initialize(credsModuleParam, instanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CredsModule credsModuleParam,
        final CredsFragment instanceParam) {
      // Memoized within this subcomponent, so repeated store factory gets reuse one StoreFactory.
      this.provideStoreFactoryProvider = DoubleCheck.provider(CredsModule_ProvideStoreFactoryFactory.create(credsModuleParam));
      this.instanceProvider = InstanceFactory.create(instanceParam);
      // Creds case provider derived from the fragment by the module.
      this.provideArgsProvider = CredsModule_ProvideArgsFactory.create(credsModuleParam, instanceProvider);
      // Executor inputs: validation repository, registration, invite and auth procedures, a
      // dispatcher provider and the creds case.
      this.executorProvider = ru.gardetra.sbis.login.screens.reg.creds.store.Executor_Factory.create(HostFragmentComponentImpl.getValidationRepositoryProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getProvideRegProcedureProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getProvideInviteProcedureProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getProvideAuthProcedureProvider(hostFragmentComponentImpl), DispatcherProvider_Factory.create(), provideArgsProvider);
      this.credsStoreFactoryProvider = CredsStoreFactory_Factory.create(provideStoreFactoryProvider, executorProvider);
      this.credsRouterProvider = CredsRouter_Factory.create(HostFragmentComponentImpl.getProvideHostRouterProvider(hostFragmentComponentImpl));
      this.credsControllerProvider = CredsController_Factory.create(credsStoreFactoryProvider, credsRouterProvider);
      this.credsAssistedFactoryProvider = CredsAssistedFactory_Impl.createFactoryProvider(credsControllerProvider);
    }

    @Override
    public void inject(CredsFragment credsFragment) {
      injectCredsFragment(credsFragment);
    }

    private CredsFragment injectCredsFragment(CredsFragment instance) {
      CredsFragment_MembersInjector.injectControllerFactory(instance, credsAssistedFactoryProvider.get());
      CredsFragment_MembersInjector.injectAuthConfig(instance, Preconditions.checkNotNullFromComponent(HostFragmentComponentImpl.getLoginSingletonComponent(hostFragmentComponentImpl).getConfig()));
      return instance;
    }
  }

  /**
   * Account type screen subcomponent; its executor reads the registration procedure and config.
   */
  public static final class AccountTypeFragmentSubcomponentImpl implements FragmentInjectors_BindAccountType.AccountTypeFragmentSubcomponent {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final AccountTypeFragmentSubcomponentImpl accountTypeFragmentSubcomponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<ru.gardetra.sbis.login.screens.reg.account_type.store.Executor> executorProvider;

    private Provider<AccountTypeStoreFactory> accountTypeStoreFactoryProvider;

    private Provider<AccountTypeRouter> accountTypeRouterProvider;

    private AccountTypeController_Factory accountTypeControllerProvider;

    private Provider<AccountTypeAssistedFactory> accountTypeAssistedFactoryProvider;

    private AccountTypeFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        AccountTypeModule accountTypeModuleParam, AccountTypeFragment instanceParam) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;

      initialize(accountTypeModuleParam, instanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AccountTypeModule accountTypeModuleParam,
        final AccountTypeFragment instanceParam) {
      this.provideStoreFactoryProvider = AccountTypeModule_ProvideStoreFactoryFactory.create(accountTypeModuleParam);
      // Executor inputs: memoized RegistrationProcedure, the config adapter and a dispatcher
      // provider.
      this.executorProvider = ru.gardetra.sbis.login.screens.reg.account_type.store.Executor_Factory.create(HostFragmentComponentImpl.getProvideRegProcedureProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getAuthConfigProvider(hostFragmentComponentImpl), DispatcherProvider_Factory.create());
      this.accountTypeStoreFactoryProvider = AccountTypeStoreFactory_Factory.create(provideStoreFactoryProvider, executorProvider);
      this.accountTypeRouterProvider = AccountTypeRouter_Factory.create(HostFragmentComponentImpl.getProvideHostRouterProvider(hostFragmentComponentImpl));
      this.accountTypeControllerProvider = AccountTypeController_Factory.create(accountTypeStoreFactoryProvider, accountTypeRouterProvider);
      this.accountTypeAssistedFactoryProvider = AccountTypeAssistedFactory_Impl.createFactoryProvider(accountTypeControllerProvider);
    }

    @Override
    public void inject(AccountTypeFragment accountTypeFragment) {
      injectAccountTypeFragment(accountTypeFragment);
    }

    private AccountTypeFragment injectAccountTypeFragment(AccountTypeFragment instance) {
      AccountTypeFragment_MembersInjector.injectControllerFactory(instance, accountTypeAssistedFactoryProvider.get());
      AccountTypeFragment_MembersInjector.injectAuthConfig(instance, Preconditions.checkNotNullFromComponent(HostFragmentComponentImpl.getLoginSingletonComponent(hostFragmentComponentImpl).getConfig()));
      return instance;
    }
  }
  /**
   * Entry screen subcomponent; it takes the most host bindings of any screen, and its memoized
   * screen args are shared by the store, executor and fragment.
   */
  public static final class EntryFragmentSubcomponentImpl implements FragmentInjectors_BindEntryFragment.EntryFragmentSubcomponent {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<SsoInteractorSource> ssoInteractorSourceProvider;

    private Provider<SsoRepository> ssoRepositoryProvider;

    private Provider<EntryScreenArgs> provideEntryArgsProvider;

    private Provider<EntryFragment> instanceProvider;

    private Provider<EntryStoreFactory.ExecutorImpl> executorImplProvider;

    private Provider<EntryStoreFactory> entryStoreFactoryProvider;

    private Provider<EntryRouter> entryRouterProvider;

    private EntryController_Factory entryControllerProvider;

    private Provider<EntryAssistedFactory> entryAssistedFactoryProvider;


    private EntryFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        EntryModule entryModule, EntryFragment entryFragmentParam) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;

      initialize(entryModule, entryFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final EntryModule entryModule, EntryFragment entryFragmentParam) {
      // Memoized StoreFactory local to this subcomponent.
      this.provideStoreFactoryProvider = DoubleCheck.provider(EntryModule_ProvideStoreFactoryFactory.create(entryModule));
      // Builds its own SsoInteractorSource over the unchecked interactor and the shared auth
      // options, separate from the invite SSO screen's chain.
      this.ssoInteractorSourceProvider = SsoInteractorSource_Factory.create(SsoProviderMapper_Factory.create(), HostFragmentComponentImpl.getInteractorProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getProvideAuthOptionsProvider(hostFragmentComponentImpl));
      this.ssoRepositoryProvider = SsoRepository_Factory.create((Provider) ssoInteractorSourceProvider, DispatcherProvider_Factory.create());
      // instanceProvider is assigned inline inside this call, so it is set before the args factory
      // captures it; the args combine the fragment with the host's lock screen and after-exit
      // flags and are memoized.
      this.provideEntryArgsProvider = DoubleCheck.provider(EntryModule_ProvideEntryArgsFactory.create(entryModule, instanceProvider = InstanceFactory.create(entryFragmentParam), HostFragmentComponentImpl.getProvideIsFromLockScreenProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getProvideIsAfterExitProvider(hostFragmentComponentImpl)));
      // Twelve inputs, among them both procedures, both interactors, config, dependency,
      // validator, a click threshold manager, the SSO repository and the screen args.
      this.executorImplProvider = EntryStoreFactory_ExecutorImpl_Factory.create(HostFragmentComponentImpl.getApplicationProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getProvideAuthProcedureProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getProvideRegProcedureProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getInteractorProvider(hostFragmentComponentImpl), DispatcherProvider_Factory.create(), HostFragmentComponentImpl.getAuthConfigProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getAuthDependencyProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getHostInteractorProvider(hostFragmentComponentImpl), ClickThresholdManager_Factory.create(), HostFragmentComponentImpl.getValidatorProvider(hostFragmentComponentImpl), ssoRepositoryProvider, provideEntryArgsProvider);
      // The cast narrows the executor provider to its concrete factory type for the store
      // factory's parameter.
      this.entryStoreFactoryProvider = EntryStoreFactory_Factory.create(provideStoreFactoryProvider, (EntryStoreFactory_ExecutorImpl_Factory) executorImplProvider, HostFragmentComponentImpl.getApplicationProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getAuthConfigProvider(hostFragmentComponentImpl), provideEntryArgsProvider);
      // Memoized router wrapping the host router.
      this.entryRouterProvider = DoubleCheck.provider(EntryRouter_Factory.create(HostFragmentComponentImpl.getProvideHostRouterProvider(hostFragmentComponentImpl)));
      // The controller receives the host's shared general pin code feature, the same one the host
      // router is built with.
      this.entryControllerProvider = EntryController_Factory.create(entryStoreFactoryProvider, entryRouterProvider, HostFragmentComponentImpl.getAuthDependencyProvider(hostFragmentComponentImpl), HostFragmentComponentImpl.getProvideGeneralPinCodeFeatureProvider(hostFragmentComponentImpl));
      this.entryAssistedFactoryProvider = EntryAssistedFactory_Impl.createFactoryProvider(entryControllerProvider);
    }

    private EntryFragment injectEntryFragment(EntryFragment instance) {
      EntryFragment_MembersInjector.injectControllerFactory(instance, entryAssistedFactoryProvider.get());
      EntryFragment_MembersInjector.injectAuthConfig(instance, Preconditions.checkNotNullFromComponent(HostFragmentComponentImpl.getLoginSingletonComponent(hostFragmentComponentImpl).getConfig()));
      // The same memoized EntryScreenArgs that the executor and store factory received, so the
      // fragment and its store work from one args object.
      EntryFragment_MembersInjector.injectEntryScreenArgs(instance, provideEntryArgsProvider.get());
      return instance;
    }

    @Override
    public void inject(EntryFragment entryFragment) {
      injectEntryFragment(entryFragment);
    }

    /**
     * Self reference set by a field initializer before the constructor runs.
     */
    private final EntryFragmentSubcomponentImpl entryFragmentSubcomponentImpl = this;
  }

  /**
   * SSO panel screen subcomponent; it memoizes navigator, router, last provider and SSO case from
   * the fragment, and builds its view model factory directly on each inject.
   */
  public static final class SsoPanelFragmentSubcomponentImpl implements FragmentInjectors_BindSsoFragment.SsoPanelFragmentSubcomponent {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final SsoPanelFragmentSubcomponentImpl ssoPanelFragmentSubcomponentImpl = this;

    private Provider<SsoPanelFragment> instanceProvider;

    private Provider<SsoRouter> provideRouterProvider;

    private Provider<Navigator<SsoPanelFragment>> provideNavigatorProvider;

    private Provider<SsoProvider> provideLastProvider$auth_releaseProvider;

    private Provider<SsoCase> provideSsoCase$auth_releaseProvider;


    private SsoPanelFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        SsoModule ssoModuleParam, SsoPanelFragment ssoPanelFragmentParam) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;

      initialize(ssoModuleParam, ssoPanelFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SsoModule ssoModuleParam,
        SsoPanelFragment ssoPanelFragmentParam) {
      this.instanceProvider = InstanceFactory.create(ssoPanelFragmentParam);
      // The navigator provider is assigned inline inside this call and memoized, so the router is
      // built over one navigator for this fragment.
      this.provideRouterProvider = DoubleCheck.provider(SsoModule_ProvideRouterFactory.create(ssoModuleParam, provideNavigatorProvider = DoubleCheck.provider(SsoModule_ProvideNavigatorFactory.create(ssoModuleParam, instanceProvider))));
      // Memoized last SSO provider derived from the fragment by the module.
      this.provideLastProvider$auth_releaseProvider = DoubleCheck.provider(SsoModule_ProvideLastProvider$auth_releaseFactory.create(ssoModuleParam, instanceProvider));
      // Memoized SSO case derived from the fragment by the module.
      this.provideSsoCase$auth_releaseProvider = DoubleCheck.provider(SsoModule_ProvideSsoCase$auth_releaseFactory.create(ssoModuleParam, instanceProvider));
    }

    private SsoPanelFragment injectSsoPanelFragment(SsoPanelFragment instance) {
      // A new SsoVmFactory is built on each inject rather than taken from a provider.
      SsoPanelFragment_MembersInjector.injectVmFactory(instance, ssoVmFactory());
      SsoPanelFragment_MembersInjector.injectConfig(instance, Preconditions.checkNotNullFromComponent(HostFragmentComponentImpl.getLoginSingletonComponent(hostFragmentComponentImpl).getConfig()));
      SsoPanelFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      return instance;
    }

    private SsoInteractorSource ssoInteractorSource() {
      // Constructed directly: the interactor is taken from the login component as returned, with
      // no null check, and the auth options come from the host's memoized provider.
      return new SsoInteractorSource(new SsoProviderMapper(), HostFragmentComponentImpl.getLoginSingletonComponent(hostFragmentComponentImpl).getInteractor(), (DependencyProvider) HostFragmentComponentImpl.getProvideAuthOptionsProvider(hostFragmentComponentImpl).get());
    }

    private SsoListMapper ssoListMapper() {
      // The list mapper receives the host's memoized Context.
      return new SsoListMapper((Context) HostFragmentComponentImpl.getProvideContextProvider(hostFragmentComponentImpl).get());
    }

    private SsoRepository ssoRepository() {
      // A fresh repository with a new dispatcher provider on each call.
      return new SsoRepository(ssoInteractorSource(), new DispatcherProvider());
    }

    private SsoVmFactory ssoVmFactory() {
      // Reads the memoized last provider and SSO case, then builds a fresh list mapper, repository
      // and CookieManagerCleaner over the process-wide WebView CookieManager.
      return new SsoVmFactory(provideLastProvider$auth_releaseProvider.get(), provideSsoCase$auth_releaseProvider.get(), ssoListMapper(), ssoRepository(), new CookieManagerCleaner(CookieManager.getInstance()));
    }

    @Override
    public void inject(SsoPanelFragment ssoPanelFragment) {
      injectSsoPanelFragment(ssoPanelFragment);
    }
  }

  /**
   * Blocked screen subcomponent; its args and executor context are memoized and shared between the
   * executor and the controller.
   */
  public static final class BlockedFragmentSubcomponentImpl implements FragmentInjectors_BindBlockedFragment.BlockedFragmentSubcomponent {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final BlockedFragmentSubcomponentImpl blockedFragmentSubcomponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<BlockedRepository> blockedRepositoryProvider;

    private Provider<BlockedDataMode> provideArgsProvider;

    private Provider<BlockedFragment> instanceProvider;

    private Provider<CoroutineContext> provideExContextProvider;

    private Provider<BlockedExecutor> blockedExecutorProvider;

    private Provider<BlockedStoreFactory> blockedStoreFactoryProvider;

    private Provider<BlockedRouter> blockedRouterProvider;

    private BlockedController_Factory blockedControllerProvider;

    private Provider<BlockedAssistedFactory> blockedAssistedFactoryProvider;


    private BlockedFragmentSubcomponentImpl(HostFragmentComponentImpl hostFragmentComponentImpl,
        BlockedModule blockedModule, BlockedFragment blockedFragmentParam) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;

      initialize(blockedModule, blockedFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BlockedModule blockedModule,
        BlockedFragment blockedFragmentParam) {
      // Memoized StoreFactory local to this subcomponent.
      this.provideStoreFactoryProvider = DoubleCheck.provider(BlockedModule_ProvideStoreFactoryFactory.create(blockedModule));
      // Unscoped repository over a dispatcher provider and the shared auth options.
      this.blockedRepositoryProvider = BlockedRepository_Factory.create(DispatcherProvider_Factory.create(), HostFragmentComponentImpl.getProvideAuthOptionsProvider(hostFragmentComponentImpl));
      // instanceProvider is assigned inline so the memoized args factory captures the fragment;
      // the executor and controller both read these args.
      this.provideArgsProvider = DoubleCheck.provider(BlockedModule_ProvideArgsFactory.create(blockedModule, instanceProvider = InstanceFactory.create(blockedFragmentParam)));
      // Memoized coroutine context derived by the module from a dispatcher provider.
      this.provideExContextProvider = DoubleCheck.provider(BlockedModule_ProvideExContextFactory.create(blockedModule, DispatcherProvider_Factory.create()));
      this.blockedExecutorProvider = BlockedExecutor_Factory.create(blockedRepositoryProvider, provideArgsProvider, provideExContextProvider);
      // The cast narrows the executor provider to its concrete factory type for the store factory.
      this.blockedStoreFactoryProvider = BlockedStoreFactory_Factory.create(provideStoreFactoryProvider, (BlockedExecutor_Factory) blockedExecutorProvider);
      this.blockedRouterProvider = DoubleCheck.provider(BlockedRouter_Factory.create(HostFragmentComponentImpl.getProvideHostRouterProvider(hostFragmentComponentImpl)));
      // The controller receives the same memoized args the executor uses.
      this.blockedControllerProvider = BlockedController_Factory.create(blockedStoreFactoryProvider, blockedRouterProvider, provideArgsProvider);
      this.blockedAssistedFactoryProvider = BlockedAssistedFactory_Impl.createFactoryProvider(blockedControllerProvider);
    }

    private BlockedFragment injectBlockedFragment(BlockedFragment instance) {
      BlockedFragment_MembersInjector.injectControllerFactory(instance, blockedAssistedFactoryProvider.get());
      BlockedFragment_MembersInjector.injectAuthConfig(instance, Preconditions.checkNotNullFromComponent(HostFragmentComponentImpl.getLoginSingletonComponent(hostFragmentComponentImpl).getConfig()));
      return instance;
    }

    @Override
    public void inject(BlockedFragment blockedFragment) {
      injectBlockedFragment(blockedFragment);
    }
  }

  /**
   * Keeps both parent components so every ChangeRecoveryType subcomponent it creates reaches the
   * same recovery host and host component.
   */
  public static final class ChangeRecoveryTypeFragmentSubcomponentFactory implements RecoveryFragmentInjectors_BindChangeRecoveryTypeFragment.ChangeRecoveryTypeFragmentSubcomponent.Factory {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl;


    private ChangeRecoveryTypeFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl, RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;
      this.recoveryHostFragmentSubcomponentImpl = recoveryHostFragmentSubcomponentImpl;
    }

    @Override
    public RecoveryFragmentInjectors_BindChangeRecoveryTypeFragment.ChangeRecoveryTypeFragmentSubcomponent create(
        ChangeRecoveryTypeFragment changeRecoveryTypeFragment) {
      // Rejects a null fragment with NullPointerException before building; the subcomponent gets
      // no module.
      Preconditions.checkNotNull(changeRecoveryTypeFragment);
      return new ChangeRecoveryTypeFragmentSubcomponentImpl(hostFragmentComponentImpl, recoveryHostFragmentSubcomponentImpl, changeRecoveryTypeFragment);
    }
  }

  /**
   * Keeps both parents so each logins subcomponent uses the recovery host's shared StoreFactory.
   */
  public static final class LoginsFragmentSubcomponentFactory implements RecoveryFragmentInjectors_BindRecoveryLoginsFragment.LoginsFragmentSubcomponent.Factory {
    private final HostFragmentComponentImpl hostFragmentComponentImpl;

    private final RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl;


    private LoginsFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl, RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl) {
      this.hostFragmentComponentImpl = hostFragmentComponentImpl;
      this.recoveryHostFragmentSubcomponentImpl = recoveryHostFragmentSubcomponentImpl;
    }

    @Override
    public RecoveryFragmentInjectors_BindRecoveryLoginsFragment.LoginsFragmentSubcomponent create(LoginsFragment loginsFragment) {
      // Rejects a null fragment; the subcomponent is created without a module.
      Preconditions.checkNotNull(loginsFragment);
      return new LoginsFragmentSubcomponentImpl(hostFragmentComponentImpl, recoveryHostFragmentSubcomponentImpl, loginsFragment);
    }
  }

    /**
     * Keeps both parents so each input subcomponent reads host repositories and the recovery
     * host's StoreFactory.
     */
    public static final class InputFragmentSubcomponentFactory
            implements RecoveryFragmentInjectors_BindRecoveryInputFragment.InputFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;
        private final RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl;

        private InputFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl,
                RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
            this.recoveryHostFragmentSubcomponentImpl = recoveryHostFragmentSubcomponentImpl;
        }

        @Override
        public RecoveryFragmentInjectors_BindRecoveryInputFragment.InputFragmentSubcomponent create(InputFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Each created subcomponent gets its own new InputModule.
            return new InputFragmentSubcomponentImpl(hostFragmentComponentImpl, recoveryHostFragmentSubcomponentImpl, new InputModule(), fragment);
        }

    }

    /**
     * Keeps both parents so each recovery password subcomponent reaches the shared
     * RecoveryDelegate and StoreFactory.
     */
    public static final class RecoveryPasswordFragmentSubcomponentFactory
            implements RecoveryFragmentInjectors_BindRecoveryEnterFragment.RecoveryPasswordFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private final RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl;

        private RecoveryPasswordFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl, RecoveryHostFragmentSubcomponentImpl recoveryHostFragmentSubcomponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
            this.recoveryHostFragmentSubcomponentImpl = recoveryHostFragmentSubcomponentImpl;
        }

        @Override
        public RecoveryFragmentInjectors_BindRecoveryEnterFragment.RecoveryPasswordFragmentSubcomponent create(RecoveryPasswordFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // No module is created for this subcomponent.
            return new RecoveryPasswordFragmentSubcomponentImpl(hostFragmentComponentImpl, recoveryHostFragmentSubcomponentImpl, fragment);
        }
    }

    /**
     * Holds only the host component; the recovery host subcomponent it creates becomes the parent
     * of the four recovery factories.
     */
    public static final class RecoveryHostFragmentSubcomponentFactory
            implements FragmentInjectors_BindRecoveryHostFragment.RecoveryHostFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private RecoveryHostFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
        }

        @Override
        public FragmentInjectors_BindRecoveryHostFragment.RecoveryHostFragmentSubcomponent create(RecoveryHostFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new RecoveryHostModule per fragment, so each recovery host gets its own memoized
            // StoreFactory and pin feature.
            return new RecoveryHostFragmentSubcomponentImpl(hostFragmentComponentImpl, new RecoveryHostModule(), fragment);
        }
    }

    public static final class ProxySetupFragmentSubcomponentFactory
            implements FragmentInjectors_BindProxySetupFragment.ProxySetupFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private ProxySetupFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
        }

        @Override
        public FragmentInjectors_BindProxySetupFragment.ProxySetupFragmentSubcomponent create(ProxySetupFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new ProxySetupModule for each fragment passed in.
            return new ProxySetupFragmentSubcomponentImpl(hostFragmentComponentImpl, new ProxySetupModule(), fragment);
        }
    }

    public static final class ProxyNotSetFragmentSubcomponentFactory
            implements FragmentInjectors_BindProxyNotSetFragment.ProxyNotSetFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private ProxyNotSetFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
        }

        @Override
        public FragmentInjectors_BindProxyNotSetFragment.ProxyNotSetFragmentSubcomponent create(ProxyNotSetFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // No module is needed, since this subcomponent only injects the config.
            return new ProxyNotSetFragmentSubcomponentImpl(hostFragmentComponentImpl, fragment);
        }
    }

    public static final class InviteSsoFragmentSubcomponentFactory
            implements FragmentInjectors_BindInviteSsoFragment.InviteSsoFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private InviteSsoFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
        }

        @Override
        public FragmentInjectors_BindInviteSsoFragment.InviteSsoFragmentSubcomponent create(InviteSsoFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new InviteSsoModule per fragment, so invite params are read from that fragment.
            return new InviteSsoFragmentSubcomponentImpl(hostFragmentComponentImpl, new InviteSsoModule(), fragment);
        }
    }

    public static final class InviteMergeFragmentSubcomponentFactory
            implements FragmentInjectors_BindInviteMergeFragment.InviteMergeFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private InviteMergeFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
        }

        @Override
        public FragmentInjectors_BindInviteMergeFragment.InviteMergeFragmentSubcomponent create(InviteMergeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new InviteMergeModule per fragment.
            return new InviteMergeFragmentSubcomponentImpl(hostFragmentComponentImpl, new InviteMergeModule(), fragment);
        }
    }

    public static final class InviteSignFragmentSubcomponentFactory
            implements FragmentInjectors_BindInviteSignFragment.InviteSignFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private InviteSignFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
        }

        @Override
        public FragmentInjectors_BindInviteSignFragment.InviteSignFragmentSubcomponent create(InviteSignFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new InviteSignModule per fragment.
            return new InviteSignFragmentSubcomponentImpl(hostFragmentComponentImpl, new InviteSignModule(), fragment);
        }
    }

    public static final class RegInviteFragmentSubcomponentFactory
            implements FragmentInjectors_BindRegInviteFragment.RegInviteFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private RegInviteFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
        }

        @Override
        public FragmentInjectors_BindRegInviteFragment.RegInviteFragmentSubcomponent create(RegInviteFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new RegInviteModule per fragment.
            return new RegInviteFragmentSubcomponentImpl(hostFragmentComponentImpl, new RegInviteModule(), fragment);
        }
    }

    public static final class BillingFragmentSubcomponentFactory
            implements FragmentInjectors_BindRegBillingFragment.BillingFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private BillingFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
        }

        @Override
        public FragmentInjectors_BindRegBillingFragment.BillingFragmentSubcomponent create(BillingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new BillingModule per fragment, from which the account type is derived.
            return new BillingFragmentSubcomponentImpl(hostFragmentComponentImpl, new BillingModule(), fragment);
        }
    }

    public static final class SocInputFragmentSubcomponentFactory
            implements FragmentInjectors_BindRegSocInputFragment.SocInputFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private SocInputFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
        }

        @Override
        public FragmentInjectors_BindRegSocInputFragment.SocInputFragmentSubcomponent create(SocInputFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new SocInputModule per fragment.
            return new SocInputFragmentSubcomponentImpl(hostFragmentComponentImpl, new SocInputModule(), fragment);
        }
    }

    public static final class PhoneConfirmFragmentSubcomponentFactory
            implements FragmentInjectors_BindRegPhoneConfirmFragment.PhoneConfirmFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private PhoneConfirmFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
        }

        @Override
        public FragmentInjectors_BindRegPhoneConfirmFragment.PhoneConfirmFragmentSubcomponent create(PhoneConfirmFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new PhoneConfirmModule per fragment, from which the confirm case is derived.
            return new PhoneConfirmFragmentSubcomponentImpl(hostFragmentComponentImpl, new PhoneConfirmModule(), fragment);
        }
    }

    public static final class IntroFragmentSubcomponentFactory
            implements FragmentInjectors_BindIntroFragment.IntroFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private IntroFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
        }

        @Override
        public FragmentInjectors_BindIntroFragment.IntroFragmentSubcomponent create(IntroFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new IntroModule per fragment.
            return new IntroFragmentSubcomponentImpl(hostFragmentComponentImpl, new IntroModule(), fragment);
        }
    }

    public static final class CredsFragmentSubcomponentFactory
            implements FragmentInjectors_BindRegTeamFragment.CredsFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private CredsFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
        }

        @Override
        public FragmentInjectors_BindRegTeamFragment.CredsFragmentSubcomponent create(CredsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new CredsModule per fragment, so its memoized StoreFactory belongs to that
            // fragment only.
            return new CredsFragmentSubcomponentImpl(hostFragmentComponentImpl, new CredsModule(), fragment);
        }
    }

    public static final class AccountTypeFragmentSubcomponentFactory
            implements FragmentInjectors_BindAccountType.AccountTypeFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private AccountTypeFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
        }

        @Override
        public FragmentInjectors_BindAccountType.AccountTypeFragmentSubcomponent create(AccountTypeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new AccountTypeModule per fragment.
            return new AccountTypeFragmentSubcomponentImpl(hostFragmentComponentImpl, new AccountTypeModule(), fragment);
        }
    }

    public static final class EntryFragmentSubcomponentFactory
            implements FragmentInjectors_BindEntryFragment.EntryFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private EntryFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
        }

        @Override
        public FragmentInjectors_BindEntryFragment.EntryFragmentSubcomponent create(EntryFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new EntryModule per fragment, so its memoized screen args and router belong to
            // that fragment only.
            return new EntryFragmentSubcomponentImpl(hostFragmentComponentImpl, new EntryModule(), fragment);
        }
    }

    public static final class SsoPanelFragmentSubcomponentFactory
            implements FragmentInjectors_BindSsoFragment.SsoPanelFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private SsoPanelFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
        }

        @Override
        public FragmentInjectors_BindSsoFragment.SsoPanelFragmentSubcomponent create(SsoPanelFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new SsoModule per fragment, so navigator, router and SSO case are memoized per
            // panel.
            return new SsoPanelFragmentSubcomponentImpl(hostFragmentComponentImpl, new SsoModule(), fragment);
        }
    }

    public static final class BlockedFragmentSubcomponentFactory
            implements FragmentInjectors_BindBlockedFragment.BlockedFragmentSubcomponent.Factory {
        private final HostFragmentComponentImpl hostFragmentComponentImpl;

        private BlockedFragmentSubcomponentFactory(HostFragmentComponentImpl hostFragmentComponentImpl) {
            this.hostFragmentComponentImpl = hostFragmentComponentImpl;
        }

        @Override
        public FragmentInjectors_BindBlockedFragment.BlockedFragmentSubcomponent create(BlockedFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new BlockedModule per fragment, so memoized args and coroutine context belong to
            // that fragment only.
            return new BlockedFragmentSubcomponentImpl(hostFragmentComponentImpl, new BlockedModule(), fragment);
        }
    }
}
