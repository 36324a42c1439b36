/*
 * Adds local files, given as path strings, to the SBIS Buffer and tells the user the result with a
 * toast. For a demo account it shows a denial toast at once and returns an already completed
 * Completable. Otherwise each path becomes a LocalFile, and the suspending
 * BufferAttachService.attach call runs on the IO scheduler. A success toast then follows on the
 * main thread. addFilesToBuffer is the fire-and-forget form of addFilesToBufferRx.
 */
package ru.gardetra.sbis.disk.diskmain.buffer

import dagger.Reusable
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.decl.buffer.AddToBufferUseCase
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.attachments.decl.v2.BufferListParams
import ru.gardetra.sbis.files_selection_pane_decl.data.LocalFile

/** Реализация [AddToBufferUseCase] для добавления выбранных файлов или фото в Буфер СБИС. */
@Reusable
internal class AddToBufferUseCaseImpl @Inject constructor(
    private val bufferAttachService: BufferAttachService
) : AddToBufferUseCase {

    /**
     * Subscribing here starts the work at once, and the Completable is not handed back, so the
     * caller gets no completion or error signal.
     */
    override fun addFilesToBuffer(fileUriList: List<String>) {
        addFilesToBufferRx(fileUriList)
            .subscribe()
    }

    override fun addFilesToBufferRx(fileUriList: List<String>): Completable {
        // A null account is not refused; only a non-null account flagged as demo is.
        val account = DiskPlugin.loginInterface.currentAccount
        return if (account != null && account.isDemo) {
            // This toast is pushed when the method is called, not when the returned Completable is
            // subscribed.
            SbisPopupNotification.pushToast(DiskPlugin.application, R.string.docview_adding_denied_on_demo)
            Completable.complete()
        } else {
            Completable.fromAction {
                // runBlocking bridges the suspending attach into the Rx action and holds the IO
                // thread until attach returns, so completion fires only after the files are handed
                // over.
                runBlocking {
                    val params = BufferListParams(false)
                    val localFiles = fileUriList.map {
                        LocalFile(
                            filepath = it
                        )
                    }

                    bufferAttachService.attach(
                        params = params,
                        list = localFiles
                    )
                }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    // The doOnComplete placed after observeOn runs on the main thread, where the
                    // toast is shown; a list of 1 path gives the one-file message, while 0 or 2 or
                    // more paths give the several-files message.
                    val messageId = if (fileUriList.size == 1) {
                        R.string.docview_adding_to_buffer_one_file_toast_message
                    } else {
                        R.string.docview_adding_to_buffer_several_files_toast_message
                    }
                    SbisPopupNotification.pushToast(DiskPlugin.application, messageId)
                }
        }
    }
}
