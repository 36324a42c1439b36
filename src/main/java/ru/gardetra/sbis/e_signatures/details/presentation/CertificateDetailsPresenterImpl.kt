/*
 * Drives the certificate details screen by reading a certificate for the thumbprint the view
 * supplies and turning its fields into view-model values: owner text, usage HTML, validity span,
 * carrier list, copy button and auto-usage switch. Read success and error events come from a
 * platform subscription. That subscription is created from the interactor's event stream in init,
 * enabled on attachView and disabled on detachView, and each callback is moved to the main thread
 * before onRefreshEvent runs. isCertificateLoading tracks an ongoing read, so an error event that
 * arrives mid-load is parked in pendingErrorEvent and replayed at the end of transformation. When
 * the network is lost, a stub is shown and a one-shot connectivity watch re-reads the certificate.
 */
package ru.gardetra.sbis.e_signatures.details.presentation

import android.view.View
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import ru.gardetra.sbis.certificate_copying_decl.domain.CertificateCopyingEvent
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingInfo
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingScenario
import ru.gardetra.sbis.certificate_copying_decl.domain.Direction
import ru.gardetra.sbis.common.R as RCommon
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.cryptography.generated.CommonCloudExceptionStatus
import ru.gardetra.sbis.cryptography.generated.MyCertificate
import ru.gardetra.sbis.cryptography.generated.MyCertificateKeyType
import ru.gardetra.sbis.cryptography.generated.OnMyCertificatesApiEventCallback
import ru.gardetra.sbis.cryptography.generated.OnMyCertificatesApiEventEvent
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.base.DaysBeforeExpirationFormatter
import ru.gardetra.sbis.e_signatures.base.createRenewalButtonModel
import ru.gardetra.sbis.e_signatures.details.data.CertificateInteractorImpl
import ru.gardetra.sbis.e_signatures.details.data.CryptoMobileInteractorImpl
import ru.gardetra.sbis.e_signatures.details.domain.CertificateInteractor
import ru.gardetra.sbis.e_signatures.details.domain.CryptoMobileInteractor
import ru.gardetra.sbis.e_signatures.list.presentation.item_data.MobileHint
import ru.gardetra.sbis.event_bus.postEventOnEventBusScope
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.presenter.AbstractBasePresenter
import ru.gardetra.sbis.platform.generated.Subscription
import timber.log.Timber

