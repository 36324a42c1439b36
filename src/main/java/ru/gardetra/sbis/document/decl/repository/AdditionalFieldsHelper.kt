package ru.gardetra.sbis.document.decl.repository

import java.util.UUID

import ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFields
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentConfig
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsEditableInViewModeIdsProvider
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsVisibilityChecker
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsValidator

/**
 * Helper-класс для доп полей.
 */
interface AdditionalFieldsHelper {

    /**
     * Создание конфигурации компонента доп полей.
     */
    fun createAdditionalFieldsComponentConfig(args: CreateModeArgs): AdditionalFieldsComponentConfig

    /**
     * Создание конфигурации доп полей.
     */
    fun createAdditionalFieldsConfig(
        args: CreateModeArgs,
        additionalFields: AdditionalFields
    ): Config

    /**
     * Маппинг контейнера с полями [AdditionalFields] из модели [AdditionalItemsModels].
     *
     * @param additionalItemsModels модель доп полей [AdditionalItemsModels].
     */
    fun mapToAdditionalFields(additionalItemsModels: AdditionalItemsModels): AdditionalFields

    /**
     * Создание режима отображения доп полей: просмотр или редактирование.
     */
    fun createAdditionalFieldsMode(args: CreateModeArgs): AdditionalFieldsComponentMode

    /**
     * Аргументы для создания конфигурации доп полей и режима их отображения (просмотр или редактирование).
     *
     * Имеет абстрактные параметры [activeEventUuid], [docType], [regulationId], [phaseUuid],
     * [hasAdditionalFieldsVisibilityCondition], [docUuid], [docExtId], [docCloudId].
     */
    sealed class CreateModeArgs {

        /** Идентификатор состояния документа. */
        abstract val activeEventUuid: UUID?

        /**
         * Идентификатор фазы (состояния) события. null - если события нет.
         */
        abstract val phaseUuid: UUID?

        /**
         * Тип документа.
         */
        abstract val docType: String?

        /** Идентификатор регламента. */
        abstract val regulationId: UUID?

        /**
         *  Локальный uuid документа.
         */
        abstract val docUuid: UUID

        /**
         *  Внешний uuid документа.
         */
        abstract val docExtId: String

        /** Идентификатор содержимого (внутренний идентификатор) документа. */
        abstract val docCloudId: Long

        /**
         * Признак наличия условий видимости у каких-либо доп полей.
         */
        abstract val hasAdditionalFieldsVisibilityCondition: Boolean

        /**
         * Аргументы для создания конфигурации доп полей и режима их просмотра.
         *
         * Дополнительно имеет параметр [isSomeEditable] - признак доступности редактирования части доп полей.
         */
        class View(
            override val docCloudId: Long,
            override val docUuid: UUID,
            override val docExtId: String,
            override val activeEventUuid: UUID?,
            override val phaseUuid: UUID?,
            override val docType: String?,
            override val regulationId: UUID?,
            override val hasAdditionalFieldsVisibilityCondition: Boolean,
            val isSomeEditable: Boolean,
        ) : CreateModeArgs()

        /**
         * Аргументы для создания конфигурации доп полей и режима их редактирования.
         */
        class Edit(
            override val docCloudId: Long,
            override val docUuid: UUID,
            override val docExtId: String,
            override val activeEventUuid: UUID?,
            override val phaseUuid: UUID?,
            override val docType: String?,
            override val regulationId: UUID?,
            override val hasAdditionalFieldsVisibilityCondition: Boolean,
        ) : CreateModeArgs()
    }

    /**
     * Конфигурация доп полей.
     *
     * @property componentConfig бизнес конфиг компонента отображения доп полей.
     * @property mode режим отображения доп полей.
     * @property createUIModels функция создания моделей [AdditionalItemsModels] для UI.
     */
    class Config(
        val componentConfig: AdditionalFieldsComponentConfig,
        val mode: AdditionalFieldsComponentMode,
        val createUIModels: () -> AdditionalItemsModels
    )

    /**
     * Stub-реализация без доп полей.
     */
    object Stub : AdditionalFieldsHelper {

        override fun createAdditionalFieldsComponentConfig(args: CreateModeArgs): AdditionalFieldsComponentConfig {
            // Each call creates new stub instances: no field is editable in view mode, no
            // visibility conditions are checked, and validation always passes.
            return AdditionalFieldsComponentConfig(
                editableInViewModeIdsProvider = StubEditableInViewModeIdsProvider(),
                visibilityChecker = StubVisibilityChecker(),
                hasVisibilityCondition = false,
                validator = StubValidator(),
            )
        }

        /**
         * Args are ignored, so Edit args also get view mode; the return type is narrowed to View
         * to make that explicit.
         */
        override fun createAdditionalFieldsMode(args: CreateModeArgs): AdditionalFieldsComponentMode.View {
            return AdditionalFieldsComponentMode.View()
        }

        override fun createAdditionalFieldsConfig(
            args: CreateModeArgs,
            additionalFields: AdditionalFields
        ): Config {
            // Built from this object's own methods, so the mode is always View and the UI models
            // are always empty, whatever the args and additionalFields are.
            return Config(
                componentConfig = createAdditionalFieldsComponentConfig(args),
                mode = createAdditionalFieldsMode(args),
                createUIModels = {
                    AdditionalItemsModels(
                        modelsGroups = emptyMap(),
                        settings = emptyList()
                    )
                }
            )
        }

        /**
         * The input is ignored. hashMapOf builds a new mutable map on each call, so changes a
         * caller makes to one result do not show up in another.
         */
        override fun mapToAdditionalFields(additionalItemsModels: AdditionalItemsModels): AdditionalFields {
            return AdditionalFields(
                fieldsGroups = hashMapOf(),
                settings = emptyList()
            )
        }
    }

    /**
     * Declared at interface level rather than inside Stub, so it can be plugged into another
     * service on its own.
     */
    class StubVisibilityChecker : AdditionalFieldsVisibilityChecker {

        /**
         * Whatever models come in, an empty set is returned, so any fields passed in are dropped
         * instead of being filtered.
         */
        override suspend fun checkVisibility(models: AdditionalItemsModels): AdditionalItemsModels {
            // Для стенда без доп полей. В случае, если этот класс будет использоваться на стендах с доп полями,
            // тут должна быть реализована полноценная логика расчета условий видимости доп полей.
            return AdditionalItemsModels(
                modelsGroups = emptyMap(),
                settings = emptyList()
            )
        }
    }

    class StubValidator : AdditionalFieldsValidator {
        override suspend fun validate(
            models: AdditionalItemsModels
        ): AdditionalFieldsValidator.Result {
            // Any models pass, including empty ones, so this validator never reports errors.
            return AdditionalFieldsValidator.Result.Success
        }
    }

    class StubEditableInViewModeIdsProvider : AdditionalFieldsEditableInViewModeIdsProvider {
        override suspend fun getEditableInViewModeIds(): List<UUID> {
            // No id is returned, so no field becomes editable in view mode, even when
            // View.isSomeEditable is true.
            return emptyList()
        }
    }
}
