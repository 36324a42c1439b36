package ru.gardetra.sbis.edo.doc.registry.shared.buttons

import android.os.Parcelable
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.navigationButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.unaccentedButtonStyle
import ru.gardetra.sbis.edo.doc.registry.DocRegistryPlugin
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizard
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardKey
import ru.gardetra.sbis.edo.doc.wizard.decl.regulation.DocWizardRegulationSelectionConfig
import ru.gardetra.sbis.edo.wizard.decl.result.WizardResult
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesConfig
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.permission.generated.PermissionService
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Дефолтные кнопки реестра документов.
 */
object DocRegistryDefaultButton {
    /**
     * Модель дефолтной кнопки реестра документов.
     *
     * @property icon           иконка кнопки.
     * @property style          стиль кнопки.
     * @property clickListener  слушатель события нажатия кнопки.
     */
    data class Model(
        val icon: SabyFontIcon,
        val style: SbisButtonStyle,
        val clickListener: View.OnClickListener?
    )

    /**
     * Дефолтная кнопка добавления нового документа.
     */
    object AddDocument {
        /**
         * Конфигурация кнопки добавления нового документа.
         *
         * @see [WithoutClick]
         * @see [WithClick]
         */
        sealed interface Config {
            /** Зоны доступа, по которым проверяется доступность кнопки. */
            val permissionsZones: List<String>

            /**
             * Конфигурация для дефолтного поведения при нажатии на кнопку.
             *
             * @property regulationSelectionConfig    конфигурация шага по выбору регламента документа.
             * @property fragment  экземпляр фрагмента, который присоединяет инфраструктуру и хранит состояние визарда при
             * помощи вложенного [FragmentManager].
             * @property docTypes Информация о типе документа, см. [DocWizardKey.docTypes].
             * @property stepsProviderArgs опциональные параметры для скоупа шагов при создании, см.
             * [DocWizardKey.stepsProviderArgs], дополнительные параметры для скоупа шагов.
             * @property containerViewId  контейнер, куда добавляется фрагмент визарда.
             * @property wizardFragmentTag Тег фрагмента для фрагмента визарда, см. [Fragment.getTag], [FragmentManager.findFragmentByTag].
             * @property backStackName Имя для добавления транзакции в backstack, [FragmentTransaction.addToBackStack].
             *                         Если не указывать то кнопка "назад" не закроет визард. Подробности в документации для [DocWizard].
             * @property resultListener   слушатель для получения результата визарда, см. [DocWizard.setResultListener].
             *                            Если null, то используем дефолтный обработчик.
             */
            data class WithClick(
                override val permissionsZones: List<String>,
                val fragment: Fragment,
                val docTypes: List<String>,
                val stepsProviderArgs: Parcelable?,
                val regulationSelectionConfig: DocWizardRegulationSelectionConfig,
                @IdRes val containerViewId: Int,
                val wizardFragmentTag: String,
                val backStackName: String? = null,
                val resultListener: ((result: WizardResult) -> Unit)? = null
            ) : Config

            /** Конфигурация для пустого поведения при нажатии на кнопку. */
            data class WithoutClick(
                override val permissionsZones: List<String>
            ) : Config
        }

        /** Создаёт [SbisRoundButton] по заданной [config] конфигурации. */
        @Throws(SbisException::class)
        fun createButton(config: Config.WithClick) : SbisRoundButton? {
            // A null model means access is denied. In that case no button is built, and the caller
            // must handle null as "show nothing".
            val model = createButtonModel(config) ?: return null
            // requireContext throws IllegalStateException if the fragment is not attached, so call
            // this only while the fragment is attached.
            return SbisRoundButton(config.fragment.requireContext()).apply {
                icon = SbisButtonTextIcon(model.icon)
                style = model.style
                setOnClickListener(model.clickListener)
            }
        }

        /** Создаёт [Model] дефолтной кнопки реестра документов по заданной [config] конфигурации. */
        @Throws(SbisException::class)
        fun createButtonModel(config: Config) : Model? {
            // The zones are copied into a fresh ArrayList for the query. Per the declared @Throws,
            // a failing permission query surfaces as SbisException to the caller.
            val permissions = PermissionService.instance().getPermissions(ArrayList(config.permissionsZones))
            // A single zone at READ access or lower hides the button by returning null. With an
            // empty zone list no zone fails, so the button is always created.
            if (permissions.any { it <= AccessMode.READ}) { return null }

            // Icon and style are fixed for this button. Only the click listener depends on the
            // config type, and it is null for WithoutClick.
            return Model(
                icon = SabyIcon.Icon.roundPlus,
                style = navigationButtonStyle,
                clickListener = when (config) {
                    is Config.WithoutClick -> null
                    is Config.WithClick -> View.OnClickListener { clickedView ->
                        config.regulationSelectionConfig.let {
                            // The wizard is resolved on each click rather than when the button is
                            // built. If createAddTransaction returns null, nothing is committed
                            // and the click does nothing.
                            DocRegistryPlugin.docWizard.get()
                                .createAddTransaction(
                                    key = DocWizardKey(
                                        docTypes = config.docTypes,
                                    ),
                                    args = ArrayList(
                                        listOfNotNull(
                                            config.stepsProviderArgs
                                        )
                                    ),
                                    regulationSelectionConfig = it,
                                    fragmentManager = config.fragment.childFragmentManager,
                                    containerViewId = config.containerViewId,
                                    tag = config.wizardFragmentTag,
                                    backStackName = config.backStackName,
                                    resultListener = config.resultListener,
                                )?.commitAllowingStateLoss()
                        }
                    }
                }
            )
        }
    }

    /**
     * Дефолтная кнопка реестра массовой отправки.
     */
    object MassPassages {
        /** Конфигурация кнопки с массовой отправкой. */
        class Config internal constructor(
            val fragment: Fragment,
            val massPassagesConfig: MassPassagesConfig
        )

        /** Создаёт [SbisRoundButton] по заданной [config] конфигурации. */
        fun createButton(config: Config): SbisRoundButton {
            /**
             * This path always returns a model, so a button is always produced.
             */
            val model = createButtonModel(config)
            return SbisRoundButton(config.fragment.requireContext()).apply {
                icon = SbisButtonTextIcon(model.icon)
                style = model.style
                setOnClickListener(model.clickListener)
            }
        }

        /** Создаёт [Model] дефолтной кнопки реестра документов массовой отправки по заданной [config] конфигурации. */
        fun createButtonModel(config: Config): Model = Model(
            icon = SabyIcon.Icon.yes,
            style = unaccentedButtonStyle,
            clickListener = View.OnClickListener {
                // Each click creates a new mass passage component and starts it in the fragment's
                // child FragmentManager. Unlike AddDocument, there is no permission check here.
                DocRegistryPlugin.passageComponentFactory.get()
                    .createMassPassageComponent(config.fragment)
                    .start(config.fragment.childFragmentManager, config.massPassagesConfig)
            }
        )
    }
}
