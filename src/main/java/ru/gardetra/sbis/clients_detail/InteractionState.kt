package ru.gardetra.sbis.clients_detail

/**
 * Состояние взаимодействия с распределением действий в зависимости от состояния вью.
 */
enum class InteractionState {
    /**
     * Режим "только для просмотра".
     */
    VIEWING,
    /**
     * Режим редактирования.
     */
    EDIT,
    /**
     * Режим создания, в котором показывается создание клиента/контакта.
     */
    CREATING;

    /**
     * These extensions live in the companion, so callers outside the enum must import them from
     * InteractionState.Companion. Only VIEWING is read-only; EDIT and CREATING both count as
     * changeable.
     */
    companion object {

        /**
         * Возвращает true, если [InteractionState] является режимом "только для просмотра".
         */
        fun InteractionState.isReadState() = this == VIEWING

        /**
         * Возвращает true, если [InteractionState] является режимом редактирования.
         */
        fun InteractionState.isEditState() = this == EDIT

        /**
         * Возвращает true, если [InteractionState] является режимом создания.
         */
        fun InteractionState.isCreatingState() = this == CREATING

        /**
         * Возвращает true, если [InteractionState] относится к изменяемому состоянию.
         */
        fun InteractionState.isChangeableState() = isEditState() || isCreatingState()

        /** То же, что [isReadState], в форме вызова от [InteractionState]. */
        @JvmName("isReadStateOf")
        fun isReadState(state: InteractionState) = state.isReadState()

        /** То же, что [isCreatingState], в форме вызова от [InteractionState]. */
        @JvmName("isCreatingStateOf")
        fun isCreatingState(state: InteractionState) = state.isCreatingState()

        /** То же, что [isChangeableState], в форме вызова от [InteractionState]. */
        @JvmName("isChangeableStateOf")
        fun isChangeableState(state: InteractionState) = state.isChangeableState()
    }
}
