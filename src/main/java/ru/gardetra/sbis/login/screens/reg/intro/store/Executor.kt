/*
 * Turns the registration intro store's start action and user intents into state messages and
 * one-off labels. executeAction starts three independent coroutines: one publishes a preset FIO,
 * one turns off business registration for social sign-up, and one loads the agreements. A button
 * click runs through safeRun, which wraps the work in progress labels and reports failures as
 * Error labels. Other intents dispatch or publish directly, without the progress labels.
 */
package ru.gardetra.sbis.login.screens.reg.intro.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure
import ru.gardetra.sbis.login.screens.reg.intro.store.IntroStore.Initialize
import ru.gardetra.sbis.login.screens.reg.intro.store.IntroStore.Intent
import ru.gardetra.sbis.login.screens.reg.intro.store.IntroStore.Label
import ru.gardetra.sbis.login.screens.reg.intro.store.IntroStore.RegType
import ru.gardetra.sbis.login.screens.reg.intro.store.IntroStore.State
import ru.gardetra.sbis.login.screens.reg.intro.store.Msg.OnAvatarChanged
import ru.gardetra.sbis.login.screens.reg.intro.store.Msg.OnBusinessRegAvailabilityChanged
import ru.gardetra.sbis.login.screens.reg.intro.store.Msg.OnConsentReady
import ru.gardetra.sbis.login.screens.reg.intro.store.Msg.OnFioChanged
import ru.gardetra.sbis.login.screens.reg.intro.store.Msg.OnValidationChanged
import ru.gardetra.sbis.verification_decl.auth.consent.AgreementsProvider

/**
 * Исполнитель (логикка) состояния экрана регистрации.
 *
 * @param agreementsProvider провайдер соглашений.
 * @param procedure объект потока регистрации.
 * @param dispatchers диспетчер корутин.
 *
 * @see CoroutineExecutor
 */
internal class Executor @Inject constructor(
	private val agreementsProvider: AgreementsProvider,
	private val procedure: RegistrationProcedure,
	private val dispatchers: DispatcherProvider
) : CoroutineExecutor<Intent, Initialize, State, Msg, Label>() {

	/**
	 * IsInProcess(true) is published before the action and IsInProcess(false) in finally, so the
	 * progress flag is cleared after success, failure and cancellation alike.
	 */
	private fun safeRun(action: suspend () -> Unit) {
		scope.launch {
			try {
				publish(Label.IsInProcess(true))
				action()
			} catch (e: CancellationException) {
				throw e
			} catch (e: Throwable) {
				publish(Label.Error(e))
			} finally {
				publish(Label.IsInProcess(false))
			}
		}
	}

	override fun executeAction(action: Initialize, getState: () -> State) {
		scope.launch {
			procedure.entryFio?.let { fio ->
				publish(Label.SetupFio(fio))
			}
		}

		scope.launch {
			if (procedure.isBySocial) {
				dispatch(OnBusinessRegAvailabilityChanged(false))
			}
		}

		scope.launch {
			// A failed request becomes null here, and OnConsentReady is still dispatched, with
			// both consent fields null.
			val agreements = agreementsProvider.getAgreements().getOrNull()
			dispatch(
				OnConsentReady(
					personalDataProcessingPolicy = agreements?.personalDataProcessingPolicy,
					usingRegulation = agreements?.usingRegulation
				)
			)
		}
	}

	override fun executeIntent(intent: Intent, getState: () -> State) {
		when (intent) {
			is Intent.OnButtonClicked -> safeRun {
				val state = getState()
				when {
					// A null or whitespace-only FIO such as "  " stops the submit with an
					// empty-field error, and the procedure is not called.
					state.fioValue.isNullOrBlank() -> {
						dispatch(
							OnValidationChanged(
								fioStatus = PlatformSbisString.Res(ru.gardetra.sbis.login.common.R.string.auth_common_empty_field_error_v2)
							)
						)
					}

					else -> {
						val photo = state.photoUri
						// Only consents that actually loaded are sent. For example, if
						// usingRegulation is null, the list holds just the processing policy.
						val consent = listOfNotNull(state.personalDataProcessingPolicy, state.usingRegulation)
						// The two branches differ only in the isBusiness flag passed to
						// onIntroduced.
						when (intent.type) {
							RegType.BUSINESS -> procedure.onIntroduced(
								fio = state.fioValue,
								photo = photo,
								isBusiness = true,
								agreements = consent
							)

							RegType.PHYSIC -> procedure.onIntroduced(
								fio = state.fioValue,
								photo = photo,
								isBusiness = false,
								agreements = consent
							)
						}
					}
				}
			}

			is Intent.NavigateBack -> {
				publish(Label.NavigateBack)
			}

			is Intent.OnAvatarClicked -> {
				// With no photo the picker opens directly; with an existing photo the edit menu is
				// offered instead.
				if (intent.photoUri == null) {
					publish(Label.OpenAvatarSelection)
				} else {
					publish(Label.ShowEditMenu)
				}
			}

			is Intent.OnFilesError -> {
				// Picker errors skip safeRun, so no progress labels surround them.
				publish(Label.Error(intent.throwable))
			}

			is Intent.OnItemsSelected -> {
				(intent.items.firstOrNull() as? SbisPickedItem.LocalFile)?.let { file ->
					dispatch(OnAvatarChanged(uri = file.uri))
				}
			}

			is Intent.OnFioChanged -> {
				dispatch(OnFioChanged(intent.value))
			}

			is Intent.OnMenuItemSelected -> {
				// Any other menu id is ignored. Delete clears the avatar by dispatching a null
				// uri.
				when (intent.id) {
					"MENU_REPLACE" -> publish(Label.OpenAvatarSelection)
					"MENU_DELETE" -> dispatch(OnAvatarChanged(uri = null))
				}
			}
		}
	}
}
