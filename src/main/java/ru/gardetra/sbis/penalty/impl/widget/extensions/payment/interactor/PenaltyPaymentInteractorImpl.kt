/*
 * Supplies payment data for traffic-police fines to the widget by calling a lazily created
 * TrafficPoliceFineFacade on the IO dispatcher. observePaymentInfo emits the payment types built
 * by loadPaymentInfo. getHandPaymentData and getPaymentLink then fetch details for a chosen type.
 * Each public method turns a facade failure into null or an empty list instead of throwing.
 */
package ru.gardetra.sbis.penalty.impl.widget.extensions.payment.interactor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.penalty.impl.widget.extensions.payment.model.HandPaymentDialogModel
import ru.gardetra.sbis.penalty.impl.widget.extensions.payment.model.PaymentType
import ru.gardetra.sbis.penalty.impl.widget.extensions.payment.model.PenaltyPaymentLinkModel
import ru.gardetra.sbis.penalty.impl.widget.extensions.payment.model.PenaltyPaymentTypeModel
import ru.gardetra.sbis.penalty.impl.widget.extensions.payment.stateholder.PenaltyPaymentInteractor
import ru.gardetra.sbis.traffic_police_fine.generated.PaymentPermissionsFlags
import ru.gardetra.sbis.traffic_police_fine.generated.TrafficPoliceFineFacade
import ru.gardetra.sbis.traffic_police_fine.generated.TrafficPoliceFineService
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import java.util.UUID

/**
 * Реализация интерактора для оплаты штрафов ГИБДД.
 *
 * @param loginInterface Интерфейс для получения информации об аккаунте.
 */
internal class PenaltyPaymentInteractorImpl(
    private val loginInterface: LoginInterface
) : PenaltyPaymentInteractor {

    /**
     * Created on first access, so the service is first contacted only when a payment call runs.
     */
    private val facade: TrafficPoliceFineFacade by lazy {
        TrafficPoliceFineService.instance().trafficPoliceFineFacade()
    }

    /**
     * Загрузить доступные способы оплаты документа.
     */
    private suspend fun loadPaymentInfo(docId: UUID): List<PenaltyPaymentTypeModel> {
        // Any exception from the facade yields an empty list, which looks the same as a document
        // with no payment types.
        return runCatching {
            withContext(Dispatchers.IO) {
                val result = mutableListOf<PenaltyPaymentTypeModel>()

                val permissions = facade.getPaymentPermissions(docId)
                // Walks the flags in enum declaration order, so the order of the result follows
                // PaymentPermissionsFlags.entries and not the order of the permission set.
                PaymentPermissionsFlags.entries.forEach { flag ->
                    if (permissions.contains(flag)) {
                        result.add(PenaltyPaymentTypeModel(docId, flag.toPaymentType()))
                    }
                }

                // Hand payment is offered only as a fallback. It needs no granted flag and a card
                // carrying a QR code string. For example, empty permissions plus a QR code give a
                // single HAND entry.
                if (result.isEmpty()) {
                    val card = facade.read(docId)
                    if (card?.handPaymentModel?.qrCodeStr != null) {
                        result.add(PenaltyPaymentTypeModel(docId, PaymentType.HAND))
                    }
                }

                result
            }
        }.getOrDefault(emptyList())
    }

    /**
     * Преобразует флаг разрешения оплаты в [PaymentType].
     */
    private fun PaymentPermissionsFlags.toPaymentType(): PaymentType {
        // The when is an exhaustive expression over the enum, so a new flag entry needs a branch
        // here before this compiles.
        return when (this) {
            PaymentPermissionsFlags.CARD -> PaymentType.CARD
        }
    }

    /**
     * Reads the card and copies its hand-payment requisites into the dialog model. Returns null
     * when the card or its hand-payment model is absent, or when the read throws.
     */
    override suspend fun getHandPaymentData(docId: UUID): HandPaymentDialogModel? {
        return withContext(Dispatchers.IO) {
            runCatching {
                val card = facade.read(docId)
                val handPaymentModel = card?.handPaymentModel

                if (card != null && handPaymentModel != null) {
                    HandPaymentDialogModel(
                        docId = docId,
                        receiverName = handPaymentModel.recevierName,
                        kbk = handPaymentModel.kbk,
                        oktmo = handPaymentModel.oktmo,
                        account = handPaymentModel.account,
                        corrAccount = handPaymentModel.corrAccount,
                        bankName = handPaymentModel.bankName,
                        bankBik = handPaymentModel.bankBik,
                        qrCodeStr = handPaymentModel.qrCodeStr
                    )
                } else {
                    null
                }
            }.getOrNull()
        }
    }

    override suspend fun getPaymentLink(docId: UUID, paymentType: PaymentType): PenaltyPaymentLinkModel? {
        return withContext(Dispatchers.IO) {
            runCatching {
                // With no current account, no link is requested and the result is null. The payer
                // name joins first name and surname with one space.
                loginInterface.currentAccount?.let { account ->
                    val paymentData = facade.getPaymentLink(
                        docId,
                        "${account.userName} ${account.userSurname}",
                        account.phone ?: ""
                    )
                    PenaltyPaymentLinkModel(docId, paymentData.paymentLink)
                }
            }.getOrNull()
        }
    }

    /**
     * This is a cold flow, so every collection reloads the data. For a paid document it completes
     * without emitting, so collectors receive no list at all rather than an empty one.
     */
    override fun observePaymentInfo(docId: UUID, isPaid: Boolean): Flow<List<PenaltyPaymentTypeModel>> = flow {
        if (isPaid) return@flow
        emit(loadPaymentInfo(docId))
    }
}
