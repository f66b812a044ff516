/*
 * Stored musical work with ID, description and name strings, the album it belongs to, and the
 * tracks whose work relation points back at it.
 */
package com.milara.classical.bean;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Backlink;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

@Entity
public class PlayWorkItem {

    @Id
    public long id;

    public String workID;
    public String workDesc;
    public String workName;


    /**
     * Not a column here; it is filled from PlayTrackItem objects whose work ToOne holds this id
     * through PlayTrackItem_.workId.
     */
    @Backlink(to = "work")
    public ToMany<PlayTrackItem> tracks = new ToMany<>(this, PlayWorkItem_.tracks);   //有哪些曲目

    public ToOne<PlayAlbumItem> album = new ToOne<>(this, PlayWorkItem_.album);  //作品对应专辑

    transient BoxStore __boxStore;

}
