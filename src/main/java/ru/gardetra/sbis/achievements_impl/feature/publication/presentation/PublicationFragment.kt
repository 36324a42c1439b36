package ru.gardetra.sbis.achievements_impl.feature.publication.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.achievements_impl.AchievementsPlugin
import ru.gardetra.sbis.achievements_impl.databinding.AchievementsFragmentPublicationBinding
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.configureUrlWithSize
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AchievementDocument
import ru.gardetra.sbis.achievements_impl.feature.publication.di.DaggerPublicationComponent
import ru.gardetra.sbis.achievements_impl.feature.publication.di.PublicationComponent
import ru.gardetra.sbis.achievements_impl.feature.publication.domain.entity.DocumentDetails
import ru.gardetra.sbis.achievements_impl.feature.publication.domain.entity.PublicationPersonCredentials
import ru.gardetra.sbis.achievements_impl.feature.publication.domain.entity.PublishSettings
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.screen_state.PublicationOpenType
import ru.gardetra.sbis.achievements_impl.utils.getLinesCount
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile.personcollagelist.PersonCollageLineView
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

/**
 * Фрагмент экрана публикации ПиВ.
 */
internal class PublicationFragment : BaseFragment() {

    /**
     * This is non-null only between onCreateView and onDestroyView. Accessing binding outside that
     * window throws through the !! in the getter.
     */
    private var _binding: AchievementsFragmentPublicationBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModel: PublicationViewModel

    private var component: PublicationComponent? = null

    /**
     * UUID документа ПиВ для получения информации о документе.
     */
    private val docUUID: UUID by lazy {
        // The as? cast also turns a value of the wrong type into the same IllegalArgumentException
        // instead of a ClassCastException.
        arguments?.getSerializable(PUBLICATION_DOCUMENT_UUID) as? UUID
            ?: throw IllegalArgumentException(PUBLICATION_DOCUMENT_UUID_EXCEPTION)
    }

    /**
     * Документ ПиВ для отображения его данных на экране публикации.
     */
    private val document: AchievementDocument by lazy {
        arguments?.getParcelable(PUBLICATION_DOCUMENT)
            ?: throw IllegalArgumentException(PUBLICATION_DOCUMENT_EXCEPTION)
    }

    /**
     * UniqueKey документа ПиВ.
     */
    private val uniqueKey: String by lazy {
        arguments?.getString(PUBLICATION_VIEW_MODEL_UNIQUE_KEY)
            ?: throw IllegalArgumentException(PUBLICATION_DOCUMENT_UNIQUE_KEY_EXCEPTION)
    }

    /**
     * Информация об опубликованном документе ПиВ.
     */
    private val documentDetails: DocumentDetails by lazy {
        arguments?.getParcelable(PUBLICATION_INFO)
            ?: throw IllegalArgumentException(PUBLICATION_INFO_EXCEPTION)
    }

    /**
     * Настройки документа ПиВ.
     */
    private val publishSettings: PublishSettings by lazy {
        arguments?.getSerializable(PUBLICATION_SETTINGS_INFO) as? PublishSettings
            ?: throw IllegalArgumentException(PUBLICATION_SETTINGS_INFO_EXCEPTION)
    }

