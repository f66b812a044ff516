package com.milara.classical.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * Stored song of the play queue, copied field by field from a SongInfo; it has no relations, so
 * it needs no store reference.
 */
@Entity
public class Music {

    /**
     * 0 until the first put, after which the cursor writes the assigned id back.
     */
    @Id
    public long id;
    public String trackId;
    public String trackName;
    public String cover;
    public String coverSmall;
    public long duration;
    public String albumId;
    public String albumName;
    public String albumDesc;
    public String albumLable;
    /**
     * A string here, unlike the int collectStatus of ClearCollectionBean.
     */
    public String collectStatus;
    public String workId;
    public String workName;
    public String workDesc;
}
