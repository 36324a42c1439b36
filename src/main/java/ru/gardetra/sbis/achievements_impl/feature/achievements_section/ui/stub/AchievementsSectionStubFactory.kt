/*
 * Builds AchievementsStubContent for the stub screens of the achievements section. One overload
 * wraps a standard StubViewCase and can merge caller click handlers with the ones the stub passes
 * in. The other overload maps each AchievementsStubCase to a message resource and a
 * ResourceImageStubContent with an image, title and detail. Each AchievementsStubContent gets a
 * lambda that receives the action map `it` and builds the content from it, so content is created
 * only when that lambda is invoked.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.stub

import javax.inject.Inject

import ru.gardetra.sbis.achievements_impl.R
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.di.AchievementsSectionScope
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsStubContent
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.R as StubViewR

/**
 * Фабрика для создания заглушек раздела достижений.
 */
@AchievementsSectionScope
internal class AchievementsSectionStubFactory @Inject constructor() {

    /**
     * Определение стаба по типу стаба.
     * @param stubCase тип стаба
     * @param actions обработчики нажатий на стаб и на действия в стабе
     */
    fun createStub(
        stubCase: StubViewCase,
        actions: Map<Int, () -> Unit>? = null,
    ): AchievementsStubContent =
        AchievementsStubContent(stubCase.messageRes) {
            // Without caller actions, the handlers in `it` go to the stub case unchanged.
            if (actions == null) {
                stubCase.getContent(it)
            } else {
                // The caller's map is copied and then merged with `it`; for a key present in both,
                // the caller's action runs first and the one from `it` second, and the caller's
                // own map is left unchanged.
                stubCase.getContent(actions.toMutableMap().putOrMergeActions(it))
            }
        }

    /**
     * Определение стаба по типу стаба.
     * @param case тип стаба
     * @param customMsg сообщение для ошибок создания, изменения и удаления
     * @param action действие на стабе
     */
    fun createStub(
        case: AchievementsStubCase,
        customMsg: String = "",
        action: () -> Unit,
    ): AchievementsStubContent =
        when (case) {
            // UNKNOWN falls back to the generic error stub with no handlers, so `action` is
            // ignored here.
            AchievementsStubCase.UNKNOWN -> createStub(StubViewCase.SBIS_ERROR)
            AchievementsStubCase.INCORRECT_DATA -> {
                AchievementsStubContent(
                    R.string.achievements_error_document_not_available
                ) {
                    ResourceImageStubContent(
                        StubViewR.drawable.stub_view_etc,
                        R.string.achievements_error_document_not_available,
                        R.string.achievements_error_document_not_available_detail_message,
                        it
                    )
                }
            }
            // For these three cases the outer message resource is 0. An empty customMsg shows the
            // document-not-available title and detail; any other text is shown as the title with
            // no detail.
            AchievementsStubCase.CREATE,
            AchievementsStubCase.UPDATE,
            AchievementsStubCase.DELETE -> {
                AchievementsStubContent(0) {
                    if (customMsg.isEmpty()) {
                        ResourceImageStubContent(
                            StubViewR.drawable.stub_view_etc,
                            R.string.achievements_error_document_not_available,
                            R.string.achievements_error_document_not_available_detail_message,
                            it
                        )
                    } else {
                        ResourceImageStubContent(
                            StubViewR.drawable.stub_view_etc,
                            customMsg,
                            null,
                            it
                        )
                    }
                }
            }
            // READ yields the same content as INCORRECT_DATA.
            AchievementsStubCase.READ -> {
                AchievementsStubContent(
                    R.string.achievements_error_document_not_available
                ) {
                    ResourceImageStubContent(
                        StubViewR.drawable.stub_view_etc,
                        R.string.achievements_error_document_not_available,
                        R.string.achievements_error_document_not_available_detail_message,
                        it
                    )
                }
            }
            // Uses the empty-list image and passes 0 rather than null for the detail.
            AchievementsStubCase.NO_FUNDS_AVAILABLE -> {
                AchievementsStubContent(
                    R.string.achievements_error_no_funds_available
                ) {
                    ResourceImageStubContent(
                        StubViewR.drawable.stub_view_empty_list,
                        R.string.achievements_error_no_funds_available,
                        0,
                        it
                    )
                }
            }
            AchievementsStubCase.INSUFFICIENT_FUNDS -> {
                AchievementsStubContent(
                    R.string.achievements_error_insufficient_funds_message
                ) {
                    ResourceImageStubContent(
                        StubViewR.drawable.stub_view_etc,
                        R.string.achievements_error_insufficient_funds_message,
                        R.string.achievements_error_insufficient_funds_detail_message,
                        it
                    )
                }
            }
            // NETWORK_OFFLINE is the only case that uses `action`. It is keyed by the clickable
            // no-connection details text and merged with any handler the stub passes for that key,
            // and it runs before that handler.
            AchievementsStubCase.NETWORK_OFFLINE -> {
                createStub(
                    StubViewCase.NO_CONNECTION,
                    mapOf(
                        StubViewR.string.design_stub_view_no_connection_details_clickable to action
                    )
                )
            }
            // Both cases show the same update-recipients error with the error image and no detail.
            AchievementsStubCase.UPDATE_RECEIVERS,
            AchievementsStubCase.VALIDATE_EMPLOYEES -> {
                AchievementsStubContent(
                    R.string.achievements_error_update_recipients
                ) {
                    ResourceImageStubContent(
                        StubViewR.drawable.stub_view_error,
                        R.string.achievements_error_update_recipients,
                        null,
                        it
                    )
                }
            }
            AchievementsStubCase.ADD_ATTACHMENTS -> {
                AchievementsStubContent(
                    R.string.achievements_error_add_attachments
                ) {
                    ResourceImageStubContent(
                        StubViewR.drawable.stub_view_error,
                        R.string.achievements_error_add_attachments,
                        null,
                        it
                    )
                }
            }
            AchievementsStubCase.DOCFLOW_ERROR -> {
                AchievementsStubContent(
                    R.string.achievements_error_no_recipient_docflow
                ) {
                    ResourceImageStubContent(
                        StubViewR.drawable.stub_view_error,
                        R.string.achievements_error_no_recipient_docflow,
                        null,
                        it
                    )
                }
            }
        }

    /**
     * Добавляет действия в карту; при совпадении ключа сначала выполняется уже имеющееся действие, затем новое.
     */
    private fun MutableMap<Int, () -> Unit>.putOrMergeActions(
        newActions: Map<Int, () -> Unit>
    ): Map<Int, () -> Unit> =
        this.apply {
            // Each key is read back from newActions itself, so the lookup finds a value.
            newActions.keys.forEach { key ->
                val outerAction = newActions[key]!!
                val innerAction = get(key)
                // When the receiver already holds an action for the key, the two are chained so
                // that the receiver's action runs before the new one; otherwise the new action is
                // used alone.
                val newAction: () -> Unit = if (innerAction != null) {
                    {
                        innerAction()
                        outerAction()
                    }
                } else {
                    outerAction
                }
                // put replaces the earlier entry, so each key ends with exactly one, possibly
                // chained, action.
                put(key, newAction)
            }
        }
}
