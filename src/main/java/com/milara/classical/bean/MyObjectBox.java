/*
 * Assembles the store setup for the ten entity classes of this package. getModel encodes a schema
 * of each entity's ids, properties and indexes. builder hands those bytes to a BoxStoreBuilder and
 * registers the matching EntityInfo singletons. Schema ids must agree with the ids the EntityInfo
 * classes carry; PlayAlbumItem, for example, is entity 2 both here and in
 * PlayAlbumItem_.__ENTITY_ID. builder returns the BoxStoreBuilder unbuilt, so further settings and
 * the build call are left to the caller.
 */
package com.milara.classical.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    /**
     * The ten registrations match the ten entity declarations in getModel one for one, so a new
     * entity class needs an entry in both places.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(Artist_.__INSTANCE);
        builder.entity(Composer_.__INSTANCE);
        builder.entity(Music_.__INSTANCE);
        builder.entity(PlayAlbumItem_.__INSTANCE);
        builder.entity(PlayHistoryItem_.__INSTANCE);
        builder.entity(PlayingSongInfo_.__INSTANCE);
        builder.entity(PlayPersonItem_.__INSTANCE);
        builder.entity(PlayTrackItem_.__INSTANCE);
        builder.entity(PlayWorkItem_.__INSTANCE);
        builder.entity(TrackPerson_.__INSTANCE);
        return builder;
    }

    /**
     * Each id(...) call pairs a small numeric id with a long uid. The numeric ids are the ones the
     * EntityInfo classes use; for example, albumCoverSmall has property id 9 both here and in
     * PlayAlbumItem_.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The last* markers repeat the highest id in use together with its uid: 13 and this uid
        // are PlayingSongInfo's entity id. Ids need not be contiguous, since 5, 10 and 11 name no
        // entity here.
        modelBuilder.lastEntityId(13, 557903166476432959L);
        // Index 8 is PlayPersonItem's albumId index. The indexes in use are 1, 2, 3, 5, 6 and 8,
        // one per relation property.
        modelBuilder.lastIndexId(8, 4311921898279469489L);
        // No standalone relations are declared; links are stored as to-one properties such as
        // Artist.artPersonId below.
        modelBuilder.lastRelationId(0, 0L);
        // One EntityBuilder variable is reused for every entity, so each block ends with
        // entityDone() before the next entity starts.
        ModelBuilder.EntityBuilder entity;
        entity = modelBuilder.entity("Artist");
        // lastPropertyId repeats the id and uid of the highest-numbered property, here artPersonId
        // (5).
        entity.id(8, 1271766894257057474L).lastPropertyId(5, 515920997116531060L);
        entity.flags(1);
        // Type codes follow the Java field types shown in the entity classes: long ids use 6 and
        // String fields use 9. Every id property carries flags 5.
        entity.property("id", 6).id(1, 6752571977097999366L).flags(5);
        entity.property("personID", 9).id(2, 6432894773055465007L);
        entity.property("fullName", 9).id(3, 3105424422020517768L);
        entity.property("personType", 9).id(4, 4143606371343605272L);
        // A relation property names its target entity and its to-one field. artPerson is the name
        // PlayPersonItem.artists gives in @Backlink(to = "artPerson"), and this property gets
        // index 5.
        entity.property("artPersonId", "PlayPersonItem", "artPerson", 11).id(5, 515920997116531060L).flags(1548).indexId(5, 7070592062508752437L);
        entity.entityDone();
        entity = modelBuilder.entity("Composer");
        entity.id(9, 3601932716807824974L).lastPropertyId(5, 1388116856385895321L);
        entity.flags(1);
        entity.property("id", 6).id(1, 846372330988109871L).flags(5);
        entity.property("personID", 9).id(2, 4120375716718588665L);
        entity.property("fullName", 9).id(3, 1120293974290262456L);
        entity.property("personType", 9).id(4, 1200427302348393524L);
        entity.property("compPersonId", "PlayPersonItem", "compPerson", 11).id(5, 1388116856385895321L).flags(1548).indexId(6, 5413276351099062484L);
        entity.entityDone();
        entity = modelBuilder.entity("Music");
        // lastPropertyId is 15 (coverSmall) even though coverSmall is listed between cover and
        // duration. Ids, not listing order, decide it, and Music has no property 14.
        entity.id(12, 2328000390947771019L).lastPropertyId(15, 7278504715723701792L);
        entity.flags(1);
        entity.property("id", 6).id(1, 3807607411611110021L).flags(5);
        entity.property("trackId", 9).id(2, 9036502616563807159L);
        entity.property("trackName", 9).id(3, 8771535784418917616L);
        entity.property("cover", 9).id(4, 5075367144901686904L);
        entity.property("coverSmall", 9).id(15, 7278504715723701792L);
        entity.property("duration", 6).id(5, 4608879700166229728L).flags(4);
        entity.property("albumId", 9).id(6, 6538628494451725982L);
        entity.property("albumName", 9).id(7, 7646755262586391529L);
        entity.property("albumDesc", 9).id(8, 3563368760896892507L);
        entity.property("albumLable", 9).id(9, 7646560323483612751L);
        entity.property("collectStatus", 9).id(10, 2241104661532321911L);
        entity.property("workId", 9).id(11, 622332606641633765L);
        entity.property("workName", 9).id(12, 2392063589692610565L);
        entity.property("workDesc", 9).id(13, 3442185440976511644L);
        entity.entityDone();
        entity = modelBuilder.entity("PlayAlbumItem");
        // The eight properties below match PlayAlbumItem_ one for one. The works list has no entry
        // because it is read back through PlayWorkItem.albumId.
        entity.id(2, 4004998825592975691L).lastPropertyId(9, 6635854048622626959L);
        entity.flags(1);
        entity.property("id", 6).id(1, 717694230329796728L).flags(5);
        entity.property("albumID", 9).id(2, 6770481539439726128L);
        entity.property("albumName", 9).id(3, 9067215842791416349L);
        entity.property("albumDesc", 9).id(4, 4365200514021964199L);
        entity.property("albumCover", 9).id(5, 8956958845809494186L);
        entity.property("albumCoverSmall", 9).id(9, 6635854048622626959L);
        entity.property("labelID", 9).id(6, 5412449188061692372L);
        entity.property("collectStatus", 9).id(7, 5860322094734995199L);
        entity.entityDone();
        entity = modelBuilder.entity("PlayHistoryItem");
        entity.id(1, 5916637362133733386L).lastPropertyId(6, 6170895022007776025L);
        entity.flags(1);
        entity.property("id", 6).id(1, 6340216475438290690L).flags(5);
        entity.property("albumID", 9).id(2, 6966055078425251024L);
        entity.property("albumName", 9).id(3, 1164674822593822430L);
        entity.property("albumDesc", 9).id(4, 2769898719394304569L);
        entity.property("albumCover", 9).id(5, 2982332032235504585L);
        entity.property("labelID", 9).id(6, 6170895022007776025L);
        entity.entityDone();
        entity = modelBuilder.entity("PlayingSongInfo");
        entity.id(13, 557903166476432959L).lastPropertyId(3, 4389206039804377238L);
        entity.flags(1);
        entity.property("id", 6).id(1, 8564913524407101729L).flags(5);
        entity.property("trackId", 9).id(2, 3394514111338900366L);
        entity.property("progress", 5).id(3, 4389206039804377238L).flags(4);
        entity.entityDone();
        entity = modelBuilder.entity("PlayPersonItem");
        // Only id and albumId are stored, and property 2 is absent. The artists and composers
        // lists come from Artist.artPersonId and Composer.compPersonId.
        entity.id(6, 7894608891523111942L).lastPropertyId(3, 3050545785138195778L);
        entity.flags(1);
        entity.property("id", 6).id(1, 589177456734868179L).flags(5);
        entity.property("albumId", "PlayAlbumItem", "album", 11).id(3, 3050545785138195778L).flags(1548).indexId(8, 4311921898279469489L);
        entity.entityDone();
        entity = modelBuilder.entity("PlayTrackItem");
        entity.id(3, 5877324714931493727L).lastPropertyId(5, 8277794779964593137L);
        entity.flags(1);
        entity.property("id", 6).id(1, 1721946759505863364L).flags(5);
        entity.property("trackID", 9).id(2, 4086203081104745873L);
        entity.property("trackTitle", 9).id(3, 7730085546614993382L);
        entity.property("duration", 6).id(4, 1015690614770713066L).flags(4);
        entity.property("workId", "PlayWorkItem", "work", 11).id(5, 8277794779964593137L).flags(1548).indexId(2, 1920720729499988689L);
        entity.entityDone();
        entity = modelBuilder.entity("PlayWorkItem");
        entity.id(4, 5733833691839225706L).lastPropertyId(5, 6896646941867366381L);
        entity.flags(1);
        entity.property("id", 6).id(1, 3177487386729100422L).flags(5);
        entity.property("workID", 9).id(2, 7405275199434111848L);
        entity.property("workDesc", 9).id(3, 4839855413713932521L);
        entity.property("workName", 9).id(4, 7665588800113382287L);
        // PlayAlbumItem.works backlinks to this property through its to-one name album.
        entity.property("albumId", "PlayAlbumItem", "album", 11).id(5, 6896646941867366381L).flags(1548).indexId(1, 6239973309139713639L);
        entity.entityDone();
        entity = modelBuilder.entity("TrackPerson");
        entity.id(7, 4502750008276820093L).lastPropertyId(5, 3060046450394373861L);
        entity.flags(1);
        entity.property("id", 6).id(1, 8585885371031404846L).flags(5);
        entity.property("personID", 9).id(2, 1963747931457530512L);
        entity.property("fullName", 9).id(3, 5466174796951758395L);
        entity.property("personType", 9).id(4, 8953863222503220746L);
        entity.property("trackId", "PlayTrackItem", "track", 11).id(5, 3060046450394373861L).flags(1548).indexId(3, 6171744116872259408L);
        entity.entityDone();
        // Serializes everything declared above; entities must be closed with entityDone() before
        // this call.
        return modelBuilder.build();
    }
}
