/*
 * Records each incoming push payload as a snapshot in a per-user history and serves that history
 * back: filtered and mapped lists, single records by id, favorite toggling, deletion, and a
 * plain-text report saved to a temporary file in the cache directory. A new PushHistoryProvider is
 * built on every access from the current account, so each call works on whoever is logged in at
 * that moment. Without an account, handle silently skips, while the other operations end in an
 * error. Successful changes emit through changeSubject so subscribers can reload. handle only
 * receives pushes after subscribeOnPushCenter has registered this object.
 */
package ru.gardetra.sbis.notification.push_history.data

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.Pair
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.Date
import java.util.Locale
import ru.gardetra.sbis.common.modelmapper.DelegateListMapper
import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.persons.util.formatName
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import timber.log.Timber

/**
 * Реализация интерактора, отвечающего за управление данными уведомлений.
 */
internal class PushHistoryInteractorImpl(
        context: Context, private val loginInterface: LoginInterface, private val pushCenter: PushCenter
) : BaseInteractor(), PushHistoryRepository {

    /**
     * The application context is kept instead of the passed one, so this object never holds a
     * shorter-lived context alive.
     */
    private val appContext = context.applicationContext

    /**
     * Only a "changed" signal: every emission is an empty list, and subscribers that join later
     * miss earlier signals.
     */
    private val changeSubject = PublishSubject.create<List<Long>>()

    /**
     * Создание провайдера для лога обработанных PushNotification.
     */
    private val provider: PushHistoryProvider?
        get() = accountUser?.run { PushHistoryProvider(appContext, PushRecipientId(userId)) }

    /**
     * Получение информации об активном пользователе.
     */
    private val accountUser: UserAccount?
        get() = loginInterface.currentAccount

    private fun onContentChanged() {
        // Оповещение подписчиков об изменении содержимого.
        changeSubject.onNext(listOf())
    }

    /**
     * Throwing here inside fromCallable or fromAction turns a missing account into an error event
     * of the returned stream, not a crash.
     */
    private fun requireProvider(): PushHistoryProvider {
        return provider ?: throw (RuntimeException("Failed to create PushHistoryProvider"))
    }

    /**
     * Case-insensitive substring match on payload values only; keys are ignored, so a query "task"
     * matches a value "New Task".
     */
    private fun contains(data: PushSnapshot, query: String): Boolean =
            data.payload.values.any { it.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault())) }

    override fun buildReport(): Single<Pair<String, File>> =
            Single.fromCallable {
                // History is read once, so the EVENTS count in the header and the entries in the
                // body describe the same list.
                val provider = requireProvider()
                val data = provider.get()

                val header = buildReportHeader(data, provider.javaClass.simpleName)
                        ?: throw RuntimeException("Failed to create report title")
                val text = buildReportBody(data)

                // Each call creates a new uniquely named file such as push_report_123.txt; it is
                // not removed here, and deleteReport removes a file by its URI path.
                val reportFile = File.createTempFile("push_report_", ".txt", appContext.cacheDir)
                // false means overwrite, and use closes the writer even if a write fails.
                OutputStreamWriter(FileOutputStream(reportFile, false)).use { writer ->
                    writer.write(header)
                    writer.append(text)
                }

                Pair(header, reportFile)

            }.compose(singleBackgroundSchedulers)

    @SuppressLint("CheckResult")
    override fun clear(recordId: Long) {
        // Fire-and-forget: a failure is only logged, and no change signal is sent.
        Completable.fromAction { requireProvider().delete(recordId) }
                .compose(completableBackgroundSchedulers)
                .subscribe({ onContentChanged() }, { Timber.e(it) })
    }

    @SuppressLint("CheckResult")
    override fun clearAll() {
        Completable.fromAction { requireProvider().clearForCurrentUser() }
                .compose(completableBackgroundSchedulers)
                .subscribe({ onContentChanged() }, { Timber.e(it) })
    }

    override fun deleteReport(uri: Uri): Completable =
            Completable.fromAction {
                // A URI without a path, or a file that is already gone, is a no-op. A failed
                // delete is only logged, so the Completable still completes.
                val file = uri.path?.run { File(this) }
                if (file?.exists() == true && !file.delete()) {
                    Timber.w("Failed to delete temporary file with push notification report.")
                }

            }.compose(completableBackgroundSchedulers)

    /**
     * Unlike the other reads, this uses the computation scheduler and delivers results on the main
     * thread.
     */
    override fun <T> getContent(
            mapper: Function<PushSnapshot, T>,
            query: String?
    ): Single<MutableList<T>> =
            Single.fromCallable<MutableList<PushSnapshot>> {
                val content = requireProvider().get()
                // A null or empty query returns the whole history. Otherwise the list from the
                // provider is filtered in place before mapping.
                if (!query.isNullOrEmpty()) {
                    content.removeAll { data -> !contains(data, query) }
                }
                content
            }.map(DelegateListMapper(mapper))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())

    override fun getSnapshotById(recordId: Long): Single<PushSnapshot> =
            Single.fromCallable {
                // Takes the first snapshot with this id; if none matches, the Single fails.
                requireProvider().get().find { it.id == recordId } ?: throw RuntimeException("Snapshot not found")
            }.compose(singleBackgroundSchedulers)

    override fun handle(data: Map<String, String>, message: PushNotificationMessage?) {
        // Emulated pushes, and any push while history recording is turned off in preferences, are
        // not stored. The work runs on the caller's thread.
        if (PushEmulator.isEmulated(data) || !SharedPreferencesUtils.isNeedToRecordHistory(appContext)) return

        provider?.let {
            val snapshot = PushSnapshot.create(data)
            // A payload that PushSnapshot.create rejects with null is dropped, and no change is
            // signalled.
            if (snapshot != null) {
                it.add(snapshot)
                onContentChanged()
            }
        }
    }

    override fun subscribeOnPushCenter() {
        pushCenter.registerPushHandler(this)
    }

    @SuppressLint("CheckResult")
    override fun toggleFavorite(recordId: Long) {
        Completable.fromAction {
            requireProvider().run {
                val data = get()
                // Read-modify-write of the whole list: every snapshot with this id is flipped, and
                // the list is written back even when none matched.
                data.filter { it.id == recordId }.forEach { it.favorite = !it.favorite }
                set(data)
            }
        }.compose(completableBackgroundSchedulers).subscribe({ onContentChanged() }, { Timber.e(it) })
    }

    override fun getChangesObservable(): PublishSubject<List<Long>> = changeSubject

    /**
     * Returns null when there is no account, which buildReport turns into an error.
     */
    private fun buildReportHeader(data: List<PushSnapshot>, serializer: String): String? {
        return accountUser?.run {
            "\n[PUSH NOTIFICATION REPORT]" +
                    "\nUSER_NAME: ${formatName(this, PersonNameTemplate.SURNAME_NAME_PATRONYMIC)}" +
                    "\nUSER_ID: $userId" +
                    "\nACCOUNT_UUID: $uuid" +
                    "\nREPORT_DATE: ${DateFormatUtils.format(Date(), DateFormatTemplate.DATE_WITH_TIME_WITHOUR_YEAR)}" +
                    "\nEVENTS: ${data.size}" +
                    "\nSERIALIZER: $serializer"
        } ?: run {
            Timber.e("Account is null. Failed to build report header.")
            null
        }
    }

    /**
     * Преобразование push-событий в читабельный вид.
     */
    private fun buildReportBody(data: List<PushSnapshot>): String =
            StringBuilder("\n").apply {
                // Each entry begins after blank lines, then its type, its send and receive times,
                // and its formatted payload.
                for (entry: PushSnapshot in data) {
                    append("\n\n")
                    append("\nTYPE: ${PushParser.getType(entry.payload).name}")
                    append("\nSEND_TIME: ${DateFormatUtils.format(Date(entry.sendTime), DateFormatTemplate.DATE_WITH_TIME_WITHOUR_YEAR)}")
                    append("\nRECEIVE_TIME: ${DateFormatUtils.format(Date(entry.receiveTime), DateFormatTemplate.DATE_WITH_TIME_WITHOUR_YEAR)}")
                    append("\n${PushHistoryUtils.formatPayload(entry.payload)}")
                }
            }.toString()
}