    /**
     * Тип открытия экрана публикации.
     */
    private val publicationOpenType: PublicationOpenType by lazy {
        arguments?.getParcelable(PUBLICATION_OPEN_TYPE)
            ?: throw IllegalArgumentException(PUBLICATION_OPEN_TYPE_EXCEPTION)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lazy arguments are first read here, so a missing or mistyped argument fails in
        // onCreate with IllegalArgumentException. Injection must finish before onCreateView, which
        // reads the lateinit viewModel.
        component = DaggerPublicationComponent.factory()
            .create(
                AchievementsPlugin.getComponent(),
                this,
                documentDetails,
                publishSettings,
                docUUID,
                document,
                publicationOpenType,
                uniqueKey
            )
        component?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = AchievementsFragmentPublicationBinding.inflate(inflater, container, false)
        .apply {
            viewModel = this@PublicationFragment.viewModel
            // Using the view lifecycle stops LiveData bindings when the view is destroyed, even if
            // the fragment itself stays on the back stack.
            lifecycleOwner = viewLifecycleOwner
            // _binding is assigned before the binding getter is used on the next line, since that
            // getter fails while _binding is null.
            _binding = this

            // The toolbar's back button goes through the dispatcher so it behaves like the system
            // back button.
            binding.achievementsPublicationToolbar.getLeftPanel()
                .setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here keeps views from outliving the fragment's view.
        _binding = null
        // The component is created again only in onCreate. The injected viewModel keeps its value
        // after this line.
        component = null
    }

    @Suppress("RestrictedApi")
    override fun onBackPressed(): Boolean {
        viewModel.onBackButtonPressed()

        // Returning false only notifies the view model and leaves the back press unconsumed.
        return false
    }

    /**
     * Инициализация наблюдателей.
     */
    private fun initObservers() {

        // On finish, the screen closes through the dispatcher, the same path as a system back
        // press.
        viewModel.isScreenStateFinish.observe(viewLifecycleOwner) { isScreenStateFinish ->
            if (isScreenStateFinish) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        // Collapsed text is limited to MAX_COUNT_OF_LINES_IN_DEPARTMENT_DESCRIPTION lines.
        // Int.MAX_VALUE removes the limit when expanded.
        viewModel.isDepartmentTextCollapsed.observe(viewLifecycleOwner) { isDepartmentTextCollapsed ->
            binding.rootView.achievementsPublicationReceiverDepartmentValue.maxLines =
                if (isDepartmentTextCollapsed) {
                    MAX_COUNT_OF_LINES_IN_DEPARTMENT_DESCRIPTION
                } else {
                    Int.MAX_VALUE
                }
        }
        // The message is a string resource id, resolved here with the fragment's context.
        viewModel.errorToastMessage.observe(viewLifecycleOwner) { toastMessage ->
            showPopupError(getString(toastMessage))
        }
    }

    /**
     * Инициализация всех View элементов, которым необходимы начальные значения.
     * Для DataBinding View-элементов используется AchievementsFragmentPublicationBinding.
     */
    private fun initViews() {
        binding.rootView.apply {

            // Кнопка свёртывания нужна, только если текст подразделений длиннее допустимого числа строк.
            achievementsPublicationReceiverDepartmentValue.setOnLayoutListener { view ->
                achievementsPublicationCollapseText.visibility =
                    if (view.getLinesCount() > MAX_COUNT_OF_LINES_IN_DEPARTMENT_DESCRIPTION) {
                        VISIBLE
                    } else {
                        GONE
                    }
            }

            // Установление данных для заполнения ReceiverView.
            val receiversCredentials = documentDetails.receiversCredentials
            bindVisibilityAndData(
                ivProfile = achievementsPublicationReceiverPersonView,
                credentials = receiversCredentials
            )
            bindVisibilityAndData(
                ivTwoProfiles = achievementsPublicationReceiverPersonCollageView,
                credentials = receiversCredentials
            )
            // first() runs before the size check inside bindTextAndVisibility, so an empty
            // receivers list throws NoSuchElementException here even though the view would be
            // hidden. The list must hold at least one receiver.
            bindTextAndVisibility(
                tvNameAndSecondName = achievementsPublicationReceiverCredentials,
                credentials = receiversCredentials,
                value = receiversCredentials.first().personCredentials
            )
            bindTextAndVisibility(
                tvNameAndSecondName = achievementsPublicationReceiverJob,
                credentials = receiversCredentials,
                value = receiversCredentials.first().personPost
            )
        }
    }

    /**
     * Отобразить значение [value] и его видимость на View [tvNameAndSecondName]
     * в соответствии с количеством получателей по документу.
     *
     * @param tvNameAndSecondName View, в которой отображается значение.
     * @param credentials Данные получателей ПиВ.
     * @param value Информация, которую необходимо отобразить.
     */
    private fun bindTextAndVisibility(
        tvNameAndSecondName: TextView,
        credentials: List<PublicationPersonCredentials>,
        value: String
    ) {
        tvNameAndSecondName.apply {
            // Name and post are shown only for exactly one receiver. Otherwise the text is cleared
            // as well as hidden, so a multi-receiver screen shows neither.
            tvNameAndSecondName.visibility = if (credentials.size == COUNT_FOR_RECEIVERS_COLLAGE_VIEW) VISIBLE else GONE
            text = if (credentials.size == COUNT_FOR_RECEIVERS_COLLAGE_VIEW) value else ""
        }
    }

    /**
     * Установить фотографию и видимость для [ivProfile].
     * Если документ имеет только 1 получателя из [credentials], на [ivProfile] будет фотография этого получателя.
     *
     * @param ivProfile View фотографии получателя.
     * @param credentials Данные получателей ПиВ.
     */
    private fun bindVisibilityAndData(
        ivProfile: PersonView,
        credentials: List<PublicationPersonCredentials>
    ) {
        // With COUNT_FOR_RECEIVERS_COLLAGE_VIEW = 1, one receiver takes this else branch and gets
        // a single PersonView, while two or more switch to the collage. An empty list also lands
        // in the else branch and fails on first().
        if (credentials.size > COUNT_FOR_RECEIVERS_COLLAGE_VIEW) {
            ivProfile.visibility = GONE
        } else {
            ivProfile.apply {
                visibility = VISIBLE
                setData(credentials.first().personData)
            }
        }
    }

    /**
     * Установить фотографии и видимость для [ivTwoProfiles].
     * Если документ имеет больше одного получателя из [credentials], на [ivTwoProfiles] будут фотографии получателей.
     *
     * @param ivTwoProfiles View коллажа фотографий получателей.
     * @param credentials Список, содержащий данные получателей ПиВ.
     */
    private fun bindVisibilityAndData(
        ivTwoProfiles: PersonCollageLineView,
        credentials: List<PublicationPersonCredentials>
    ) {
        // This mirrors the PersonView overload with the condition inverted, so exactly one of the
        // two receiver views is visible at a time.
        if (credentials.size > COUNT_FOR_RECEIVERS_COLLAGE_VIEW) {
            ivTwoProfiles.apply {
                visibility = VISIBLE
                setDataList(credentials.map { it.personData })
            }
        } else {
            ivTwoProfiles.visibility = GONE
        }
    }

    /**
     * Показывает Popup c сообщением об ошибке.
     *
     * @param text текст ошибки.
     */
    private fun showPopupError(text: String) {
        SbisPopupNotification.push(
            requireContext(),
            SbisPopupNotificationStyle.ERROR,
            text
        )
    }

    companion object {

        /**
         * Количество получателей документа, при превышении которого используется [PersonCollageLineView].
         */
        internal const val COUNT_FOR_RECEIVERS_COLLAGE_VIEW = 1

        /**
         * Максимально допустимое количество строк в описании подразделения получателей публикации.
         */
        internal const val MAX_COUNT_OF_LINES_IN_DEPARTMENT_DESCRIPTION = 3

        /**
         * Тег для фрагмента публикации ПиВ.
         */
        internal const val PUBLICATION_FRAGMENT_TAG = "PublicationFragment"

        /**
         * Ключ для передачи Bundle с документом для отображения на Экране Публикации.
         */
        private const val PUBLICATION_DOCUMENT = "$PUBLICATION_FRAGMENT_TAG.document"

        /**
         * Сообщение об исключении для документа ПиВ.
         */
        private const val PUBLICATION_DOCUMENT_EXCEPTION = "Для работы с экраном нужен документ ПиВ."

        /**
         * Ключ для передачи Bundle с UUID документа для отображения на Экране Публикации.
         */
        private const val PUBLICATION_DOCUMENT_UUID = "$PUBLICATION_FRAGMENT_TAG.documentUUID"

        /**
         * Сообщение об исключении для UUID документа ПиВ.
         */
        private const val PUBLICATION_DOCUMENT_UUID_EXCEPTION = "Для работы с экраном нужен UUID документа ПиВ."

        /**
         * Ключ для передачи Bundle с информацией об опубликованном документе ПиВ.
         */
        private const val PUBLICATION_INFO = "$PUBLICATION_FRAGMENT_TAG.publicationInfo"

        /**
         * Сообщение об исключении для информации об опубликованном документе ПиВ.
         */
        private const val PUBLICATION_INFO_EXCEPTION = "Для работы с экраном должен быть передан аргумент типа DocumentDetails."

        /**
         * Ключ для передачи Bundle с типом открытия экрана Публикации.
         */
        private const val PUBLICATION_OPEN_TYPE = "$PUBLICATION_FRAGMENT_TAG.publicationOpenType"

        /**
         * Сообщение об исключении для типа открытия экрана публикации.
         */
        const val PUBLICATION_OPEN_TYPE_EXCEPTION = "Для работы с экраном нужен тип открытия PublicationOpenType."

        /**
         * Ключ для передачи Bundle с информацией о настройках документа ПиВ.
         */
        private const val PUBLICATION_SETTINGS_INFO = "$PUBLICATION_FRAGMENT_TAG.publicationSettings"

        /**
         * Сообщение об исключении для настроек документа ПиВ.
         */
        private const val PUBLICATION_SETTINGS_INFO_EXCEPTION = "Для работы с экраном нужен publishSettings документа ПиВ."

        /**
         * Ключ для передачи Bundle с uniqueKey документа.
         */
        private const val PUBLICATION_VIEW_MODEL_UNIQUE_KEY = "$PUBLICATION_FRAGMENT_TAG.uniqueKey"

        /**
         * Сообщение об исключении для uniqueKey документа ПиВ.
         */
        private const val PUBLICATION_DOCUMENT_UNIQUE_KEY_EXCEPTION = "Для работы с экраном нужен uniqueKey документа ПиВ."

        /**
         * Создать новый экземпляр [PublicationFragment] на основе данных [document] и [type].
         *
         * @param document Данные о ПиВ.
         * @param type Тип открытия экрана публикации.
         * @param photoSize Размер фотографий.
         * @param uniqueKey UniqueKey сообщения/документа ПиВ.
         */
        fun newInstance(
            document: AchievementDocument,
            type: PublicationOpenType,
            photoSize: Int,
            uniqueKey: String
        ): PublicationFragment = PublicationFragment().apply {
            // Every key is prefixed with the tag, for example "PublicationFragment.document". Each
            // key must match the one read by the lazy properties.
            arguments = Bundle().also { bundle ->
                bundle.putParcelable(PUBLICATION_OPEN_TYPE, type)
                // The UUID is stored on its own because docUUID is read from this key, not from
                // the parcelled document.
                bundle.putSerializable(PUBLICATION_DOCUMENT_UUID, document.uuid)
                bundle.putString(PUBLICATION_VIEW_MODEL_UNIQUE_KEY, uniqueKey)

                // The receivers' departments are deduplicated in first-seen order and joined with
                // newlines. For example, departments "Sales", "IT" and "Sales" give "Sales\nIT".
                // The line count of this text drives the collapse button.
                bundle.putParcelable(
                    PUBLICATION_INFO,
                    DocumentDetails(
                        PublicationPersonCredentials(
                            personData = PersonData(
                                ewid = document.authorUUID,
                                photoUrl = document.authorPhotoUrl.configureUrlWithSize(photoSize),
                                photoDecoration = document.authorPhotoDecoration
                            ),
                            personCredentials = document.authorName,
                            personPost = document.authorPosition
                        ),
                        document.employeesData.employees.map { employee ->
                            PublicationPersonCredentials(
                                personData = PersonData(
                                    ewid = employee.uuid,
                                    photoUrl = employee.photoUrl.configureUrlWithSize(photoSize),
                                    photoDecoration = employee.photoDecoration
                                ),
                                personCredentials = employee.credentials,
                                personPost = employee.position
                            )
                        },
                        document.employeesData.employees.map { it.department }
                            .distinct()
                            .joinToString(separator = "\n")
                    )
                )

                bundle.putParcelable(PUBLICATION_DOCUMENT, document)
                // The settings are stored as Serializable to match the getSerializable read in
                // publishSettings.
                bundle.putSerializable(PUBLICATION_SETTINGS_INFO, document.publishSettings)
            }
        }
    }
}
