package ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.mvi

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.base.CertificateInteractor
import ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.base.MobileSignatureApprovalParams

/**
 * Класс, предоставляющий возможность создания стора для модуля мобильного подтверждения подписи.
 */
internal class MobileSignatureApprovalStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val params: MobileSignatureApprovalParams,
    private val interactor: CertificateInteractor
) {

    /**
     * Создать стор для модуля мобильного подтверждения подписи.
     */
    fun create(): MobileSignatureApprovalStore =
        object : MobileSignatureApprovalStore,
            Store<MobileSignatureApprovalIntent, MobileSignatureApprovalState, MobileSignatureApprovalLabel> by storeFactory.create(
                name = "MobileSignatureApprovalStore",
                initialState = MobileSignatureApprovalState(params, isConfigured = false),
                executorFactory = {
                    MobileSignatureApprovalExecutor(
                        interactor,
                    )
                },
                reducer = MobileSignatureApprovalReducer()
            ) {}
}
