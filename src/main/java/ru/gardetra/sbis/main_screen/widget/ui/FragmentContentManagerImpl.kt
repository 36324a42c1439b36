/*
 * Commits fragment transactions on the content container's fragment manager and removes the host's
 * overlay fragment. applyTransaction builds one transaction from the caller's configuration and
 * keeps it out of the back stack. It attaches a post-commit callback, then commits the transaction
 * synchronously or asynchronously inside a trace section.
 */
package ru.gardetra.sbis.main_screen.widget.ui

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentTransaction
import androidx.tracing.Trace
import ru.gardetra.sbis.main_screen.widget.ui.contract.FragmentContentManager
import ru.gardetra.sbis.main_screen.widget.ui.TransactionStrategy.ASYNC
import ru.gardetra.sbis.main_screen.widget.ui.TransactionStrategy.IMMEDIATE
import ru.gardetra.sbis.main_screen.widget.util.logFragmentManagerDestroyedIssueAnalytics
import ru.gardetra.sbis.main_screen.widget.util.logMainScreen
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Дефолтная реализация [FragmentContentManager] для управления контентом.
 * @property host Абстрактное хранилище ссылок на компоненты главного экрана
 * @property contentContainer Предоставляет реализацию контейнера для отображения аддонов
 */
internal class FragmentContentManagerImpl(
    private val host: MainScreenHost,
    private val contentContainer: ContentContainer
): FragmentContentManager {

    @SuppressLint("CommitTransaction", "TimberExceptionLogging")
    override fun applyTransaction(
        transactionStrategy: TransactionStrategy,
        configureTransaction: (FragmentTransaction) -> Unit,
        afterCommitAction: () -> Unit
    ) {
        with(contentContainer.fragmentManager) {
            // runOnCommit delays afterCommitAction until the transaction is executed, which for
            // ASYNC happens after this call returns.
            val transaction = beginTransaction()
                .apply(configureTransaction)
                .disallowAddToBackStack()
                .runOnCommit { afterCommitAction() }
            Trace.beginSection("MAIN_SCREEN_FragmentContentManager#commitTransaction")
            try {
                when (transactionStrategy) {
                    IMMEDIATE -> {
                        // commitNow throws once state is saved, so that case is logged as an error
                        // and committed with state loss allowed instead.
                        if (isStateSaved) {
                            logMainScreen()
                                .e(IllegalStateException("Cannot perform commitNow() when state saved"))
                            transaction.commitNowAllowingStateLoss()
                        } else {
                            transaction.commitNow()
                        }
                    }
                    ASYNC -> {
                        // commit only schedules the transaction, which the fragment manager
                        // executes later on the main thread.
                        transaction.commit()
                    }
                }
            } catch (err: IllegalStateException) {
                // An IllegalStateException raised while committing is reported with the activity's
                // support fragment manager and then rethrown unchanged.
                logFragmentManagerDestroyedIssueAnalytics(this@FragmentContentManagerImpl.host.fragmentActivity.supportFragmentManager)
                throw err
            } finally {
                // Closes the trace section on every path, including the rethrow.
                Trace.endSection()
            }
        }
    }

    /**
     * Does nothing when the host has no overlay fragment holder.
     */
    override fun removeOverlayFragment(selectedItemId: NavxIdDecl?) {
        host.overlayFragmentHolder?.removeFragment()
    }
}
