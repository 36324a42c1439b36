package ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.mvi

import androidx.annotation.StringRes
import ru.gardetra.sbis.crypto_common.models.Model
import ru.gardetra.sbis.design.stubview.StubViewCase

/**
 * Модель, содержащая данные для отображения на вью.
 */
internal sealed interface StubModel : Model {

    /**
     * Модель с данными об ошибке.
     *
     * @property case тип ошибки
     */
    data class Error(
        val case: StubViewCase
    ) : StubModel

    /**
     * Модель с данными об онбординге.
     *
     * @param detailsResId идентификатор ресурса с подробным описанием.
     * @param mobileAppTextResId идентификатор ресурса с тизером на подверждение через мобильное приложение.
     * @param remoteSigningTextResId идентификатор ресурса с тизером на удалённое подписание.
     */
    data class Onboarding(
        @StringRes val detailsResId: Int,
        @StringRes val mobileAppTextResId: Int,
        @StringRes val remoteSigningTextResId: Int
    ) : StubModel
}
