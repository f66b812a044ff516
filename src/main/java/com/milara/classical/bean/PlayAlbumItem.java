/*
 * Stored album entity with a long id and seven String fields, plus a works list filled from
 * PlayWorkItem objects whose album link points here.
 */
package com.milara.classical.bean;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Backlink;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToMany;

@Entity
public class PlayAlbumItem {

    /**
     * Set by PlayAlbumItemCursor.attachEntity on put; being transient, it has no property in the
     * schema.
     */
    transient BoxStore __boxStore;
    @Id
    public long id;
    public String albumID;
    public String albumName;
    public String albumDesc;
    public String albumCover;
    public String albumCoverSmall;
    public String labelID;
    public String collectStatus;
    @Backlink(to = "album")
    public ToMany<PlayWorkItem> works = new ToMany<>(this, PlayAlbumItem_.works);
}
