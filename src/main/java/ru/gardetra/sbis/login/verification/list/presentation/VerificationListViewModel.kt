/*
 * Loads the user's contacts once at creation and keeps only those matching the confirmation type.
 * It publishes them as list items for the screen to observe. The load runs on the IO scheduler and
 * delivers on the main thread, switching the progress flag on and off around it. The subscription
 * is held in a serial disposable that is released when the view model is cleared.
 */
package ru.gardetra.sbis.login.verification.list.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsContactItem
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.login.verification.host.data.VerificationRepository
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostRouter
import ru.gardetra.sbis.login.verification.host.presentation.mapToLoginContactType
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType

/**
 * ВьюМодель для отслеживания действий, происходящих в фрагменте "списка подтверждений пользователя без верификации"
 */
class VerificationListViewModel internal constructor(
    private val repository: VerificationRepository,
    private val hostRouter: VerificationHostRouter,
    val confirmationType: ConfirmationType
) : ViewModel() {

    val navigateBackAction: () -> Unit = {
        hostRouter.navigateBack()
    }

    /**
     * Opens confirmation for the current type with no contact, unlike each item's action, which
     * also passes a uuid and a contact.
     */
    val fabAction: () -> Unit = {
        hostRouter.showContactConfirmationFragment(confirmationType)
    }

    /**
     * Has no value until the first load succeeds, then holds only contacts of the matching type.
     */
    val visibleContactItems: MutableLiveData<List<LoginSettingsContactItem>> = MutableLiveData()

    /**
     * Starts false. It is true only while the load is subscribed, and doFinally resets it after
     * success or error.
     */
    val progressVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    private val disposer = SerialDisposable()

    init {
        // Filtering runs before mapping. For example, with three contacts of which one has the
        // matching type, one item is published.
        Single.fromCallable { repository.getContacts() }
            .map { contacts -> contacts.filter { it.type == confirmationType.mapToLoginContactType() } }
            .map { contacts ->
                contacts.map { contact ->
                    LoginSettingsContactItem(
                        contact.isVerified,
                        contact.uuid,
                        contact.type,
                        contact.data
                    ).apply {
                        // Each item captures its uuid as a string and its contact, so tapping it
                        // opens confirmation for that contact.
                        confirmAction = {
                            hostRouter.showContactConfirmationFragment(
                                confirmationType,
                                uuid.toString(),
                                this.contact
                            )
                        }
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { progressVisible.value = true }
            .doFinally { progressVisible.value = false }
            .subscribe({ contacts -> visibleContactItems.value = contacts }, { })
            .storeIn(disposer)
    }

    public override fun onCleared() {
        // Disposing stops a load still in flight, so it no longer writes to the live data after
        // clearing.
        disposer.dispose()
    }
}
