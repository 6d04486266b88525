// Stand-in for NiceVideoPlayer's player manager (com.xiao.nicevideoplayer), which is not
// published: a() is the singleton, b() releases the current player.
package com.xiao.nicevideoplayer;

public final class f_2 {

    private static f_2 instance;
    private NiceVideoPlayer currentPlayer;

    private f_2() {
    }

    public static synchronized f_2 a() {
        if (instance == null) {
            instance = new f_2();
        }
        return instance;
    }

    /**
     * The previous player isn't released, unlike NiceVideoPlayerManager's setter.
     */
    void setCurrentPlayer(NiceVideoPlayer player) {
        currentPlayer = player;
    }

    public void b() {
        if (currentPlayer != null) {
            currentPlayer.release();
            currentPlayer = null;
        }
    }
}