/** Презентер экрана информации по сертификату. */
internal class CertificateDetailsPresenterImpl(
    private val certificateInteractor: CertificateInteractor = CertificateInteractorImpl(),
    private val cryptoMobileInteractor: CryptoMobileInteractor = CryptoMobileInteractorImpl(),
    private val resourceProvider: ResourceProvider,
    private val daysBeforeExpirationFormatter: DaysBeforeExpirationFormatter,
    private val networkUtils: NetworkUtils
) : AbstractBasePresenter<CertificateDetailsContract.View, Any>(null), CertificateDetailsContract.Presenter {

    /**
     * Holds the event-stream subscription, reads, updates and password checks. It is disposed only
     * in onDestroy, and anything RxJava adds to a disposed CompositeDisposable is disposed
     * immediately.
     */
    private val disposable = CompositeDisposable()

    /**
     * Kept apart from disposable so the connectivity watch can clear itself after firing without
     * cancelling reads or updates.
     */
    private val networkDisposable = CompositeDisposable()

    /**
     * Last value passed to transformation. It stays null until a read finishes, and also when the
     * read returned null. The copy action, the auto-usage toggle and getCurrentContainerName all
     * read it.
     */
    private var certificate: MyCertificate? = null

    /**
     * Set to true when a read is subscribed and back to false in transformation. While it is true,
     * attachView starts no new read and onRefreshEvent defers error events.
     */
    private var isCertificateLoading: Boolean = false

    /**
     * Stays null until the first event object arrives, so before that the enable and disable calls
     * in attachView and detachView do nothing.
     */
    private var certificateEventsSubscription: Subscription? = null

    /**
     * Counts title taps from 0 to 9; see onTitleClicked.
     */
    private var titleClickCounter = 0

    /** При обновлении сертификата не перезаписываем возникшую ошибку [EventData].
     * Запоминаем ошибку для вывода, когда обновление завершится */
    private var pendingErrorEvent: EventData? = null

    init {
        // Each emitted event object creates a new subscription and overwrites the stored one.
        certificateInteractor.onCertificateEvent().subscribe { createCertificateSubscription(it) }.storeIn(disposable)
    }

    /** Добавить табуляцию */
    private fun appendTabSymbol(builder: StringBuilder, tabulation: String) = builder.apply {
        // A separator is added only when text already exists and does not already end with it. For
        // example, an empty builder followed by a position gives just the position, with no
        // leading "\n", and two separators never stack.
        if (length > 0 && !endsWith(tabulation)) {
            append(tabulation)
        }
    }

    /**
     * Asks the interactor whether the key container needs a password. If it does, the view shows
     * the reset confirmation, which leads to onResetPasswordConfirmed, onResetPasswordRejected or
     * onResetPasswordDialogCanceled.
     */
    private fun checkNeedResetPassword(container: String) {
        disposable.add(
            cryptoMobileInteractor.isNeedPassword(container)
                .subscribe(
                    { needPassword ->
                        if (needPassword) {
                            mView?.showAutoUsageResetPasswordConfirmationDialog()
                        }
                    },
                    { it.safeThrow() }
                )
        )
    }

    /** Создать подписку на события сертификатов */
    private fun createCertificateSubscription(event: OnMyCertificatesApiEventEvent) {
        // Every callback is wrapped in an already-completed Completable that is observed on the
        // Android main thread. onRefreshEvent therefore runs on the main thread whichever thread
        // delivers the event.
        certificateEventsSubscription = event.subscribe(object : OnMyCertificatesApiEventCallback() {
            override fun onEvent(event: String, data: HashMap<String, String>) {
                Completable.complete()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { onRefreshEvent(EventData(event, data)) }
                    .storeIn(disposable)
            }
        })
    }

    /** Получить действие [Direction.Import] / [Direction.Export] сертификата */
    private fun getCopyingAction(info: CopyingInfo): () -> Unit =
        {
            val view = mView
            if (certificate != null && view != null) {
                // The certificate and mView are checked when the button is clicked, not when the
                // lambda is built. A cleared certificate or a detached view therefore ends in the
                // generic error branch.
                view.startOperationSteps(info)
            } else {
                // If mView is null here, the safe call makes this a no-op.
                mView?.showErrorMessage(RCommon.string.common_unknown_error)
            }
        }

    /** Получить иконку кнопки копирования для [direction] */
    private fun getCopyingIcon(direction: Direction): SbisMobileIcon.Icon {
        // Exhaustive over Direction, so a new Direction subtype fails to compile here until it
        // gets an icon.
        return when (direction) {
            is Direction.Import -> SbisMobileIcon.Icon.smi_SwipeDownload
            is Direction.Export -> SbisMobileIcon.Icon.smi_outgoingDoc
        }
    }

    /** Получить текст кнопки копирования для [direction] */
    private fun getCopyingTextRes(direction: Direction): Int {
        return when (direction) {
            is Direction.Import -> R.string.esigns_certificate_info_import
            is Direction.Export -> R.string.esigns_certificate_info_export
        }
    }

    /** Признак наличия физического лица - владельца ключа */
    private fun getHasPhysicalPersonOwner(certificate: MyCertificate) =
        certificate.country.lowercase() == "ru" &&
                (certificate.inn.length == 12 || certificate.inn.isBlank()) &&
                certificate.ogrnip.isBlank()

    /** Получить ресурс подписи идентификатора организации в зависимости от [country]. */
    private fun getOrganizationIdForCountry(country: String): Int {
        // The country is compared case-insensitively in the default locale. An empty or unlisted
        // code falls back to the generic organization label.
        return when (country.lowercase(Locale.getDefault())) {
            "ru" -> R.string.esigns_certificates_register_certificate_info_organization_ru
            "by" -> R.string.esigns_certificates_register_certificate_info_organization_by
            "kz" -> R.string.esigns_certificates_register_certificate_info_organization_kz
            "am" -> R.string.esigns_certificates_register_certificate_info_organization_am
            "ua" -> R.string.esigns_certificates_register_certificate_info_organization_ua
            else -> R.string.esigns_certificates_register_certificate_info_organization_def
        }
    }

    /** Отслеживание подключения к сети на время просмотра инф по сертификату */
    private fun observeConnection(onConnected: (() -> Unit)? = null) {
        // The first emission is skipped, so only a later one counts. The value is not checked: the
        // next emission of any kind runs onConnected and then clears networkDisposable, which ends
        // this watch after a single firing.
        networkUtils.networkStateObservable()
            .skip(1)
            .subscribeOn(Schedulers.io())
            .subscribe {
                onConnected?.invoke()
                // Clearing also disposes every other watcher that was started and is still active,
                // because they share networkDisposable.
                networkDisposable.clear()
            }
            .storeIn(networkDisposable)
    }

    /** Включить/выключить автоматическое использование сертификата */
    private fun onAutoUsageSwitcherClicked() {
        // Reads the switch's current value from the view model. Nothing happens if the view,
        // model, value or certificate is null.
        mView?.viewModel?.isAutoUsageEnabled?.value?.let { isAutoUsageEnabled ->
            certificate?.let { cert ->
                val newState = !isAutoUsageEnabled
                // The flag is written onto the cached certificate before update, so update sends
                // the new state.
                cert.isAutoUsageEnabled = newState
                disposable.add(
                    certificateInteractor.update(cert)
                        .subscribe(
                            {
                                mView?.viewModel?.setAutoUsageEnabled(newState)
                                if (newState) {
                                    // Only enabling triggers the password check. Cancelling the
                                    // resulting dialog calls onAutoUsageSwitcherClicked again,
                                    // which flips the switch back because the model now holds
                                    // newState.
                                    checkNeedResetPassword(cert.keyContainerName)
                                }
                            },
                            {
                                it.safeThrow()
                                mView?.apply {
                                    showErrorMessage(RCommon.string.common_unknown_error)
                                    // Restores the value that was shown before the click.
                                    viewModel.setAutoUsageEnabled(isAutoUsageEnabled)
                                }
                            }
                        )
                )
            }
        }
    }

    /** Обработать событие о чтении информации по сертификату */
    private fun onRefreshEvent(event: EventData) {
        when {
            // Success triggers a fresh readSync for the view's thumbprint, or for an empty string
            // if detached. isCertificateLoading is not set here, because there is no
            // doOnSubscribe.
            event.isEvent("OnReadMyCertificateInfoSuccess") -> {
                disposable.add(
                    certificateInteractor.readSync(mView?.getCertificateThumbprint().orEmpty())
                        .subscribe { transformation(it) }
                )
            }
            event.isEvent("OnReadMyCertificateInfoError") -> {
                /** Во время загрузки сертификата ошибку откладываем до её завершения */
                if (isCertificateLoading) {
                    // Only the latest deferred error is kept. transformation replays it once the
                    // load has ended.
                    pendingErrorEvent = event
                } else {
                    // ErrorCode is parsed as an int and compared with enum ordinals. A missing or
                    // non-numeric code counts as UNKNOWN.
                    val status =
                        (event.data["ErrorCode"] as String?)?.toIntOrNull()
                            ?: CommonCloudExceptionStatus.UNKNOWN.ordinal
                    // A status matching none of the three branches shows no message or stub; only
                    // loaded is set.
                    when (status) {
                        CommonCloudExceptionStatus.UNKNOWN.ordinal -> {
                            mView?.showErrorMessage(RCommon.string.common_unknown_error)
                            setStub(StubViewCase.SBIS_ERROR)
                        }
                        CommonCloudExceptionStatus.NETWORK_ERROR.ordinal -> {
                            mView?.showErrorMessage(RCommon.string.common_no_network_available_check_connection)
                            setStub(StubViewCase.NO_CONNECTION)
                            // Once the network state changes, refresh re-reads through readAsync.
                            observeConnection { refresh() }
                        }
                        CommonCloudExceptionStatus.SERVICE_UNAVAILABLE.ordinal -> {
                            mView?.showErrorMessage(RCommon.string.common_loading_error)
                            setStub(StubViewCase.SERVICE_UNAVAILABLE)
                        }
                    }
                    // Runs for every status, including unmatched ones, so the loading state ends.
                    mView?.viewModel?.loaded = true
                }
            }
        }
    }

    /** Читаем информацию по сертификату */
    private fun readCertificate(loadWithWalls: Boolean = false) {
        // loadWithWalls picks readAsync when true and readSync when false. attachView passes the
        // current connectivity, and refresh always passes true. An empty thumbprint is used if the
        // view is detached.
        val certificateThumbprint = mView?.getCertificateThumbprint().orEmpty()
        disposable.add(
            (if (loadWithWalls)
                 certificateInteractor.readAsync(certificateThumbprint)
            else certificateInteractor.readSync(certificateThumbprint))
                .doOnSubscribe { isCertificateLoading = true }
                .subscribe { transformation(it) }
        )
    }

    /**
     * Stub content and swipe are replaced only while the owner text is empty, meaning no
     * certificate data has been shown. If data is already present, only the change notification
     * fires, so the shown data stays beneath the error message.
     */
    private fun setStub(svc: StubViewCase) {
        mView?.viewModel?.let {
            if (it.owner.value.isNullOrEmpty()) {
                it.stubContent = svc.getContent()
                it.swipeVisibility()
            }
            mView?.onViewModelChanged()
        }
    }

    /** Преобразовать объект [MyCertificate] для отображения на экране */
    private fun transformation(certificate: MyCertificate?) {
        // Stored even when null, which also clears any previously loaded certificate.
        this.certificate = certificate
        isCertificateLoading = false
        mView?.viewModel?.let {

            /** Загрузка завершена */
            it.loaded = true

            /** Ошибка */
            if (certificate == null) {
                // A null result means the read failed, so the generic error stub is shown.
                mView?.showErrorMessage(RCommon.string.common_unknown_error)
                setStub(StubViewCase.SBIS_ERROR)
            }

            /** Данные пустые, но сеть есть - экран не обновляем */
            else if (certificate.inn.isBlank() && certificate.issuer.isBlank() && networkUtils.isConnected()) {
            }

            /** Данные не загрузились из-за проблемы с интернетом */
            else if (certificate.inn.isBlank() && certificate.issuer.isBlank() && !networkUtils.isConnected()) {
                mView?.showErrorMessage(RCommon.string.common_no_network_available_check_connection)
                setStub(StubViewCase.NO_CONNECTION)
                observeConnection { refresh() }
            }

            /** Данные по сертификату загрузились, можно отобразить на экране */
            else {
                // This is reached only inside mView?.viewModel?.let, so mView was non-null when
                // the block started.
                val context = mView!!.requireContext()

                /** Владелец сертификата */
                val owner = StringBuilder().apply {
                    // Example: a fullname of A, position B, INN C and OGRN D give "A\nB\n<country
                    // label> C  <OGRN label> D". Each field is appended only when it is non-empty.
                    if (certificate.fullname.isNotEmpty()) {
                        append(certificate.fullname)
                    }
                    if (certificate.position.isNotEmpty()) {
                        appendTabSymbol(this, "\n").append(certificate.position)
                    }
                    if (certificate.snils.isNotEmpty()) {
                        appendTabSymbol(this, "\n")
                            .append(context.getString(R.string.esigns_certificates_register_certificate_info_organization_snils))
                            .append(" ").append(certificate.snils)
                    }
                    // contractorName is skipped for an individual owner, meaning country "ru" in
                    // any case, an INN of 12 characters or blank, and a blank OGRNIP. Otherwise it
                    // is set off from the lines above by a blank line.
                    if (certificate.contractorName.isNotEmpty() && !getHasPhysicalPersonOwner(certificate)) {
                        appendTabSymbol(this, "\n\n").append(certificate.contractorName)
                    }
                    if (certificate.inn.isNotEmpty()) {
                        appendTabSymbol(this, "\n")
                            .append(context.getString(getOrganizationIdForCountry(certificate.country)))
                            .append(" ").append(certificate.inn)
                    }
                    if (certificate.ogrn.isNotEmpty()) {
                        // OGRN stays on the INN line, two spaces apart. OGRNIP is shown only when
                        // OGRN is empty.
                        appendTabSymbol(this, "  ")
                            .append(context.getString(R.string.esigns_certificates_register_certificate_info_organization_ogrn))
                            .append(" ").append(certificate.ogrn)
                    } else if (certificate.ogrnip.isNotEmpty()) {
                        appendTabSymbol(this, "  ")
                            .append(context.getString(R.string.esigns_certificates_register_certificate_info_organization_ogrnip))
                            .append(" ").append(certificate.ogrnip)
                    }
                }.toString()
                it.setOwner(owner)

                /** Назначение сертификата */
                val usage = StringBuilder().apply {
                    // Link markers of the form {text|url}, optionally with single quotes, become
                    // HTML anchors. For example, "See {'Rules'|'u'}" becomes "See <a
                    // href="u">Rules</a>". Each pass converts the first braced segment.
                    for ((idx, info) in certificate.keyUsage.withIndex()) {
                        var _info = info
                        while (_info.contains("|")) {
                            val linkStart = _info.indexOf("{")
                            val linkEnd = if (linkStart < 0) -1 else _info.indexOf("}", linkStart)
                            // Stops when a '|' remains but no {…} pair follows it. Without this
                            // break the text would not change and the loop would never end.
                            if (linkEnd < 0) break
                            val dataLink = _info.substring(linkStart, linkEnd + 1)
                            val linkParts = (dataLink.substring(1, dataLink.length - 1)).replace("'", "").split("|")
                            // A segment that does not split into exactly two parts is logged, and
                            // processing of this entry stops with the rest left as it is.
                            if (linkParts.size == 2) {
                                // replace swaps every identical copy of the segment at once.
                                _info = _info.replace(dataLink, "<a href=\"${linkParts[1]}\">${linkParts[0]}</a>")
                            } else {
                                Timber.d("Ошибка ссылки ресурса: $dataLink для сертификата ${certificate.id}")
                                break
                            }
                        }
                        append(_info)
                        // Entries are joined by "<br/>" with no trailing break.
                        if (idx < certificate.keyUsage.size - 1) {
                            append("<br/>")
                        }
                    }
                }.toString()
                it.suitability = usage

                /** Кнопка продления */
                it.renewalButtonModel = createRenewalButtonModel(
                    certificate.petitionStatus,
                    { mView?.openRequest(certificate.thumbprint) },
                    resourceProvider,
                    false
                )

                /** Срок действия сертификата */
                val simpleDateFormat = SimpleDateFormat("dd.MM.yy", Locale.getDefault())
                val validFrom = certificate.validFrom?.let { simpleDateFormat.format(it) }
                val validTo = certificate.validTo?.let { simpleDateFormat.format(it) }
                // validPeriod is set only when both dates exist; otherwise it keeps its previous
                // value. The format is "dd.MM.yy - dd.MM.yy", followed by the days text if there
                // is one.
                if (validFrom != null && validTo != null) {
                    val sssb = SbisSpannableStringBuilder().apply {
                        append(validFrom)
                        append(" - ")
                        append(validTo)

                        /** Дни до истечения срока действия сертификата. */
                        val daysBefore =
                            daysBeforeExpirationFormatter.formatDaysBeforeExpiration(certificate.validTo!!)
                        // The formatter may return null, in which case no days suffix is appended.
                        if (daysBefore != null) {
                            append(" ")
                            append(daysBefore)
                        }
                    }
                    it.validPeriod = sssb
                }

                /** Издатель сертификата */
                it.publisher = certificate.issuer

                /** Носитель сертификата */
                val carrier = StringBuilder().apply {
                    // One reader per line, with no trailing newline.
                    for ((idx, info) in certificate.readers.withIndex()) {
                        append(info)
                        if (idx < certificate.readers.size - 1) {
                            append("\n")
                        }
                    }
                }.toString()
                it.carrier = carrier

                /** Информация касательно импорта или экспорта сертификата */
                var mobileHintTextData: MobileHint? = null
                // Only MOBILE and CLIENT keys get copy data. For other types the copy action, text
                // and icon keep their earlier values, and the hint stays null.
                if (certificate.type == MyCertificateKeyType.MOBILE ||
                    certificate.type == MyCertificateKeyType.CLIENT) {
                    val direction: Direction
                    // The branches are checked in order. A key on this device gives export,
                    // mustToBeOnDevice gives import with the error hint, and any other case gives
                    // import with the another-device hint.
                    when {
                        certificate.keyOnCurrentDevice -> {
                            mobileHintTextData = MobileHint.CurrentDeviceTextData
                            direction = Direction.Export
                        }
                        certificate.mustToBeOnDevice -> {
                            mobileHintTextData = MobileHint.ErrorTextData
                            direction = Direction.Import
                        }
                        else -> {
                            mobileHintTextData = MobileHint.AnotherDeviceTextData
                            direction = Direction.Import
                        }
                    }
                    it.copyingAction = getCopyingAction(
                        CopyingInfo(
                            copyingScenario = CopyingScenario.Undefined(direction),
                            certificateThumbprint = certificate.thumbprint,
                            isKeyExistsOnTheDevice = certificate.keyOnCurrentDevice,
                            createdCertificate = certificate
                        )
                    )
                    it.copyingButtonTextRes = getCopyingTextRes(direction)
                    it.copyingButtonIcon = getCopyingIcon(direction)
                }
                // Clears any earlier error stub so the loaded data is shown.
                it.stubContent = null
                it.mobileHintTextData = mobileHintTextData
                it.setAutoUsageEnabled(certificate.isAutoUsageEnabled)
                it.autoUsageSwitcherClickAction = ::onAutoUsageSwitcherClicked
                // The switcher is visible only for a MOBILE key that is on the current device.
                it.autoUsageSwitcherVisibility =
                    if (certificate.type == MyCertificateKeyType.MOBILE &&
                        certificate.keyOnCurrentDevice) View.VISIBLE else View.GONE
                it.swipeVisibility() /** Установить свайп */
                mView?.onViewModelChanged()
            }
        }
        // This runs after isCertificateLoading is cleared, so the replayed error takes the display
        // branch. The field is nulled first, so the replay cannot loop. It runs even when the view
        // model is null.
        pendingErrorEvent?.let {
            pendingErrorEvent = null
            onRefreshEvent(it)
        }
    }

    override fun attachView(view: CertificateDetailsContract.View) {
        super.attachView(view)
        if (!isCertificateLoading) {
            // No read is started while one is in progress. When connected the read uses readAsync;
            // otherwise it uses readSync.
            readCertificate(networkUtils.isConnected())
        }
        // Platform events are enabled only while a view is attached.
        certificateEventsSubscription?.enable()
    }

    override fun detachView() {
        certificateEventsSubscription?.disable()
        super.detachView()
    }

    override fun onDestroy() {
        // After this, every later subscription added to either composite is disposed at once.
        disposable.dispose()
        networkDisposable.dispose()
        certificateEventsSubscription = null
        super.onDestroy()
    }

    /** Отправка события */
    override fun onCertificateEvent(event: CertificateCopyingEvent?) {
        // Every non-null event goes to the event bus. Only Import also reloads the certificate.
        event?.postEventOnEventBusScope()
        if (event is CertificateCopyingEvent.Import) {
            refresh()
        }
    }

    /**
     * Returns Unit when no view is attached.
     */
    override fun onResetPasswordConfirmed() = mView?.showResetPasswordDialog() ?: Unit

    override fun onResetPasswordRejected() {}

    /**
     * Cancelling the password dialog toggles auto-usage back off through the normal update path.
     */
    override fun onResetPasswordDialogCanceled() = onAutoUsageSwitcherClicked()

    /** Клик на заголовке showcase */
    override fun onTitleClicked() {
        Timber.tag("esigns")
            .d("Title clicked ${titleClickCounter + 1} times out of 10.")
        // The counter runs from 0 to 9. The tenth tap, made while the counter is at 9, opens the
        // removal dialog and resets the counter to 0. The log line shows the counter plus 1.
        if (titleClickCounter >= 9) {
            titleClickCounter = 0
            mView?.showRemoveCertificatesDialog()
        } else {
            titleClickCounter++
        }
    }

    /** Удалить сертификаты. */
    override fun onRemoveClicked(type: CertificateDetailsContract.Presenter.SourceType) {
        when (type) {
            CertificateDetailsContract.Presenter.SourceType.CRYPTO_PRO -> TODO()
            CertificateDetailsContract.Presenter.SourceType.STORAGE -> TODO()
        }
    }

    /** Обновить информацию по сертификату */
    override fun refresh() = readCertificate(loadWithWalls = true)

    /**
     * Null until a certificate has loaded, or when the last read returned null.
     */
    override fun getCurrentContainerName() = certificate?.keyContainerName
}
