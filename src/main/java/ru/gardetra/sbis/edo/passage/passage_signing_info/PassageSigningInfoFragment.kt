/*
 * Shows a screen for signing a single attachment: a list with the attachment card and the chosen
 * certificate, a back arrow and a sign button. The fragment's Bundle holds only a UUID. The real
 * PassageSigningInfoArgs travel through IntentBundleBuffer under that key: they are popped on
 * first read and pushed back when state is saved. After the view is created, the attachment card
 * is built first. A feature flag, read off the main thread, then picks either the crypto operation
 * component or the certificate selection component. Either one drives render and the button's
 * visibility through flows, and a click, when online, emits the certificate to an EdoPassagePlugin
 * flow and finishes the activity with RESULT_OK.
 */
package ru.gardetra.sbis.edo.passage.passage_signing_info

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import java.util.EnumSet
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParam
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AttachmentHiddenState
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.ComplexCatalogParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.certificate_selection_decl.CertificateSelectionComponent
import ru.gardetra.sbis.certificate_selection_decl.CertificateSelectionComponentFactory
import ru.gardetra.sbis.certificate_selection_decl.CertificatesProvider
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesByAvailability
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesListConfig
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesLoadingError
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesLoadingResult
import ru.gardetra.sbis.common.util.IntentBundleBuffer
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.passage.EdoPassagePlugin
import ru.gardetra.sbis.edo.passage.R
import ru.gardetra.sbis.edo.passage.databinding.EdopasSigningInfoFragmentBinding
import ru.gardetra.sbis.edo_decl.passage.logSinglePassage
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SectionsHolder
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.mobile.docflow.generated.Features
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Фрагмент отображает на экране карточку вложения и выбранный сертификат при подписании одного вложения.
 * Если включена панель проходов ([Features.passagesPanelIsOn]), показываем компонент [CryptoOperationComponent]
 * подписания. Иначе показываем компонент [CertificateSelectionComponent] выбора сертификата.
 */
class PassageSigningInfoFragment : BaseFragment(), AndroidComponent {

