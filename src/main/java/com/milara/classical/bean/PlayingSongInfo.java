package com.milara.classical.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 正在播放的曲目/位置
 *
 */
@Entity
public class PlayingSongInfo {

    /**
     * 自动生成
     */
    @Id
    public long id;
    /**
     * 歌曲
     */
    public String trackId = "";
    /**
     * 位置
     */
    public int progress;
}
