package ru.gardetra.sbis.mvp.interactor.crudinterface.filter;

/**
 * Построитель фильтра, в котором опорная запись задаётся позицией {@link #mFromPosition}.
 */
public abstract class AnchorPositionQueryBuilder<DATA_MODEL, QUERY_FILTER> extends ListFilter.Builder<DATA_MODEL, QUERY_FILTER> {

    protected int mFromPosition;

    /** Позиция, с которой начинается выборка. */
    public AnchorPositionQueryBuilder<DATA_MODEL, QUERY_FILTER> from(int fromPosition) {
        mFromPosition = fromPosition;
        return this;
    }
}
