package ru.gardetra.sbis.achievements.feature.publication.store

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.achievements.R
import ru.gardetra.sbis.achievements.feature.document.domain.common.publication.PublicationInfo
import ru.gardetra.sbis.achievements.feature.publication.contract.PublicationArgs
import ru.gardetra.sbis.achievements.feature.publication.contract.PublicationConfig
import ru.gardetra.sbis.achievements.feature.publication.ui.view.CollageModel
import ru.gardetra.sbis.achievements.feature.publication.ui.view.DepartmentsModel
import ru.gardetra.sbis.achievements.feature.publication.ui.view.Model
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/** Бизнес-состояние фичи. */
@Parcelize
internal data class State(

    /**
     * Аргументы по открытию реакты, переданные при создании фичи в первоначальный момент.
     * Необходимы для определения актуальности предпросмотра публикации.
     */
    val initialArgs: PublicationArgs,

    /** Информация о публикации. */
    val publicationInfo: PublicationInfo = initialArgs.info,

    /** Отражает состояние спойлера выбранных подразделений: свёрнут или развёрнут. */
    val departmentsSpoilerIsExpanded: Boolean = false,

    /** Отображается ли прогресс-бар на кнопке применения. */
    val applyButtonInProgress: Boolean = false

) : Parcelable {

    /**
     * Указывает на то, следует ли закрыть фичу после применения публикации,
     * или необходимо продолжить оставаться открытой.
     * Соответствующая настройка задаётся при создании реакты.
     */
    @IgnoredOnParcel
    val closeAfterApply: Boolean = initialArgs.closeAfterApply

    /** Создает представление настраиваемых подразделений для отображения спойлера. */
    private fun PublicationConfig.createDepartmentsModel(): DepartmentsModel =
        DepartmentsModel(
            title = PlatformSbisString.Res(
                if (this is PublicationConfig.RecipientConfig) R.string.achievements_publication_receiver_department_title
                else R.string.achievements_publication_receiver_title
            ),
            departments = departments.distinct().joinToString(separator = ", "),
            spoilerText = PlatformSbisString.Res(
                if (departmentsSpoilerIsExpanded) R.string.achievements_collapse_text
                else R.string.achievements_more_text
            ),
            departmentsMaxLine =
                if (departmentsSpoilerIsExpanded) Int.MAX_VALUE
                else MAX_DISPLAYED_DEPARTMENT_LINES_WITHOUT_SPOILER
        )

    /**
     * Формирует модель коллажа или единственного получателя, если конфигурация это разрешает.
     */
    private fun PublicationConfig.createRecipientModels(): RecipientModels {
        // Configs other than RecipientConfig get an empty model with neither collage nor single
        // recipient.
        if (this !is PublicationConfig.RecipientConfig) return RecipientModels()
        // The collage holds one photo per listed recipient, and totalRecipientsCount gets
        // totalRecipientsCount as is.
        val recipientsCollageModel = if (canShowCollage) {
            CollageModel(
                photos = recipients.map { recipient ->
                    recipient.photoData
                },
                totalRecipientsCount = totalRecipientsCount
            )
        } else {
            null
        }
        // Collage and single recipient are set independently, so both can be present. The single
        // recipient is null when hasSingleRecipient is false or the list is empty.
        return RecipientModels(
            collage = recipientsCollageModel,
            singleRecipient = recipients.firstOrNull().takeIf { hasSingleRecipient }
        )
    }

    /** Возвращает состояние кнопки применения по тому, находится ли она в процессе ожидания или нет. */
    private val applyButtonState: SbisButtonState
        get() = when {
            applyButtonInProgress -> SbisButtonState.IN_PROGRESS
            // In-progress is checked first, so a running apply always shows progress rather than
            // disabled. Apply is disabled only when changes are required and the current info
            // still equals the initial info by ==.
            initialArgs.applyOnlyHasChanges && initialArgs.info == publicationInfo -> SbisButtonState.DISABLED
            else -> SbisButtonState.ENABLED
        }

    /**
     * Builds the screen model. The comment and estimate switches are enabled together, only when
     * the publication has a publish place.
     */
    fun toModel(): Model {
        // Config and sender always come from the initial arguments, so state changes never alter
        // recipients or departments.
        val config = initialArgs.config
        val recipientModels = config.createRecipientModels()
        return Model(
            publicationInfo = publicationInfo,
            sender = initialArgs.sender,
            collageModel = recipientModels.collage,
            singleRecipient = recipientModels.singleRecipient,
            departmentsModel = config.createDepartmentsModel(),
            allowCommentIsEnabled = publicationInfo.hasPublishPlace,
            allowEstimateIsEnabled = publicationInfo.hasPublishPlace,
            applyButtonState = applyButtonState
        )
    }
}

/** Максимальное количество строк с наименованиями подразделений, при котором не показывается спойлер. */
internal const val MAX_DISPLAYED_DEPARTMENT_LINES_WITHOUT_SPOILER = 3
