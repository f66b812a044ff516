package com.milara.classical.bean;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.a_2;
import io.objectbox.annotation.d_2;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

@Entity
public class PlayTrackItem {

    @d_2
    public long id;
    public String trackID;
    public String trackTitle;
    public long duration;

    /**
     * Backlink, filled from the track relation held by each TrackPerson.
     */
    @a_2(a = "track")
    public ToMany<TrackPerson> persons = new ToMany<>(this, PlayTrackItem_.persons); //关联人物

    /**
     * Its target id is stored as the workId property.
     */
    public ToOne<PlayWorkItem> work = new ToOne<>(this, PlayTrackItem_.work);    //曲目有对应的作品

    transient BoxStore __boxStore;

}
