/*
 * Runs the create-authority flow for a contractor's authority list. It first subscribes to
 * recipient-selection results under a fixed request key, then launches the recipient picker with
 * that key. The first result ends the subscription and the manager's stored state. If the chosen
 * person is the current user, an error is shown; otherwise the new-authority screen opens for this
 * contractor.
 */
package ru.gardetra.sbis.signature.authority.list.component

import androidx.lifecycle.ViewModelStoreOwner
import io.reactivex.disposables.SerialDisposable
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase.ContractorAuthorityEmployee
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.signature.authority.R
import ru.gardetra.sbis.signature.authority.SignatureAuthorityFeatureFacade
import ru.gardetra.sbis.signature.authority.base.presentation.isCurrentUser
import ru.gardetra.sbis.signature.authority.base.presentation.firstPersonFace
import ru.gardetra.sbis.signature.authority.decl.contractor.ContractorAuthoritiesComponent
import ru.gardetra.sbis.signature.authority.details.NewAuthorityParams
import ru.gardetra.sbis.signature.authority.list.component.SignatureAuthorityListType.Contractor

/**
 * The same key goes into the picker config and the result observable, so this request is matched
 * with its own result.
 */
private const val CONTRACT_AUTHORITY_LIST_COMPONENT_RECIPIENT_SELECTION_REQUEST_KEY = "CONTRACT_AUTHORITY_LIST_COMPONENT_RECIPIENT_SELECTION_REQUEST_KEY"

/**
 * ViewModel контроллер списка доверий контрагента. */
internal class ContractorAuthorityListComponent(
	storeOwner: ViewModelStoreOwner,
	contractor: Contractor
) : AuthorityListComponent(storeOwner, contractor), ContractorAuthoritiesComponent {

	/**
	 * A SerialDisposable holds one subscription at a time, and setting a new one disposes the
	 * previous one.
	 */
	private val selectSubjectDisposable = SerialDisposable()
	private val subjectSelectionManager: RecipientSelectionResultManager =
		SignatureAuthorityFeatureFacade.dependencies.recipientSelectionResultManager

	/**
	 * Выбор субъекта для перехода к созданию доверия.
	 */
	override fun createNewSignatureAuthority() {
		// Disposing the old subscription and clearing the manager before subscribing means
		// repeated taps leave only one live listener.
		selectSubjectDisposable.set(null)
		subjectSelectionManager.clear()
		selectSubjectDisposable.set(
			subjectSelectionManager.getSelectionResultObservable(
				CONTRACT_AUTHORITY_LIST_COMPONENT_RECIPIENT_SELECTION_REQUEST_KEY
			)
				.subscribe { onSubjectSelectionResultData(it) }
		)
		diComponent.router.executeRoute { context, _ ->
			context.startActivity(
				SignatureAuthorityFeatureFacade.dependencies.getRecipientSelectionIntent(
					context,
					RecipientSelectionConfig(
						useCase = ContractorAuthorityEmployee,
						requestKey = CONTRACT_AUTHORITY_LIST_COMPONENT_RECIPIENT_SELECTION_REQUEST_KEY
					)
				)
			)
		}
	}

	override fun onCleared() {
		super.onCleared()
		// Once disposed, a SerialDisposable also disposes anything set into it later, so a result
		// arriving afterwards cannot be handled.
		selectSubjectDisposable.dispose()
	}

	/**
	 * Получение результата выбора субъекта.
	 */
	private fun onSubjectSelectionResultData(data: RecipientSelectionResult) {
		// Unsubscribing on the first result makes each picker launch handled at most once.
		selectSubjectDisposable.set(null)
		subjectSelectionManager.clear()
		// A result without a person face ends the flow with no message.
		val subject = data.firstPersonFace() ?: return
		if (subject.isCurrentUser) {
			diComponent.router.showErrorMessage(R.string.signauth_entrust_to_current_user_error)
		} else {
			diComponent.router.showAuthorityScreen(
				NewAuthorityParams(
					contractorFaceId = (listType as Contractor).contractorFaceId,
					subjectFace = subject
				)
			)
		}
	}
}
