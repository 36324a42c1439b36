/*
 * In CREATE mode only, collects QR codes from newly added attachments and stores the expense item
 * through the repository, with the repository work done on Dispatchers.IO. Camera attachments
 * already carry their QR string. Local attachments are decoded into a bitmap and scanned with an
 * MlKitDetector, which is created lazily on the first local attachment and closed afterwards. If
 * nothing is added or no code is found, the item is saved without QR data; otherwise
 * addQrToExpenseItem receives the collected list. Each call that gets past the mode check ends by
 * dispatching ChangeCard(true).
 */
package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.store

import android.graphics.BitmapFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.calendar.expense_report.data.AddedAttachment
import ru.gardetra.sbis.calendar.expense_report.data.ModeCard
import ru.gardetra.sbis.calendar.expense_report.data.toTypeDto
import ru.gardetra.sbis.common_barcodereader.barcode_detector.mlkit.MlKitDetector
import ru.gardetra.sbis.wtm_doc.generated.QrCodeInfo

import timber.log.Timber

/**
 * Инициализация процесса поиска QR-кода при добавлении вложения.
 */
internal class ExecuteIntentLaunch(
    private val getState: () -> ExpenseReportPanelStore.State,
    private val executor: ExpenseReportPanelStoreFactory.ExecutorImpl,
    private val intent: ExpenseReportPanelStore.Intent
) {

    suspend operator fun invoke() {
        // In any other mode it returns at once, with no repository call and no ChangeCard
        // dispatch.
        if (getState().modeCardPanel != ModeCard.CREATE) return
        withContext(Dispatchers.IO) {
            when {
                (intent as ExpenseReportPanelStore.Intent.AttachmentsAdded).list.isEmpty() -> {
                    executor.dataServiceApi.repository.updateExpenseItem(
                        getState().dataExpenseItem.toTypeDto().apply { rpDocument = null }, true
                    )
                }
                else -> {
                    val detector = lazy { MlKitDetector() }
                    val qrCodeInfoList = mutableListOf<QrCodeInfo>().apply {
                        intent.list.forEach {
                            when (it) {
                                is AddedAttachment.FromCamera -> {
                                    this.add(QrCodeInfo(it.qrCodeString, it.attachId))
                                }

                                is AddedAttachment.Local -> {
                                    // Any decoding or detection error is logged as a warning, and
                                    // that attachment adds no entry. Only the first detected
                                    // barcode is used.
                                    val displayValue = try {
                                        val bitmap = it.openInputStream().use { stream -> BitmapFactory.decodeStream(stream) }
                                        detector.value.detectFromBitmap(bitmap, 0).firstOrNull()?.displayValue
                                    } catch (error: Throwable) {
                                        Timber.w(error)
                                        null
                                    }

                                    if (displayValue != null) {
                                        this.add(QrCodeInfo(displayValue, it.attachId))
                                    }
                                }
                            }
                        }
                    }
                    // Checking isInitialized avoids creating a detector only to close it, for
                    // example when every attachment came from the camera.
                    if (detector.isInitialized()) detector.value.close()
                    when {
                        qrCodeInfoList.isEmpty() -> {
                            executor.dataServiceApi.repository.updateExpenseItem(
                                getState().dataExpenseItem.toTypeDto().apply { rpDocument = null }, true
                            )
                        }
                        else -> {
                            executor.dataServiceApi.repository.addQrToExpenseItem(
                                getState().dataExpenseItem.toTypeDto().apply { rpDocument = null },
                                qrCodeInfoList
                            )
                        }
                    }
                }
            }
        }
        // Runs after withContext returns, so the repository update has finished first.
        executor.dispatch(ExpenseReportPanelStoreFactory.Msg.ChangeCard(true))
    }
}
