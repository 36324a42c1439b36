/*
 * Builds a plain-text report of the current user's stored push history, writes it to a temporary
 * file in the app cache, and deletes such a file by URI. buildReport resolves the account through
 * LoginInterface and reads snapshots from a PushHistoryProvider keyed by user ID. It then renders
 * a header and a per-snapshot body and writes both to the file. File and preference work runs on
 * the injected dispatcher, which defaults to IO.
 */
package ru.gardetra.sbis.notification.push_history.data

import android.content.Context
import android.net.Uri

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.Date

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.persons.util.formatName
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.login.LoginInterface

import timber.log.Timber

/**
 * Сервис генерации отчёта об истории пуш-уведомлений.
 * Все необходимые для формирования отчёта операции выполняются в [ioDispatcher].
 */
class PushHistoryReportService(
    private val appContext: Context,
    private val loginInterface: LoginInterface,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    /**
     * Сгенерировать отчёт об истории пуш-уведомлений текущего пользователя.
     *
     * @return заголовок отчёта и временный файл с созданным отчётом.
     */
    suspend fun buildReport(): Pair<String, File> = withContext(ioDispatcher) {
        val provider = requireProvider()
        val entries = provider.get()

        // The header looks up the account again; null here means it vanished after the provider
        // was built, and the build is aborted.
        val reportTitle = buildReportHeader(entries, PushHistoryProvider::class.java.simpleName)
            ?: throw RuntimeException("Failed to create report title")
        val reportEntries = buildReportBody(entries)

        // Создаём файл в кэше.
        val reportFile = File.createTempFile("push_report_", ".txt", appContext.cacheDir)
        // On any write failure the partial file is deleted and the exception rethrown, so no
        // half-written report stays in the cache.
        try {
            OutputStreamWriter(FileOutputStream(reportFile, false)).use { writer ->
                writer.write(reportTitle)
                writer.append(reportEntries)
            }
        } catch (e: Exception) {
            reportFile.delete()
            throw e
        }
        // The title comes first in the pair; deleteReport can later remove the file through its
        // URI.
        reportTitle to reportFile
    }

    /**
     * Удалить отчёт об истории пуш-уведомлений.
     *
     * @see buildReport
     */
    suspend fun deleteReport(uri: Uri) {
        withContext(ioDispatcher) {
            // A URI without a path returns silently; a missing file is not an error, and only a
            // failed delete is logged.
            with(uri.path ?: return@withContext) {
                val file = File(this)
                if (file.exists() && !file.delete()) {
                    Timber.w("Failed to delete temporary file with push notification report.")
                }
            }
        }
    }

    private fun buildReportHeader(items: List<PushSnapshot>, serializer: String): String? {
        // Название отчёта и часть содержимого.
        getUserAccount()?.run {
            val user = formatName(PersonNameTemplate.SURNAME_NAME_PATRONYMIC)
            val userId = userId
            val uuid = uuid
            val date = DateFormatUtils.format(Date(), DateFormatTemplate.DATE_WITH_TIME_WITHOUR_YEAR)
            val itemsSize = items.size
            // trimMargin drops the blank first and last lines and strips up to each bar, so the
            // bare bar leaves the header starting with a newline.
            return """
            |
            |[PUSH NOTIFICATION REPORT]
            |USER_NAME: $user
            |USER_ID: $userId
            |ACCOUNT_UUID: $uuid
            |REPORT_DATE: $date
            |EVENTS: $itemsSize
            |SERIALIZER: $serializer
            """.trimMargin()
        }
        Timber.e("Account is null. Failed to build report header.")
        return null
    }

    /**
     * Each snapshot adds three newlines, then type, send and receive times, a newline and the
     * formatted payload; a null payload counts as empty, and an empty history yields a single
     * newline.
     */
    private fun buildReportBody(items: List<PushSnapshot>): String = with(StringBuilder("\n")) {
        for (snapshot in items) {
            append("\n\n").apply {
                append("\nTYPE: ")
                append(PushParser.getType(snapshot.payload ?: emptyMap()).value)
                append("\nSEND_TIME: ")
                append(DateFormatUtils.format(Date(snapshot.sendTime), DateFormatTemplate.DATE_WITH_TIME_WITHOUR_YEAR))
                append("\nRECEIVE_TIME: ")
                append(DateFormatUtils.format(Date(snapshot.receiveTime), DateFormatTemplate.DATE_WITH_TIME_WITHOUR_YEAR))
            }
            append("\n")
            append(PushHistoryUtils.formatPayload(snapshot.payload ?: emptyMap()))
        }
        return@with toString()
    }

    private fun getUserAccount(): UserAccount? {
        return loginInterface.getCurrentAccount()
    }

    private fun createProvider(): PushHistoryProvider? {
        // Snapshots are stored per user ID, so the provider is built for whichever account is
        // current at call time.
        return getUserAccount()?.run { PushHistoryProvider(appContext, PushRecipientId(userId)) }
    }

    /**
     * Throws when no account is logged in; buildReport lets this propagate to its caller.
     */
    private fun requireProvider(): PushHistoryProvider {
        return createProvider() ?: throw RuntimeException("Failed to create PushHistoryProvider")
    }
}
