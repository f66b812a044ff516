package com.milara.classical.bean;

import io.objectbox.b_2;
import io.objectbox.g;

public class MyObjectBox {

    /**
     * Returns a builder that already holds the schema from getModel() with all ten entity
     * descriptors registered. Each entity in the schema needs its descriptor added here.
     */
    public static b_2 builder() {
        b_2 builder = new b_2(getModel());
        builder.a(Artist_.__INSTANCE);
        builder.a(Composer_.__INSTANCE);
        builder.a(Music_.__INSTANCE);
        builder.a(PlayAlbumItem_.__INSTANCE);
        builder.a(PlayHistoryItem_.__INSTANCE);
        builder.a(PlayingSongInfo_.__INSTANCE);
        builder.a(PlayPersonItem_.__INSTANCE);
        builder.a(PlayTrackItem_.__INSTANCE);
        builder.a(PlayWorkItem_.__INSTANCE);
        builder.a(TrackPerson_.__INSTANCE);
        return builder;
    }

    /**
     * Builds the binary schema. Each entity and property carries a numeric id paired with a long
     * uid, and these pairs must stay unchanged between releases so stored data keeps matching.
     */
    private static byte[] getModel() {
        g modelBuilder = new g();
        // This pair equals PlayingSongInfo's entity pair below (13), so it tracks the highest
        // entity id. A new entity must take 14 and update this line.
        modelBuilder.a(13, 557903166476432959L);
        // This pair equals the index pair on PlayPersonItem.albumId (8), so it tracks the highest
        // index id. A new index must take 9 and update this line.
        modelBuilder.b(8, 4311921898279469489L);
        modelBuilder.c(0, 0L);
        g.a_2 entity;
        entity = modelBuilder.a("Artist");
        // The second pair repeats the entity's highest property pair (here 5, personID's
        // relation), so adding a property means bumping it.
        entity.a(8, 1271766894257057474L).b(5, 515920997116531060L);
        entity.a(1);
        entity.a("id", 6).a(1, 6752571977097999366L).b(5);
        entity.a("personID", 9).a(2, 6432894773055465007L);
        entity.a("fullName", 9).a(3, 3105424422020517768L);
        entity.a("personType", 9).a(4, 4143606371343605272L);
        // The relation property names its target entity and the ToOne field, and it carries its
        // own index pair.
        entity.a("artPersonId", "PlayPersonItem", "artPerson", 11).a(5, 515920997116531060L).b(1548).b(5, 7070592062508752437L);
        entity.b();
        entity = modelBuilder.a("Composer");
        entity.a(9, 3601932716807824974L).b(5, 1388116856385895321L);
        entity.a(1);
        entity.a("id", 6).a(1, 846372330988109871L).b(5);
        entity.a("personID", 9).a(2, 4120375716718588665L);
        entity.a("fullName", 9).a(3, 1120293974290262456L);
        entity.a("personType", 9).a(4, 1200427302348393524L);
        entity.a("compPersonId", "PlayPersonItem", "compPerson", 11).a(5, 1388116856385895321L).b(1548).b(6, 5413276351099062484L);
        entity.b();
        entity = modelBuilder.a("Music");
        // The highest property is coverSmall (15), not the last listed, so ids need not follow
        // declaration order.
        entity.a(12, 2328000390947771019L).b(15, 7278504715723701792L);
        entity.a(1);
        entity.a("id", 6).a(1, 3807607411611110021L).b(5);
        entity.a("trackId", 9).a(2, 9036502616563807159L);
        entity.a("trackName", 9).a(3, 8771535784418917616L);
        entity.a("cover", 9).a(4, 5075367144901686904L);
        // Property id 15 comes after 13 and ahead of duration's 5, so ids are never reused or
        // renumbered when a field is inserted.
        entity.a("coverSmall", 9).a(15, 7278504715723701792L);
        entity.a("duration", 6).a(5, 4608879700166229728L).b(4);
        entity.a("albumId", 9).a(6, 6538628494451725982L);
        entity.a("albumName", 9).a(7, 7646755262586391529L);
        entity.a("albumDesc", 9).a(8, 3563368760896892507L);
        entity.a("albumLable", 9).a(9, 7646560323483612751L);
        entity.a("collectStatus", 9).a(10, 2241104661532321911L);
        entity.a("workId", 9).a(11, 622332606641633765L);
        entity.a("workName", 9).a(12, 2392063589692610565L);
        entity.a("workDesc", 9).a(13, 3442185440976511644L);
        entity.b();
        entity = modelBuilder.a("PlayAlbumItem");
        // albumCoverSmall holds property id 9 although it is declared before labelID (6), which
        // keeps the highest id separate from field order.
        entity.a(2, 4004998825592975691L).b(9, 6635854048622626959L);
        entity.a(1);
        entity.a("id", 6).a(1, 717694230329796728L).b(5);
        entity.a("albumID", 9).a(2, 6770481539439726128L);
        entity.a("albumName", 9).a(3, 9067215842791416349L);
        entity.a("albumDesc", 9).a(4, 4365200514021964199L);
        entity.a("albumCover", 9).a(5, 8956958845809494186L);
        entity.a("albumCoverSmall", 9).a(9, 6635854048622626959L);
        entity.a("labelID", 9).a(6, 5412449188061692372L);
        entity.a("collectStatus", 9).a(7, 5860322094734995199L);
        entity.b();
        entity = modelBuilder.a("PlayHistoryItem");
        entity.a(1, 5916637362133733386L).b(6, 6170895022007776025L);
        entity.a(1);
        entity.a("id", 6).a(1, 6340216475438290690L).b(5);
        entity.a("albumID", 9).a(2, 6966055078425251024L);
        entity.a("albumName", 9).a(3, 1164674822593822430L);
        entity.a("albumDesc", 9).a(4, 2769898719394304569L);
        entity.a("albumCover", 9).a(5, 2982332032235504585L);
        entity.a("labelID", 9).a(6, 6170895022007776025L);
        entity.b();
        entity = modelBuilder.a("PlayingSongInfo");
        entity.a(13, 557903166476432959L).b(3, 4389206039804377238L);
        entity.a(1);
        entity.a("id", 6).a(1, 8564913524407101729L).b(5);
        entity.a("trackId", 9).a(2, 3394514111338900366L);
        entity.a("progress", 5).a(3, 4389206039804377238L).b(4);
        entity.b();
        entity = modelBuilder.a("PlayPersonItem");
        entity.a(6, 7894608891523111942L).b(3, 3050545785138195778L);
        entity.a(1);
        entity.a("id", 6).a(1, 589177456734868179L).b(5);
        // This index pair (8) is the one repeated as the model's last index above.
        entity.a("albumId", "PlayAlbumItem", "album", 11).a(3, 3050545785138195778L).b(1548).b(8, 4311921898279469489L);
        entity.b();
        entity = modelBuilder.a("PlayTrackItem");
        entity.a(3, 5877324714931493727L).b(5, 8277794779964593137L);
        entity.a(1);
        entity.a("id", 6).a(1, 1721946759505863364L).b(5);
        entity.a("trackID", 9).a(2, 4086203081104745873L);
        entity.a("trackTitle", 9).a(3, 7730085546614993382L);
        entity.a("duration", 6).a(4, 1015690614770713066L).b(4);
        entity.a("workId", "PlayWorkItem", "work", 11).a(5, 8277794779964593137L).b(1548).b(2, 1920720729499988689L);
        entity.b();
        entity = modelBuilder.a("PlayWorkItem");
        entity.a(4, 5733833691839225706L).b(5, 6896646941867366381L);
        entity.a(1);
        entity.a("id", 6).a(1, 3177487386729100422L).b(5);
        entity.a("workID", 9).a(2, 7405275199434111848L);
        entity.a("workDesc", 9).a(3, 4839855413713932521L);
        entity.a("workName", 9).a(4, 7665588800113382287L);
        entity.a("albumId", "PlayAlbumItem", "album", 11).a(5, 6896646941867366381L).b(1548).b(1, 6239973309139713639L);
        entity.b();
        entity = modelBuilder.a("TrackPerson");
        entity.a(7, 4502750008276820093L).b(5, 3060046450394373861L);
        entity.a(1);
        entity.a("id", 6).a(1, 8585885371031404846L).b(5);
        entity.a("personID", 9).a(2, 1963747931457530512L);
        entity.a("fullName", 9).a(3, 5466174796951758395L);
        entity.a("personType", 9).a(4, 8953863222503220746L);
        entity.a("trackId", "PlayTrackItem", "track", 11).a(5, 3060046450394373861L).b(1548).b(3, 6171744116872259408L);
        entity.b();
        // Serializes everything declared above; entities must be closed with b() before this call.
        return modelBuilder.a();
    }
}
