package ru.gardetra.sbis.certificate.request.ui.fragment.form.reference_list

import ru.gardetra.sbis.certificate.request.ui.model.CommonActions

/**
 * Обработчик нажатия на ссылку соглашения: открывает [url] во внешнем приложении.
 */
internal class AgreementLinkClickListener(
    private val viewModel: ReferenceListViewModel,
    private val url: String
) : () -> Unit {
    override fun invoke() {
        viewModel.action.postValue(CommonActions.OpenWebPage(url))
    }
}
