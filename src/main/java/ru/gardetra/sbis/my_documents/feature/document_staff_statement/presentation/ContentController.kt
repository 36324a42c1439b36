package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation

import android.content.Context

import androidx.lifecycle.LiveData

import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Интерфейс определяет поведение контроллера сущности "Заглушка".
 * Выступает в роли источника данных, но не владеет данными.
 */
interface ContentController {

    /**
     * LiveData, хранящая состояние фрагмента, а именно видима ли вью статуса, из которых состоят списки.
     */
    val isStubViewVisible: LiveData<Boolean>

    /**
     * Метод, показывающий вью статуса.
     */
    fun showStub()

    /**
     * LiveData, хранящая контент для отображения, а именно лейаут заглушки.
     */
    val stubContent: LiveData<((Context) -> StubViewContent)?>

    /**
     * LiveData, хранящая состояние фрагмента, а именно видна ли вью прогресса.
     */
    val isProgressVisible: LiveData<Boolean>

    /**
     * Метод, позволяющий показать прогресс.
     */
    fun showProgress()

    /**
     * LiveData, хранящая состояние фрагмента, а именно видны ли данные (не сопровождается скрытием других состояний).
     */
    val isDataVisible: LiveData<Boolean>

    /**
     * Метод, скрывающий вью статуса и вью прогресса и позволяющий показать данные.
     */
    fun showData()

    /**
     * Конфигуратор экрана, позволяющий устанавливать его внешний вид.
     */
    interface Configurator {
        /**
         * Метод, позволяющий задавать контент для заглушки.
         * Важно: чтобы изменения применились, следует вызвать [applyContent].
         */
        fun setStubContentFactory(stubContentFactory: (Context) -> StubViewContent)

        /**
         * Метод, позволяющий применить изменения, внесённые конфигуратором.
         */
        fun applyContent()

    }

}
