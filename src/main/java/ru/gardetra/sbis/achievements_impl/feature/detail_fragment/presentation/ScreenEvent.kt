package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AchievementDocument
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.screen_state.PublicationOpenType
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsScreenState

/**
 * События экрана
 */
internal sealed class ScreenEvent {
    /** Закрыть окно */
    object Close : ScreenEvent()
    /** Запросить обновление */
    object Refresh : ScreenEvent()
    /** Сохранить результат */
    object Save : ScreenEvent()
    /** Удалить документ */
    object Delete : ScreenEvent()
    /** Запрос на Подтверждение удаления */
    object DeletionConfirmationRequest : ScreenEvent()
    /** Запустить процесс добавления вложений */
    object StartAddAttachmentProcess : ScreenEvent()
    /** Изменить состояние окна */
    class ChangeScreenState(val newState: AchievementsScreenState) : ScreenEvent()
    /** Переключить важность документа */
    object ChangeImportance : ScreenEvent()
    /** Показать тост */
    class ShowToast(val message: String? = null, @StringRes val messageRes: Int = 0) : ScreenEvent()
    /**
     * Открыть интент, построенный по контексту
     */
    class OpenIntent(val intentBuilder: (Context) -> Intent?) : ScreenEvent()
    /**
     * Публикация.
     * @param publicationOpenType тип открытия публикации
     * @param document документ
     */
    class Publication(val document: AchievementDocument, val publicationOpenType: PublicationOpenType) : ScreenEvent()
}
