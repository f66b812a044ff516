/*
 * Stored person entity holding only an id and an album link. Its artists and composers lists are
 * filled from Artist and Composer objects whose artPerson or compPerson link points here.
 */
package com.milara.classical.bean;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Backlink;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

@Entity
public class PlayPersonItem {

    transient BoxStore __boxStore;
    @Id
    public long id;
    @Backlink(to = "artPerson")
    public ToMany<Artist> artists = new ToMany<>(this, PlayPersonItem_.artists);
    @Backlink(to = "compPerson")
    public ToMany<Composer> composers = new ToMany<>(this, PlayPersonItem_.composers);
    public ToOne<PlayAlbumItem> album = new ToOne<>(this, PlayPersonItem_.album);

}
