package ru.gardetra.sbis.notification_ui.feature.list.common.presentation.view

import androidx.annotation.VisibleForTesting
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.R
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.info_decl.stub.ConfigProvider
import ru.gardetra.sbis.info_decl.stub.Content
import ru.gardetra.sbis.info_decl.stub.ImageModel

/**
 * Получить контент для заглушки либо кастомный, либо дефолтный
 *
 * @receiver тип заглушки
 *
 * @param customStubProvider кастомный набор данных для заглушки
 * @param reload             действие перезагрузки списка в случае нажатия на кнопку в случае ошибки
 * @param resetFilter        действие сброса фильтра в случае нажатия на кнопку при отсутствии результатов
 */
private fun StubViewCase.getCustomContentOrDefault(customStubProvider: ConfigProvider,
                                                   reload: () -> Unit,
                                                   resetFilter: (() -> Unit)?,
): StubViewContent? {
    // Only NO_NOTIFICATIONS is looked up by the provider's current key. Every other case uses its
    // own message resource as the key.
    val key = if (this == StubViewCase.NO_NOTIFICATIONS) customStubProvider.currentStubKey else messageRes
    val content = customStubProvider.getStubContentByKey(this, key = key)
    // If the provider has nothing for this case and key, default content is used, which can still
    // be null for cases with no default.
    return content?.toStubContent() ?: getDefaultContentByCase(reload, resetFilter)
}

/**
 * Получить контент для заглушки дефолтный
 *
 * @receiver тип заглушки [StubViewCase]
 *
 * @param reload         действие перезагрузки списка в случае нажатия на кнопку в случае ошибки
 * @param resetFilter    действие сброса фильтра в случае нажатия на кнопку при отсутствии результатов
 */
private fun StubViewCase.getDefaultContentByCase(reload: () -> Unit,
                                                 resetFilter: (() -> Unit)?,
): StubViewContent? = when (this) {
    // For errors, the clickable details text triggers reload.
    StubViewCase.SBIS_ERROR -> {
        getContent(
            mapOf(R.string.design_stub_view_sbis_error_details_clickable to reload)
        )
    }
    // A lost connection also offers reload through the clickable details text.
    StubViewCase.NO_CONNECTION -> {
        getContent(
            mapOf(R.string.design_stub_view_no_connection_details_clickable to reload)
        )
    }
    // No actions are attached, so this stub has nothing clickable.
    StubViewCase.NO_NOTIFICATIONS -> this.getContent()
    // A null resetFilter yields the filter stub with no clickable action.
    StubViewCase.NO_FILTER_RESULTS -> getEmptyFilterContent(resetFilter)
    else -> null
}

/**
 * Получить контент для заглушки об отсутствии результатов согласно фильтру
 *
 * @param resetFilterAction действие сброса фильтра в случае нажатия на кнопку
 */
@VisibleForTesting
internal fun getEmptyFilterContent(resetFilterAction: (() -> Unit)?) = ImageStubContent(
        imageType = StubViewCase.NO_FILTER_RESULTS.imageType,
        messageRes = ru.gardetra.sbis.notification_ui.R.string.notification_list_empty_unread,
        detailsRes = ru.gardetra.sbis.notification_ui.R.string.notification_list_empty_unread_comment_unclickable,
        actions = resetFilterAction?.let { mapOf(ru.gardetra.sbis.notification_ui.R.string.notification_list_empty_unread_comment_clickable to it) } ?: emptyMap()
)

/**
 * Получить тип изображения из контента заглушки от КД
 *
 * @receiver контент заглушки от КД
 */
private fun Content.getStubViewImageType(): StubViewImageType =
        when (val imageModel = imageModel) {
            is ImageModel.Default -> StubViewImageType.entries.getOrElse(imageModel.imageType, { StubViewImageType.EMPTY_STUB_IMAGE })
            else -> StubViewImageType.EMPTY_STUB_IMAGE
        }

/**
 * Получить контент для заглушки, поддержка кастомной и дефолтной заглушки
 *
 * @receiver тип заглушки [StubViewCase]
 *
 * @param reloadAction       действие перезагрузки списка в случае нажатия на кнопку в случае ошибки
 * @param resetFilterAction  действие сброса фильтра в случае нажатия на кнопку при отсутствии результатов
 * @param customStubProvider провайдер с данными для кастомной заглушки
 */
internal fun StubViewCase.toContent(
    reloadAction: () -> Unit,
    resetFilterAction: (() -> Unit)?,
    customStubProvider: ConfigProvider? = null
): StubViewContent {
    // Without a provider, defaults are used. With the "instead" strategy, only provider content is
    // used. Otherwise provider content is tried first and defaults fill the gaps.
    val content = when {
        // Контент по умолчанию
        customStubProvider == null -> getDefaultContentByCase(reloadAction, resetFilterAction)
        // Заменяющий контент
        customStubProvider.strategyIsInstead() -> {
            // This branch has no fallback to defaults, so missing provider content falls through
            // to the final substitute below.
            customStubProvider.getStubContentByKey(this)?.toStubContent()
        }
        // Вставляемый контент (по умолчанию)
        else -> getCustomContentOrDefault(customStubProvider, reloadAction, resetFilterAction)
    }
    // The result is never null. Any case left without content shows the NO_NOTIFICATIONS stub.
    return content ?: StubViewCase.NO_NOTIFICATIONS.content
}

/**
 * Трансформировать контент заглушки от КД в контент для [StubView]
 *
 * @receiver контент заглушки от КД
 */
private fun Content.toStubContent(): ImageStubContent = ImageStubContent(
    imageType = getStubViewImageType(),
    messageRes = messageRes,
    detailsRes = detailsRes,
    actions = action?.let { mapOf(actionKey to it) }.orEmpty()
)
