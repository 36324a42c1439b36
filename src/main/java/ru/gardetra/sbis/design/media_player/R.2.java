package ru.gardetra.sbis.design.media_player;

/**
 * Класс содержащий авто-генерированные ссылки на ресурсы.
 */
public final class R {

    private R() {
    }

    /**
     * автогенерированные ссылки на ресурсы типа <b>string</b>
     *
     * @see R.string
     */
    public final static class string{

        /**
         * <b>default</b> value: {@code 2131953397}
         *
         * @see R.string#design_media_player_play_audio_error
         */
        public static final int design_media_player_play_audio_error = 2131953397;
        /**
         * <b>default</b> value: {@code 2131953398}
         *
         * @see R.string#design_media_player_play_video_error
         */
        public static final int design_media_player_play_video_error = 2131953398;

        private string() {
        }
    }
}
