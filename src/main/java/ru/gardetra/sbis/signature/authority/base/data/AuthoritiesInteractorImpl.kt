/*
 * Implements the authorities interactor by forwarding each call to a lazily obtained signature
 * authority API. Blocking work runs through the io coroutine helper, except readSingle, which uses
 * the RxJava io scheduler and delivers its result on the Android main thread. Revocation goes
 * through revokeAuthority, which turns caught failures into user-facing text. revoke and
 * revokeAllUnused then wrap that text in an SbisException with a localized prefix.
 * limitValidityToToday changes the model's end date and then persists it through update.
 */
package ru.gardetra.sbis.signature.authority.base.data

import androidx.annotation.WorkerThread
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.CancellationException
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.io
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.cryptography.generated.CryptoException
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityApi
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityFilter
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityModel
import ru.gardetra.sbis.design.utils.CalendarUtils
import ru.gardetra.sbis.signature.authority.R
import ru.gardetra.sbis.signature.authority.base.domain.AuthoritiesInteractor

/**
 * Default realization of [AuthoritiesInteractor].
 *
 * @property resourceProvider        Ресурсы приложения.
 * @property signatureAuthorityApi   Api доверенностей.
 */
internal class AuthoritiesInteractorImpl(private val resourceProvider: ResourceProvider,
                                         signatureAuthorityApi: Lazy<SignatureAuthorityApi>) : AuthoritiesInteractor {

    /**
     * The API is resolved only on first access through the Lazy delegate, so constructing this
     * class does not obtain it.
     */
    private val api by signatureAuthorityApi

    override suspend fun create(model: SignatureAuthorityModel) {
        io { api.create(model) }
    }

    override suspend fun list(filter: SignatureAuthorityFilter) =
            io { api.list(filter) }

    override suspend fun onDataRefreshSignatureAuthorityEvent() = io { api.dataRefreshed() }

    /**
     * With an id, a null read result fails requireNotNull with IllegalArgumentException. Without
     * one, a fresh model from api.create() is returned marked actual; it is not saved here.
     */
    override suspend fun read(id: UUID?) =
            io {
                if (id != null) {
                    requireNotNull(api.read(id))
                } else {
                    api.create().apply {
                        isActual = true
                    }
                }
            }

    /**
     * Uses the same branching as read, but wrapped in a Single. The callable runs on the io
     * scheduler, and its result or error is observed on the main thread.
     */
    override fun readSingle(id: UUID?): Single<SignatureAuthorityModel> =
            Single.fromCallable {
                if (id != null) {
                    requireNotNull(api.read(id))
                } else {
                    api.create().apply {
                        isActual = true
                    }
                }
            }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    override suspend fun refresh(filter: SignatureAuthorityFilter) = io { api.refresh(filter) }

    override suspend fun revoke(model: SignatureAuthorityModel) = io {
        // The uuid must be set; a null uuid throws NullPointerException before any API call.
        val authorityId = model.uuid!!
        val errorMessage = revokeAuthority(api, authorityId)
        // Null means success. Any other value, including empty text, throws.
        if (errorMessage != null) {
            // The message is the prefix, then ".", then the error text, so empty text leaves the
            // message ending in a bare dot.
            throw SbisException(resourceProvider.getString(R.string.signauth_revocation_authority_failed) + "." + errorMessage)
        }
    }

    override suspend fun revokeAll(contractorFaceId: Long) {
        io { api.deleteMass(contractorFaceId) }
    }

    override suspend fun revokeAllUnused(authoritiesIds: List<UUID>) = io {
        val errorsMessages = mutableListOf<String>()
        // Every id is attempted even after earlier failures, and each failure's text is collected.
        authoritiesIds.forEach {
            val errorMessage = revokeAuthority(api, it)
            if (errorMessage != null) errorsMessages.add(errorMessage)
        }
        if (errorsMessages.isNotEmpty()) {
            // The plural text is chosen whenever more than one id was given, even if only one of
            // them failed.
            val message = StringBuilder()
                    .append(resourceProvider.getString(if (authoritiesIds.size > 1) R.string.signauth_revocation_all_authorities_failed else R.string.signauth_revocation_authority_failed))
                    .apply {
                        // Empty messages, which stand for unknown errors, are dropped. The detail
                        // is appended only when all remaining messages are equal: ["A", "", "A"]
                        // gives "prefix. A", while ["A", "B"] or ["", ""] give just the prefix.
                        val firstErrorMessage = errorsMessages.filter { it.isNotEmpty() }
                        val isSimilarErrorMessages = firstErrorMessage.isNotEmpty() && firstErrorMessage.all { er -> er == firstErrorMessage.first() }
                        if (isSimilarErrorMessages) {
                            append(".")
                            append(" ")
                            append(firstErrorMessage.first())
                        }
                    }
            throw SbisException(message.toString())
        }
    }

    override suspend fun update(model: SignatureAuthorityModel) {
        io { api.update(model) }
    }

    /**
     * Deletes the authority; returns null on success, otherwise the error text for the user (empty if unknown).
     */
    @WorkerThread
    private fun revokeAuthority(aApi: SignatureAuthorityApi, id: UUID): String? {
        var errorMessage: String? = null
        try {
            aApi.delete(id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetworkException) {
            errorMessage = e.errorUserMessage
        } catch (e: CryptoException) {
            errorMessage = e.errorUserMessage
        } catch (e: SbisException) {
            log(aApi, e)
            errorMessage = e.errorUserMessage
        } catch (e: Exception) {
            log(aApi, e)
            errorMessage = ""
        }
        return errorMessage
    }

    override suspend fun limitValidityToToday(model: SignatureAuthorityModel) {
        val now = Calendar.getInstance()
        // validTo becomes the value CalendarUtils.getDateEnd returns for the current time. The
        // model is mutated in place, so the caller's object changes even if update then fails.
        val end = CalendarUtils.getDateEnd(now.time).time
        model.validTo = end
        update(model)
    }
}
