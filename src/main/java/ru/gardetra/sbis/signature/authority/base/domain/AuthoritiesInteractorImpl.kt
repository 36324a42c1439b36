/*
 * Adapts the blocking SignatureAuthorityApi calls to RxJava. Each public operation passes a
 * lambda, with the API as its receiver, to one of three private wrappers, which defer the call
 * until subscription and run it off the main thread. The API instance is taken from the
 * DependencyProvider on each subscription, not at construction. Revocation turns exceptions from
 * delete into messages and folds failures into one SbisException with a localized title.
 */
package ru.gardetra.sbis.signature.authority.base.domain

import androidx.annotation.WorkerThread

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.UUID

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.cryptography.generated.CryptoException
import ru.gardetra.sbis.cryptography.generated.DataRefreshedSignatureAuthorityApiEvent
import ru.gardetra.sbis.cryptography.generated.ListResultOfSignatureAuthorityModelMapOfStringString
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityApi
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityFilter
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityModel
import ru.gardetra.sbis.design.utils.CalendarUtils
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.signature.authority.R

import timber.log.Timber

internal class AuthoritiesInteractorImpl(
    private val resourceProvider: ResourceProvider,
    private val api: DependencyProvider<SignatureAuthorityApi>
) : BaseInteractor(), AuthoritiesInteractor {

    /**
     * Results of list, refresh and the refresh event are delivered on the IO thread, unlike read,
     * which uses singleAction.
     */
    override fun list(filter: SignatureAuthorityFilter): Single<ListResultOfSignatureAuthorityModelMapOfStringString> =
        singleIOAction { list(filter) }

    /**
     * With a uuid, a null from the API's read fails the Single with IllegalArgumentException. With
     * a null uuid, the result is the API's no-argument create() with actual set to true.
     */
    override fun read(uuid: UUID?): Single<SignatureAuthorityModel> = singleAction {
        uuid?.let { requireNotNull(read(it)) }
            ?: create().apply { actual = true }
    }

    override fun create(model: SignatureAuthorityModel): Completable = completableAction { create(model) }

    override fun update(model: SignatureAuthorityModel): Completable = completableAction { update(model) }

    override fun limitValidityToToday(model: SignatureAuthorityModel): Completable {
        // This mutates the caller's model as soon as the method is called, before anyone
        // subscribes; only the update itself is deferred.
        model.validTo = CalendarUtils.getDateEnd(Calendar.getInstance().time)
        return update(model)
    }

    override fun refresh(filter: SignatureAuthorityFilter): Single<ListResultOfSignatureAuthorityModelMapOfStringString> =
        singleIOAction { refresh(filter) }

    override fun onDataRefreshSignatureAuthorityEvent(): Single<DataRefreshedSignatureAuthorityApiEvent> =
        singleIOAction { dataRefreshed() }

    override fun revoke(model: SignatureAuthorityModel): Completable = completableAction {
        // A null uuid throws inside fromAction and fails the Completable instead of crashing the
        // caller.
        val text = revokeAuthority(model.uuid!!)
        // Any non-null message, even an empty one, fails the Completable.
        if (text != null) {
            val errorTitle = resourceProvider.getString(R.string.signauth_revocation_authority_failed)
            // The title and text are joined with "." and no space, so title "Failed" and text "X"
            // give "Failed.X".
            throw SbisException("$errorTitle.${text}")
        }
    }

    override fun revokeAll(contractorFaceId: Long): Completable = completableAction { deleteMass(contractorFaceId) }

    override fun revokeAllUnused(authoritiesIds: List<UUID>): Completable = completableAction {
        // Every id is attempted, even after a failure; mapNotNull keeps only failed ones,
        // including empty messages from unexpected exceptions.
        val errors = authoritiesIds.mapNotNull { revokeAuthority(it) }
        if (errors.isNotEmpty()) {
            val errorTitle = resourceProvider.getString(
                if (authoritiesIds.size > 1) {
                    R.string.signauth_revocation_all_authorities_failed
                } else {
                    R.string.signauth_revocation_authority_failed
                }
            )
            val errorMessage = StringBuilder(errorTitle).apply {
                val userMessages = errors.filter { it.isNotEmpty() }
                val user = userMessages.firstOrNull()
                // For errors ["A", "", "A"], userMessages is ["A", "A"], so the text becomes title
                // + ". A". For ["A", "B"], or only empty messages, the title stands alone.
                val equals = userMessages.isNotEmpty() && userMessages.all { it == user }
                //Если сообщения ошибок пользователя во всех случаях одинаковы, то показываем их
                if (equals) {
                    append(".")
                    append(" ")
                    append(user)
                }
            }
            throw SbisException(errorMessage.toString())
        }
    }

    /**
     * Отозвать доверенность.
     *
     * @param authorityId [UUID] идентификатор доверенности
     *
     * @return сообщение об ошибке.
     */
    @WorkerThread
    private fun SignatureAuthorityApi.revokeAuthority(authorityId: UUID): String? {
        // Null means success. The catch order puts the specific exception types before the generic
        // Exception, which yields "" so the failure is still counted but shows no text.
        return try {
            delete(authorityId)
            null
        } catch (e: NetworkException) {
            // Network and crypto failures return their user message without being logged.
            e.getErrorUserMessage()
        } catch (e: CryptoException) {
            e.getErrorUserMessage()
        } catch (e: SbisException) {
            Timber.e(e)
            e.getErrorUserMessage()
        } catch (e: Exception) {
            Timber.e(e)
            ""
        }
    }

    /**
     * Выполнить сабмит действия, возвращающего данные для работы с [SignatureAuthorityApi].
     *
     * @param action действие
     *
     * @return [Single] c результатом действия
     */
    private fun <R> singleAction(action: SignatureAuthorityApi.() -> R): Single<R> {
        // This is singleIOAction plus delivery on the main thread, so subscribers can touch the
        // UI.
        return singleIOAction(action).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Выполнить сабмит действия, возвращающего данные, на потоке ожидания данных, для работы с [SignatureAuthorityApi].
     *
     * @param action действие
     *
     * @return [Single] c результатом действия
     */
    private fun <R> singleIOAction(action: SignatureAuthorityApi.() -> R): Single<R> {
        // Anything thrown by the action or by api.get() reaches the subscriber as onError.
        return Single.fromCallable { api.get().action() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Выполнить сабмит действия, не возвращающего данные, для работы с [SignatureAuthorityApi].
     *
     * @param action действие
     *
     * @return [Completable] с результатом действия
     */
    private fun completableAction(action: SignatureAuthorityApi.() -> Unit): Completable {
        return Completable.fromAction { api.get().action() }
            .compose(completableBackgroundSchedulers)
    }

}
