/*
 * Builds stub configurations for the notification card and the notification list, turning
 * presenter callbacks into stub actions. Each configuration starts from a builder whose default
 * stub gets a lambda calling the presenter's onRefresh. The list configuration adds two case-keyed
 * stubs and can then be changed by an optional Configuration. That Configuration either appends
 * its own models to the builder or replaces the builder with a fresh one. Each model's content
 * becomes an image stub only when its image model is ImageModel.Default.
 */
package ru.gardetra.sbis.notification_ui.ui.notificationlist

import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.design.stubview.support.configurable.StubConfiguration
import ru.gardetra.sbis.info_decl.stub.Configuration
import ru.gardetra.sbis.info_decl.stub.Content
import ru.gardetra.sbis.info_decl.stub.ImageModel
import ru.gardetra.sbis.info_decl.stub.Model
import ru.gardetra.sbis.info_decl.stub.Strategy
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter
import ru.gardetra.sbis.notification_ui.R
import timber.log.Timber

/**
 * Утилитарный объект создания конфигураций заглушек для экрана уведомлений.
 */
internal object NotificationStubUtil {

    /**
     * Создаёт заглушка для карточки уведомления.
     *
     * @param presenter экземпляр презентера экрана.
     */
    @JvmStatic
    fun notificationCardStubs(presenter: LoadContentPresenter<*>) =
        newStubBuilder(presenter, true) { it.onRefresh() }
            .configureUnknownStub(R.string.notification_card_empty, R.string.notification_card_empty_comment)
            .build()

    /**
     * Создаёт конфигурацию заглушек для страницы списка карточек.
     *
     * @param presenter экземпляр презентера экрана.
     */
    @JvmStatic
    fun notificationListStubs(
        presenter: NotificationListContract.Presenter,
        customStubConfig: Configuration? = null
    ): StubConfiguration {
        // Passes false as stubsForCard, where the card variant passes true.
        val builder = newStubBuilder(presenter, false) { it.onRefresh() }
            .configureByCase(StubViewCase.NO_NOTIFICATIONS.messageRes) { StubViewCase.NO_NOTIFICATIONS.content }
            .configureByCase(R.string.notification_list_empty_unread) {
                // The clickable comment string is mapped to presenter::resetFilter, so that action
                // is bound to this presenter instance.
                ImageStubContent(
                    StubViewCase.NO_FILTER_RESULTS.imageType,
                    R.string.notification_list_empty_unread,
                    R.string.notification_list_empty_unread_comment_unclickable,
                    mapOf(R.string.notification_list_empty_unread_comment_clickable to presenter::resetFilter)
                )
            }
        // A null config, or a null strategy, leaves the builder returned unchanged.
        return builder.applyConfig(customStubConfig).build()
    }

    private fun <T : BasePresenter<*>> newStubBuilder(
        presenter: T,
        stubsForCard: Boolean,
        presenterAction: (presenter: T) -> Unit
    ): StubConfiguration.Builder = StubConfiguration.Builder()
        .default(stubsForCard) { presenterAction(presenter) }

    private fun appendStubCases(
        builder: StubConfiguration.Builder,
        customStubSet: Set<Model>?
    ): StubConfiguration.Builder {
        return builder.apply {
            customStubSet?.forEach { model ->
                val content = model.content.toStubContent()
                // A model whose content converts to null adds no case; otherwise its key becomes
                // the case and the lambda hands back the converted content.
                content?.also { configureByCase(model.key) { it } }
            }
        }
    }

    private fun Content.toStubContent(): StubViewContent? {
        return when (val model = imageModel) {
            is ImageModel.Default -> {
                // The imageType value is an index into the enum's values; a negative or too-large
                // index falls back to EMPTY_STUB_IMAGE.
                val imageType = StubViewImageType.values().getOrElse(model.imageType) { StubViewImageType.EMPTY_STUB_IMAGE }
                // The action is attached only when actionKey is non-zero and action is set; for
                // example, actionKey 0 yields no actions and an empty map.
                val actions = if (actionKey.toInt() != 0 && action != null) mapOf(actionKey.toInt() to action!!) else null
                ImageStubContent(imageType, messageRes, detailsRes, actions ?: emptyMap())
            }
            else -> {
                Timber.d("Модель заглушки ${imageModel?.javaClass} не поддерживается")
                null
            }
        }
    }

    fun StubConfiguration.Builder.applyConfig(
        customStubConfig: Configuration? = null
    ): StubConfiguration.Builder = when (customStubConfig?.strategy) {
        Strategy.ADDITIONAL -> appendStubCases(this, customStubConfig?.customStubSet)
        // Uses a fresh builder, so the default stub and any cases already set on this builder are
        // dropped from the result.
        Strategy.INSTEAD -> appendStubCases(StubConfiguration.Builder(), customStubConfig?.customStubSet)
        else -> this
    }
}
