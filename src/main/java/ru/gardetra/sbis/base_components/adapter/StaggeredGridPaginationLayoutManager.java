package ru.gardetra.sbis.base_components.adapter;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Менеджер раскладки списка с постраничной загрузкой в несколько колонок разной высоты (планшеты).
 * Предсказывающие анимации отключены: при подгрузке страницы элементы переносятся между колонками, и
 * анимация появления по старым позициям неверна.
 */
public class StaggeredGridPaginationLayoutManager extends StaggeredGridLayoutManager {

    public StaggeredGridPaginationLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
