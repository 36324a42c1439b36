package ru.gardetra.sbis.mvp.interactor.crudinterface.filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.common.generated.QueryDirection;

/**
 * Фильтр списка на стороне UI. Собирает фильтр контроллера через {@link #queryBuilder()}.
 */
public abstract class ListFilter {

    /** Строка поиска. */
    @NonNull
    protected String mSearchQuery = "";

    /** Установить строку поиска. */
    public void setSearchQuery(@Nullable String searchQuery) {
        mSearchQuery = searchQuery == null ? "" : searchQuery;
    }

    @NonNull
    public String getSearchQuery() {
        return mSearchQuery;
    }

    /** Получить построитель фильтра контроллера с параметрами этого фильтра. */
    public abstract Builder<?, ?> queryBuilder();

    /**
     * Построитель фильтра контроллера для запроса страницы.
     *
     * @param <DATA_MODEL>   модель элемента списка (опорная запись)
     * @param <QUERY_FILTER> фильтр контроллера
     */
    public abstract static class Builder<DATA_MODEL, QUERY_FILTER> {

        @Nullable
        protected DATA_MODEL mAnchorModel;
        protected int mItemsCount;
        @NonNull
        protected QueryDirection mDirection = QueryDirection.TO_OLDER;
        protected boolean mInclusive;
        protected boolean mFromPullRefresh;
        @NonNull
        protected String mSearchQuery = "";

        /** Опорная запись, от которой строится выборка. */
        public Builder<DATA_MODEL, QUERY_FILTER> anchorModel(@Nullable DATA_MODEL anchorModel) {
            mAnchorModel = anchorModel;
            return this;
        }

        /** Количество запрашиваемых записей. */
        public Builder<DATA_MODEL, QUERY_FILTER> itemsCount(int itemsCount) {
            mItemsCount = itemsCount;
            return this;
        }

        /** Направление выборки от опорной записи. */
        public Builder<DATA_MODEL, QUERY_FILTER> direction(@NonNull QueryDirection direction) {
            mDirection = direction;
            return this;
        }

        /** Включать ли опорную запись в выборку. */
        public Builder<DATA_MODEL, QUERY_FILTER> inclusive(boolean inclusive) {
            mInclusive = inclusive;
            return this;
        }

        /** Запрос по обновлению свайпом. */
        public Builder<DATA_MODEL, QUERY_FILTER> fromPullRefresh(boolean fromPullRefresh) {
            mFromPullRefresh = fromPullRefresh;
            return this;
        }

        /** Строка поиска. */
        public Builder<DATA_MODEL, QUERY_FILTER> searchQuery(@Nullable String searchQuery) {
            mSearchQuery = searchQuery == null ? "" : searchQuery;
            return this;
        }

        /** Собрать фильтр контроллера. */
        public abstract QUERY_FILTER build();
    }
}