    /** Сгенерированный уникальный ключ для хранения/извлечения аргументов в/из буфера */
    private val argsKey: UUID? by lazy {
        // On API 33 and above the typed getSerializable overload is used. Older versions use the
        // deprecated untyped call with a safe cast, so a value of another type yields null rather
        // than an exception. Null arguments also give a null key.
        @Suppress("DEPRECATION")
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(PASSAGE_SIGNING_INFO_ARGS_KEY, UUID::class.java)
            } else {
                it.getSerializable(PASSAGE_SIGNING_INFO_ARGS_KEY) as? UUID
            }
        }
    }

    /** Аргументы фрагмента */
    private val args: PassageSigningInfoArgs? by lazy {
        // IntentBundleBuffer.pop takes the bundle out of the buffer, so only this lazy delegate
        // keeps the value for later reads; onSaveInstanceState pushes it back under the same key.
        // A null key, a missing buffer entry or a bundle that cannot be unpacked all end in null,
        // and onViewCreated then closes the activity.
        argsKey
            ?.let(IntentBundleBuffer::pop)
            ?.let(::unpackArgsFromBundle)
    }

    /** ViewBinding фрагмента */
    private var binding: EdopasSigningInfoFragmentBinding? = null

    /** Выбранный сертификат, если выбор был успешный */
    private var selectedCertificate: Certificate? = null

    /** Создает компонент по отображению карточки вложения и подключает его к текущему компоненту [PassageSigningInfoFragment]. */
    private fun createAttachmentComponent(passageArgs: PassageSigningInfoArgs): AttachmentCardListViewer {
        // The !! makes a missing factory fail at once with a NullPointerException.
        val attachmentListViewerFactory = EdoPassagePlugin.attachmentListViewerFactory.get()!!
        return attachmentListViewerFactory.createAttachmentCardListViewer().run {
            attachToAndroidComponent(this@PassageSigningInfoFragment)
            // Both main and service documents are requested for the local ids in the arguments,
            // with AttachmentHiddenState.ALL.
            setAppliedFilterParams(AppliedFilterParams(
                attachmentLocalIds = passageArgs.attachmentLocalIds,
                hiddenState = AttachmentHiddenState.ALL,
                params = mapOf(
                    "mainDoc" to AppliedFilterParam.Boolean(true),
                    "serviceDoc" to AppliedFilterParam.Boolean(true)
                )
            ))
            // A docCloudId of 0 means no cloud object is passed; any other value, for example 42,
            // becomes CloudObject("42").
            setCatalogParams(ComplexCatalogParams(
                uuid = passageArgs.blObjectName,
                cloudObjectParams = passageArgs.docCloudId.takeIf { it != 0L }?.run { CloudObject(toString()) },
            ))
            // complementOf turns the three listed actions into an allow-list of every other
            // AttachmentActionType, so delete, rename and sign are not offered from the card.
            setAllowedActions(EnumSet.complementOf(
                EnumSet.of(AttachmentActionType.DELETE, AttachmentActionType.RENAME, AttachmentActionType.SIGN)
            ))
            // run returns the configured viewer itself, which onViewCreated turns into a list
            // section.
            return@run this
        }
    }

    /** Создает компонент по выбору сертификата и подключает его к текущему компоненту [PassageSigningInfoFragment]. */
    private fun createCertificateSelectionComponent(passageArgs: PassageSigningInfoArgs): CertificateSelectionComponent {
        // The plain cast throws if the plugin returns null or an object of another type.
        val factory = EdoPassagePlugin.certificateSelectionComponentFactory.get() as CertificateSelectionComponentFactory
        // Each call pairs the arguments with a fresh random UUID. That UUID is the buffer key
        // PassageSigningInfoArgsParceler uses when the provider is written to and read from a
        // Parcel, and it is separate from argsKey.
        val certificatesProvider = SimpleCertificatesProvider(UUID.randomUUID() to passageArgs)
        return factory.getOrCreateCertificateSelectionComponent(
            this,
            certificatesProvider,
            CertificatesListConfig(
                headers = CertificatesListConfig.Headers(
                    unavailable = CertificatesListConfig.Headers.UnavailableCertificates()
                )
            )
        )
    }

    /**
     * Создает компонент подписания вложения и подключает его к текущему компоненту [PassageSigningInfoFragment].
     *
     * @see EdoPassagePlugin.cryptoOperationComponent
     */
    private fun createCryptoOperationComponent(): CryptoOperationComponent? {
        // Yields null when the plugin holds no crypto operation component or its provider returns
        // null; initSigningComponent then falls back to certificate selection.
        return EdoPassagePlugin.cryptoOperationComponent?.get()?.create(this)
    }

    /** Инициализирует компонент [CryptoOperationComponent]. */
    private fun init(component: CryptoOperationComponent, attachmentItem: Item<*, *>) {
        // The collector runs in the view's lifecycle scope. Each emission with a thumbprint
        // replaces selectedCertificate with a Certificate built from that thumbprint alone, and an
        // emission without one clears it.
        viewLifecycleOwner.lifecycleScope.launch {
            component.item
                .collect { items ->
                    items?.data?.thumbprint?.let {
                        selectedCertificate = Certificate(certificateThumbprint = it)
                    } ?: run {
                        selectedCertificate = null
                    }
                    // render runs before the button visibility is set, so a null item shows the
                    // progress bar and hides the button in the same pass.
                    render(items, attachmentItem)
                    binding?.edopasSigningButton?.visibility = if (items?.data?.thumbprint != null) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
        }
        // Here finish runs in the same coroutine after emit returns, so the activity closes only
        // once the certificate has been handed to onSignClicked.
        setSignButtonListener {
            selectedCertificate?.let { certificate ->
                viewLifecycleOwner.lifecycleScope.launch {
                    EdoPassagePlugin.onSignClicked.emit(certificate)
                    requireActivity().run {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            } ?: run {
                IllegalStateException("SelectedCertificate is null").safeThrow()
            }
        }
    }

    /** Инициализирует компонент [CertificateSelectionComponent]. */
    private fun init(component: CertificateSelectionComponent, attachmentItem: Item<*, *>) {
        // There are two separate collectors: selectedItem drives what the list shows, while
        // selectedCertificate alone drives the stored certificate and the button's visibility.
        viewLifecycleOwner.lifecycleScope.launch {
            component.selectedItem.collect { certificateItem ->
                render(certificateItem, attachmentItem)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            component.selectedCertificate.collect { certificate ->
                selectedCertificate = certificate
                binding?.edopasSigningButton?.visibility = if (certificate != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
        setSignButtonListener {
            selectedCertificate?.let { certificate ->
                viewLifecycleOwner.lifecycleScope.launch { EdoPassagePlugin.onSelectedCertificate.emit(certificate) }
                // setResult and finish run on the click itself, right after the emit coroutine is
                // launched rather than after it completes.
                requireActivity().run {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            } ?: run {
                IllegalStateException("SelectedCertificate is null").safeThrow()
            }
        }
    }

    /** Инициализация компонентов подписания и вычисление, какого именно из компонентов может быть использован. */
    private fun initSigningComponent(passageArgs: PassageSigningInfoArgs, attachmentItem: Item<*, *>) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The feature flag is read on Dispatchers.IO, and no signing component is created
            // until the read returns.
            val isPasssagesPanelOn = withContext(Dispatchers.IO) {
                Features.instance().passagesPanelIsOn()
            }
            // Panel on with a crypto component gives the signing component. Panel on without one,
            // or panel off, gives certificate selection.
            when (isPasssagesPanelOn) {
                true -> createCryptoOperationComponent()?.let {
                    init(it, attachmentItem = attachmentItem)
                } ?: init(createCertificateSelectionComponent(passageArgs), attachmentItem = attachmentItem)
                false -> init(createCertificateSelectionComponent(passageArgs), attachmentItem = attachmentItem)
            }
        }
    }

    /**
     * Отрисовывает на экране выбранный сертификат.
     *
     * @param certificateItem сертификат, выбранный пользователем
     */
    internal fun render(certificateItem: Item<*, *>?, attachmentItem: Item<*, *>) {
        // binding is null after onDestroyView, so emissions that arrive later change nothing.
        binding?.apply {
            certificateItem?.let {
                // Builds one section on a dark background, with the certificate item first and the
                // attachment card second.
                edopasList.setListData(Sections(
                    SectionsHolder(
                        sections = listOf(
                            Section(
                                items = listOf(it, attachmentItem),
                                options = Options(),
                            )
                        ),
                        forceBackgroundColor = ForceBackgroundColor.DARK,
                    )
                ))
                edopasList.isVisible = true
                edopasProgressBar.isVisible = false
            } ?: run {
                // A null item means nothing is selected or loaded yet: the list is hidden and the
                // progress bar shown.
                edopasList.isVisible = false
                edopasProgressBar.isVisible = true
            }
        }
    }

    /**
     * Сохраняет args в буфер.
     *
     * @param passageArgs аргументы для сохранения
     */
    private fun saveArgsToBuffer(passageArgs: PassageSigningInfoArgs) {
        // Without a key nothing is stored, so a fragment recreated later would find no args.
        argsKey?.let { uuid ->
            IntentBundleBuffer.push(uuid, packArgsToBundle(passageArgs))
        }
    }

    /** Устанавливает слушатель на кнопку "Назад". */
    private fun setBackButtonListener() {
        binding?.apply {
            // Back only finishes the activity and sets no result.
            edopasToolbar.leftIcon.setSabyIcon(SabyIcon.Icon.arrowBack)
            edopasToolbar.leftIcon.setOnClickListener { requireActivity().finish() }
        }
    }

    /**
     * Устанавливает слушатель на кнопку "Подписать".
     *
     * @see onSelected колбэк, отработающий при выборе сертификат и нажатии на кнопку подписи
     */
    private fun setSignButtonListener(onSelected: () -> Unit) {
        binding?.apply {
            edopasSigningButton.setOnClickListener {
                logSinglePassage("PassageSigningInfoFragment signing button click")
                // Connectivity is checked at click time. When offline, onSelected is not called
                // and an error popup is pushed instead.
                if (NetworkUtils.isConnected(requireContext())) {
                    onSelected.invoke()
                } else {
                    SbisPopupNotification.push(
                        style = SbisPopupNotificationStyle.ERROR,
                        message = getString(R.string.edopas_passage_no_internet_error_message)
                    )
                }
            }
        }
    }

    override fun getFragment(): Fragment = this

    /**
     * Components attached through AndroidComponent get the child fragment manager, so their
     * fragments follow this fragment's lifecycle.
     */
    override fun getSupportFragmentManager(): FragmentManager = childFragmentManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EdopasSigningInfoFragmentBinding.inflate(inflater, container, false)
        // binding was assigned on the line above, so the !! cannot fail here.
        return binding?.root!!
    }

    override fun onDestroyView() {
        // Cleared before super so that collectors and listeners using binding?. no longer touch
        // the old views.
        binding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reading args here forces the lazy pop if it has not happened yet. The same value is then
        // pushed back under argsKey so a fragment recreated from these arguments can pop it again.
        args?.let { saveArgsToBuffer(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val passageArgs = args
        // Null args leave nothing to show, so the activity is closed and no components are
        // created.
        if (passageArgs == null) {
            requireActivity().finish()
            return
        }
        setBackButtonListener()
        // The attachment card is created first because its section item is passed into every
        // render call made by the signing component.
        createAttachmentComponent(passageArgs)
            .asAttachmentSection()
            .let { initSigningComponent(passageArgs, attachmentItem = it) }
    }

    companion object {

        /** Ключ для [args] в [Bundle] */
        private const val PASSAGE_SIGNING_INFO_ARGS = "PassageSigningInfoFragment_args"

        /** Ключ для [PassageSigningInfoFragment.argsKey] */
        private const val PASSAGE_SIGNING_INFO_ARGS_KEY = "PassageSigningInfoFragment_args_key"

        /** Упаковывает переданный объект [PassageSigningInfoArgs] в [Bundle]. */
        private fun packArgsToBundle(passageArgs: PassageSigningInfoArgs): Bundle {
            return Bundle().apply { putParcelable(PASSAGE_SIGNING_INFO_ARGS, passageArgs) }
        }

        /** Возвращает значение аргументов фрагмента из переданного в функцию [Bundle]. */
        private fun unpackArgsFromBundle(bundle: Bundle): PassageSigningInfoArgs? {
            return bundle.getParcelableUniversally(PASSAGE_SIGNING_INFO_ARGS, PassageSigningInfoArgs::class.java)
        }

        /**
         * @param passageArgs Аргументы, для передачи в фрагмент
         * @return Экземпляр класса [PassageSigningInfoFragment] с переданными аргументами [passageArgs].
         */
        fun newInstance(passageArgs: PassageSigningInfoArgs): Fragment {
            // Only the UUID goes into the fragment's arguments; the args wait in
            // IntentBundleBuffer until the args delegate pops them.
            val uuid = UUID.randomUUID()
            IntentBundleBuffer.push(uuid, packArgsToBundle(passageArgs))
            return PassageSigningInfoFragment()
                .apply { arguments = Bundle().apply { putSerializable(PASSAGE_SIGNING_INFO_ARGS_KEY, uuid) } }
        }

        /** Класс-парсер [PassageSigningInfoArgs] при парсинге [SimpleCertificatesProvider] */
        object PassageSigningInfoArgsParceler : Parceler<Pair<UUID, PassageSigningInfoArgs>?> {

            override fun create(parcel: Parcel): Pair<UUID, PassageSigningInfoArgs>? {
                // Reading mirrors write: first the UUID, then a pop from the buffer. A missing
                // UUID, a missing buffer entry or a bundle that cannot be unpacked returns null
                // for the whole pair.
                val uuid = parcel.readSerializable() as? UUID ?: return null
                return IntentBundleBuffer.pop(uuid)
                    ?.let { unpackArgsFromBundle(it) ?: return null }
                    ?.let { uuid to it }
            }

            override fun Pair<UUID, PassageSigningInfoArgs>?.write(parcel: Parcel, flags: Int) {
                // A null pair writes nothing to the parcel.
                if (this == null) return

                parcel.writeSerializable(first)
                // Only the key goes into the parcel, and the args are pushed into the buffer under
                // it, so each write is meant to be matched by one create that pops them.
                IntentBundleBuffer.push(first, packArgsToBundle(second))
            }
        }

        /**
         * Простой поставщик сертификатов.
         *
         * @param keyedArgs пара из уникального ключа для хранения/доставания из буфера и само значение [PassageSigningInfoArgs]
         */
        @Parcelize
        class SimpleCertificatesProvider(
            @TypeParceler<Pair<UUID, PassageSigningInfoArgs>?, PassageSigningInfoArgsParceler>
            private val keyedArgs: Pair<UUID, PassageSigningInfoArgs>? = null,
        ) : CertificatesProvider {
            override suspend fun fetch(isFromCache: Boolean): CertificatesLoadingResult {
                // Acceptable certificates become the available set, and toSet drops duplicates in
                // every group. With no keyed arguments or no certificates, the result is a Common
                // failure.
                return keyedArgs?.second?.certificates?.let {
                    CertificatesLoadingResult.Success(
                        CertificatesByAvailability(
                            available = it.acceptable.toSet(),
                            unavailable = it.unavailable.toSet(),
                            unacceptable = it.unacceptable.toSet(),
                        )
                    )
                } ?: CertificatesLoadingResult.Failure(CertificatesLoadingError.Common())
            }
        }
    }

}
