/*
 * Stored track record holding its own trackID, title and duration, the work it belongs to, and the
 * TrackPerson entries whose track relation points back at it.
 */
package com.milara.classical.bean;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Backlink;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

@Entity
public class PlayTrackItem {

    @Id
    public long id;
    public String trackID;
    public String trackTitle;
    public long duration;

    /**
     * Not a column of this entity; it is filled from TrackPerson objects whose track ToOne holds
     * this track's id.
     */
    @Backlink(to = "track")
    public ToMany<TrackPerson> persons = new ToMany<>(this, PlayTrackItem_.persons); //关联人物

    public ToOne<PlayWorkItem> work = new ToOne<>(this, PlayTrackItem_.work);    //曲目有对应的作品

    transient BoxStore __boxStore;

}
