package ru.gardetra.sbis.communicator.communicator_files.info_screen.data.toolbar

/**
 * Набор всех доступных состояний тулбара экрана "Информация о диалоге"
 *
 */
enum class ConversationInformationToolbarState {

    /**
     * Toolbar data starts in DEFAULT unless another state is passed.
     */
    EDITING,

    SEARCHING,

    DEFAULT;
}
